/*
 * Main Unity activity that also gathers device data for the game through static getters. onCreate
 * saves the instance in activity and, below API 23, reads a last known location and subscribes to
 * updates from the GPS provider, or from the network provider if GPS is off. onStart caches the
 * notification service, records the Intent's data URI as the launch URL, and fetches the
 * advertising ID and limit-ad-tracking flag on a background thread. onNewIntent keeps the launch
 * URL current for links delivered to the running activity, and launchBCPlayer starts BCPlayer with
 * its arguments as extras.
 */
package com.ralmetra;

import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.onevcat.uniwebview.AndroidPlugin;

import java.io.IOException;

public class PCHFrontpageMainActivity extends AndroidPlugin implements LocationListener
{

	/**
	 * Null until the background lookup in onStart succeeds.
	 */
	private static  String 		sz_GoogleAID;
	private static  String  	sz_LaunchURL;
	/**
	 * False until that same lookup succeeds.
	 */
	private static 	boolean 	sz_isLAT;

	public static String GetGoogleAID()
	{

		return sz_GoogleAID;
	}

	public static boolean GetIsLimitedAdTrackingEnabled()
	{

		return sz_isLAT;
	}
	
	public static String getLaunchURL()
	{
		return sz_LaunchURL;
	}

	/**
	 * Null or empty data is ignored, so the stored URL stays; a later plain launch without a link
	 * keeps the earlier deep link.
	 */
	private static void setLaunchURL( final String _candidate )
	{

		if ( _candidate != null && !_candidate.isEmpty() )
		{
			PCHFrontpageMainActivity.sz_LaunchURL = _candidate;
		}
	}
	
	/**
	 * Set in onCreate; launchBCPlayer starts its Intent from this instance.
	 */
	public static Activity activity;
	
	private static NotificationManager notificationManager = null;
	private LocationManager locationManager;
	private static boolean gpsIsEnabled;
	private static boolean networkGpsIsEnabled;
	private static double lastLatitude;
	private static double lastLongitude;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);

		activity = this;
		// -1 means no location has been read yet.
		lastLatitude = -1;
		lastLongitude = -1;
		// On API 23 and later no location work is done here, so both provider flags stay false and
		// getIsLocationAvailable returns 0.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M){
			locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);
			gpsIsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			networkGpsIsEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
			Location loc = null;
			if(gpsIsEnabled){
				loc = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
				// Updates arrive at most every 5000 ms and only after at least 1 meter of
				// movement, and are delivered to onLocationChanged.
				locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,5000, 1, this);
			}
			else if(networkGpsIsEnabled){
				loc = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
				locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,5000, 1, this);
			}
			if(loc != null){
				lastLatitude = loc.getLatitude();
				lastLongitude = loc.getLongitude();
			}

		}
	}


	@Override
	protected void onStart()
	{
		super.onStart();
		
		// Cached for clearNotifications, which does nothing before the first onStart.
		PCHFrontpageMainActivity.notificationManager = (NotificationManager) this.getApplicationContext().getSystemService( Context.NOTIFICATION_SERVICE );


		// Only a non-empty data URI replaces the stored launch URL.
		PCHFrontpageMainActivity.setLaunchURL( this.getIntent().getDataString() );

		Log.d( "ONSTART", "launchURL: " + PCHFrontpageMainActivity.sz_LaunchURL );


		//ALWAYS DO USING THREAD
		(new Thread( new Runnable(){
			public void run()
			{
				try
				{
					// getAdvertisingIdInfo blocks and may not run on the main thread; each
					// exception listed below is swallowed, leaving the previous ID and flag in
					// place.
					AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo( PCHFrontpageMainActivity.getUnityActivity_().getApplicationContext() );
				
					sz_GoogleAID =  adInfo.getId();
					sz_isLAT = adInfo.isLimitAdTrackingEnabled();

				}
				catch( IOException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException | NullPointerException _e )
				{

				}
			}
		}) ).start();
	}



	@Override
	protected void onNewIntent( final Intent intent )
	{
		super.onNewIntent(intent);

		// Replacing the current Intent's data means the next onStart reads this link instead of
		// the one from the original launch.
		this.getIntent().setData( intent.getData() );

		PCHFrontpageMainActivity.setLaunchURL( intent.getDataString() );
	}


	@Override
	protected void onPause()
	{
		super.onPause();
	}


	@Override
	protected void onResume()
	{
		super.onResume();

		// Each time the activity comes forward, all of the app's notifications are cancelled.
		NotificationManager nm = (NotificationManager) this.getApplicationContext().getSystemService( Context.NOTIFICATION_SERVICE );
		nm.cancelAll();
	}

	public static void clearNotifications(){
		if(notificationManager != null){
			notificationManager.cancelAll();
		}
	}

	@Override
	protected void onStop()
	{
		super.onStop();
	}


	@Override
	protected void onDestroy()
	{
		// Stops updates to this listener; locationManager is only set below API 23.
		if(locationManager != null){
			locationManager.removeUpdates(this);
			locationManager = null;
		}
		super.onDestroy();
	}

	@Override
	public void onLocationChanged(Location location) {
		lastLatitude = location.getLatitude();
		lastLongitude = location.getLongitude();

	}
	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}

	@Override
	public void onProviderEnabled(String provider) {

	}

	@Override
	public void onProviderDisabled(String provider) {

	}


	public static void launchBCPlayer( 
			Activity _UnityActivity, 
			String bcPlayerEventListenerGameObjectName,
			String policyKey,
			String videoId,
			String adRulesURL,
			String accountId
	) 
	{
		
		// Uses the activity saved in onCreate and puts each argument under its Constants key,
		// matching what BCPlayer.getExtras reads.
		Intent myIntent = new Intent(activity, BCPlayer.class);
		myIntent.putExtra( Constants.BCPLAYER_EVENT_LISTENER_GAME_OBJECT_NAME_TAG, bcPlayerEventListenerGameObjectName );
		myIntent.putExtra( Constants.POLICY_KEY_TAG, policyKey );
		myIntent.putExtra( Constants.VIDEO_ID_TAG, videoId );
		myIntent.putExtra( Constants.AD_RULES_URL_TAG, adRulesURL );
		myIntent.putExtra(Constants.ACCOUNT_ID_TAG, accountId);
		activity.startActivity( myIntent );

	}

	/**
	 * Stored as a double and narrowed to float for the caller; it is -1 until a location is known.
	 */
	public static float getLastLatitude(){
		return (float)lastLatitude;
	}
	public static float getLastLongitude(){
		return (float)lastLongitude;
	}
	/**
	 * Returns 1 if either provider was enabled when onCreate checked, otherwise 0; it does not say
	 * whether a fix has arrived.
	 */
	public static int getIsLocationAvailable(){
		return (!gpsIsEnabled && !networkGpsIsEnabled) ? 0 : 1;
	}

}
