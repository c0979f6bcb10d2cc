/*
 * Receiver that logs each broadcast under the "PUSH" tag and hands the Intent's extras Bundle,
 * which is null when there are none, to PCHPushUtils.AddNotification.
 */
package com.ralmetra;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

public class PCHPushBroadcastReceiver extends BroadcastReceiver
{

    @Override
	public void onReceive(Context context, Intent intent) 
	{
		this.openNotification(context, intent.getExtras());
    }

	private void openNotification(Context context, Bundle pushBundle) 
	{

		Log.d("PUSH", "Push notification detected");

		PCHPushUtils.AddNotification(pushBundle);
    }
}
