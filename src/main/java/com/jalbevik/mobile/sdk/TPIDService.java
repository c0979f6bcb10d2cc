/*
 * Background worker that, for each intent, builds a JalbeVikSDK from the AppInfo extra and runs
 * the job named in the JOB extra. It then reads the stored tpid, session token, preference flag,
 * opt-outs and dashboard counts and sends them to the caller's ResultReceiver. As an IntentService
 * it handles intents one at a time on a worker thread, so the blocking sleeps and refreshes do not
 * run on the main thread. Initialization failures are reported with STATUS_FAILURE and end the
 * call before any state is read.
 */
package com.jalbevik.mobile.sdk;

import android.app.IntentService;
import android.content.Intent;
import android.os.Bundle;
import android.os.ResultReceiver;
import android.util.Log;

import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import static com.jalbevik.mobile.sdk.JalbeVikSDKConstants.*;

public class TPIDService extends IntentService {

    private static final String TAG = TPIDService.class.getName();
    private JalbeVikSDK teSDK;
    private AppInfo appInfo;
    private ResultReceiver mReceiver;

    public TPIDService() {
        super(TAG);
    }

    @Override
    protected void onHandleIntent(Intent intent) {
        Log.d(TAG, "onHandleIntent() invoked");
        // The receiver is optional; every send below is skipped when it is null.
        mReceiver = intent.getParcelableExtra(RECEIVER_KEY);
        Bundle extras = intent.getExtras();
        appInfo = (AppInfo) extras.get(APP_INFO);
        teSDK = new JalbeVikSDK(getApplicationContext(), appInfo);


        String job = (String) extras.get(JOB);

        String errorMsg = null;

        if ("setPref".equalsIgnoreCase(job)) {
            try {
                // Waits ten seconds before refreshing; an interrupt only logs, and the refresh
                // still runs.
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                Log.d(TAG, "Error Happen: " + e.getMessage());
                e.printStackTrace();
            }
            teSDK.refreshStoredPreferences();
            teSDK.refreshStoredDashboard();
        } else if ("setInterest".equalsIgnoreCase(job)) {
            try {
                Thread.sleep(10000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            teSDK.refreshStoredInterests();
            teSDK.refreshStoredDashboard();
        } else {
            // Only this client id initializes here; for any other id the default job just reports
            // the stored state.
            if (appInfo.getClientId().equalsIgnoreCase("jalbevik01")) {
                try {
                    // initGAID returns an AppInfo from which initTpid builds a fresh JalbeVikSDK,
                    // replacing teSDK for the reads below.
                    initTpid(JalbeVikSDKUtil.initGAID(getApplicationContext(), appInfo));
                }catch (JalbeVikMobileException tme){
                    Log.e(TAG, "Initialize JalbeVikSDK object failed. "+tme.getErrorMessage());
                    errorMsg = tme.getErrorMessage().getResponseDescription();
                    if (mReceiver != null) {
                        Bundle b = new Bundle();
                        b.putString(ERROR_MESSAGE, errorMsg);
                        mReceiver.send(STATUS_FAILURE, b);
                    }
                    return;
                } catch (IOException e) {
                    // errorMsg has not been set on this path, so the failure bundle carries a null
                    // message.
                    e.printStackTrace();
                    Log.e(TAG, "Initialize JalbeVikSDK object failed. ");
                    if (mReceiver != null) {
                        Bundle b = new Bundle();
                        b.putString(ERROR_MESSAGE, errorMsg);
                        mReceiver.send(STATUS_FAILURE, b);
                    }

                    return;
                }
            }
        }

        TPID tpid = JalbeVikSDKUtil.getTpidFromSharedStorage(getApplicationContext());
        SessionToken sToken = JalbeVikSDKUtil.getSessionTokenFromSharedStorage(getApplicationContext());
        Boolean prefFlag = JalbeVikSDKUtil.getPrefFlag(getApplicationContext());
        List<String> optOuts = teSDK.getPreferenceOptouts();
        DashboardInfo dashboardInfo = JalbeVikSDKUtil.getDashboardInfoFromSharedStorage(getApplicationContext());


        Bundle b = new Bundle();

        b.putString(TPID, tpid == null ? null : tpid.getKey());
        b.putString(SESSION_TOKEN, sToken == null ? null : sToken.getToken());

        b.putBoolean(PREFERENCE_FLAG, prefFlag);
        b.putStringArrayList(OPTOUT, (ArrayList<String>) optOuts);

        b.putInt(YOUR_OPTOUTS, dashboardInfo.getOptouts());
        b.putInt(YOUR_INTERESTS, dashboardInfo.getInterests());
        b.putInt(ALL_OPTOUTS, dashboardInfo.getOptoutsAll());
        b.putInt(ALL_INTERESTS, dashboardInfo.getInterestsAll());

        // Every path that assigns errorMsg returns earlier, so this is null in a finished result.
        b.putString(ERROR_MESSAGE, errorMsg);

        if (mReceiver != null) {
            mReceiver.send(STATUS_FINISHED, b);
        }
    }




    private void initTpid(AppInfo appInfo) throws JalbeVikMobileException, IOException {
        teSDK = new JalbeVikSDK(getApplicationContext(), appInfo);
        // Full initialization runs only before the SDK reports itself initialized; after that,
        // only the GAID and dashboard are refreshed.
        if (!JalbeVikSDKUtil.hasInited()) {
            teSDK.initialize();
        } else {
            teSDK.initGAID();
            teSDK.initDashboard();
        }
    }
}
