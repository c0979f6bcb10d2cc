/*
 * Static entry points that build a JalbeVikSDK from app credentials, start TPIDService with the
 * same AppInfo, and later open the preferences screen from a background thread. State is held in
 * two static fields shared across calls, so InitSDK must run before ShowPreferences, and
 * DisposeSDK clears both. Failures are logged rather than thrown to the caller.
 */
package com.jalbevik.unity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import com.jalbevik.mobile.sdk.AppInfo;
import com.jalbevik.mobile.sdk.TPIDService;
import com.jalbevik.mobile.sdk.JalbeVikSDK;
import com.jalbevik.mobile.sdk.exception.JalbeVikMobileException;

import java.io.IOException;

@SuppressWarnings("UnusedDeclaration")
public class JalbeVik
{

    // ========================================================================
    // Private Fields
    // ========================================================================
    private static JalbeVikSDK sz_JalbeVikSDK = null;
    /**
     * Set by ShowPreferences and read inside its worker thread.
     */
    private static Context sz_ActiveContext = null;

    // ========================================================================
    // Static Methods
    // ========================================================================
    public static void InitSDK(Activity _root, String _accessToken, String _appId, String _refreshToken, String _returnURL, String _endPoint, String _signedClientId, boolean _hasClientPrefUrl)
    {
        // Returning early leaves any SDK from an earlier call in place.
        if (_root == null)
        {
            Log.i("JalbeVikUnity", "Root was null. Exiting");
            return;
        }

        Context context = _root.getApplicationContext();

        // Arguments are reordered for AppInfo: refresh token comes before app id, the endpoint
        // goes last and the fifth slot is null.
        AppInfo appInfo = new AppInfo(_accessToken, _refreshToken, _appId, _returnURL, null, _signedClientId, _hasClientPrefUrl, _endPoint);
        // Cleared first so a failed construction leaves null rather than an instance from an
        // earlier call.
        sz_JalbeVikSDK = null;
        try
        {
            sz_JalbeVikSDK = new JalbeVikSDK(context, appInfo);
        } catch (JalbeVikMobileException e)
        {
            Log.i("JalbeVikUnity", "Initialize JalbeVikSDK object failed." + e);
        } catch (RuntimeException e)
        {
            Log.i("JalbeVikUnity", "Initialize JalbeVikSDK object Runtime failed." + e);
        }

        // The service starts even when SDK construction failed; AppInfo travels as the "app_info"
        // extra.
        Intent sIntent = new Intent(context, TPIDService.class);
        sIntent.putExtra("app_info", appInfo);
        context.startService(sIntent);

    }

    public static void ShowPreferences(Activity _root)
    {
        if (_root == null)
        {
            Log.i("JalbeVikUnity", "Root was null. Exiting");
            return;
        }

        // Only logs and continues; with a null SDK the worker thread throws a NullPointerException
        // that the RuntimeException handler logs.
        if (sz_JalbeVikSDK == null)
            Log.i("JalbeVikUnity", "JalbeVikSDK was null. Please call InitSDK first.");

        sz_ActiveContext = _root.getApplicationContext();

        // showPreferences declares IOException and InterruptedException, so it runs off the
        // caller's thread.
        new Thread(new Runnable(){
            public void run(){
                try
                {
                    Intent i = sz_JalbeVikSDK.showPreferences();
                    // Needed because the activity is started from an application context, not an
                    // Activity.
                    i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    sz_ActiveContext.startActivity(i);
                    Log.i("JalbeVikUnity", "Starting Activity " + i.toString());
                } catch (JalbeVikMobileException e)
                {
                    Log.i("JalbeVikUnity", "JalbeVikMobileException caught." + e);
                } catch (InterruptedException e)
                {
                    Log.i("JalbeVikUnity", "InterruptedException caught." + e);
                } catch (IOException e)
                {
                    Log.i("JalbeVikUnity", "IOException caught." + e);
                } catch (RuntimeException e)
                {
                    Log.i("JalbeVikUnity", "RuntimeException caught." + e);
                }
            }
        }).start();
    }

    public static void DisposeSDK()
    {
        // Drops the references only; the service started by InitSDK keeps running.
        sz_JalbeVikSDK = null;
        sz_ActiveContext = null;
    }
}
