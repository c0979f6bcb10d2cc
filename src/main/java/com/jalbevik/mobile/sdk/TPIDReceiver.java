/*
 * Receives TPID-change and preference-change broadcasts and writes their payloads into the SDK's
 * local storage through JalbeVikSDKUtil. Other actions are ignored.
 */
package com.jalbevik.mobile.sdk;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import static com.jalbevik.mobile.sdk.JalbeVikSDKConstants.*;

public class TPIDReceiver extends BroadcastReceiver {
    public static final String TAG = TPIDReceiver.class.getName();

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(TPID_CHANGE_INTENT) || intent.getAction().equals(PREFERENCE_CHANGE_INTENT)) {
            if (intent.getAction().equals(TPID_CHANGE_INTENT)) {
                Log.d(TAG, "Broadcast received: " + TPID_CHANGE_INTENT);

                TPID tpid = (TPID) intent.getSerializableExtra(TPID);
                Log.d(TAG, "TPIDReceiver tpid: " + tpid);

                boolean doNotWantTPID = intent.getBooleanExtra(REMOVE_TPID, false);
                // Stored renewal count. A TPID is stored only if its timesRenewed is strictly
                // greater, so with a stored count of 2 a TPID renewed 3 times replaces it and one
                // renewed 2 times is dropped.
                int version = JalbeVikSDKUtil.getNumberOfTPIDChanges(context);

                if (tpid != null && version < tpid.getTimesRenewed()) { //This is a new TPID that renewed, we will store and replace the older one.
                    JalbeVikSDKUtil.storeTpid(context, tpid);
                } else if (tpid == null && true == doNotWantTPID) { //No TPID sent and removal requested: delete the stored TPID.
                    JalbeVikSDKUtil.unStoreTpid(context);
                }
            }

            if (intent.getAction().equals(PREFERENCE_CHANGE_INTENT)) {
                Log.d(TAG, "Broadcast received: " + PREFERENCE_CHANGE_INTENT);
                JalbeVikPreference pref = (JalbeVikPreference) intent.getSerializableExtra(PREFERENCE);
                if (pref != null) {
                    // The preference flag is set before the opt-outs are written, and neither
                    // happens when the extra is missing.
                    JalbeVikSDKUtil.storePrefFlag(context, true);
                    JalbeVikSDKUtil.storeOptOuts(context, pref);
                }
            }
        }
    }
}
