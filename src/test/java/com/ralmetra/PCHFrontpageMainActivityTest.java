/*
 * Checks the static state PCHFrontpageMainActivity exposes to the game. This covers the launch
 * link taken from launching and new intents, the advertising ID and limited-tracking flag read on
 * a worker thread at start, and location from the GPS or network provider. It also covers clearing
 * notifications on resume and on request. Finally, it checks that a push broadcast posts a
 * notification whose tap reopens the activity with the pushed link. Each test launches through
 * create, start and resume, then moves the lifecycle or the main looper to reach the state it
 * asserts.
 */
package com.ralmetra;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.jalbevik.mobile.sdk.ShadowAdvertisingIdClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLocationManager;
import org.robolectric.shadows.ShadowNotificationManager;
import org.robolectric.util.ReflectionHelpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PCHFrontpageMainActivityTest
{
	/**
	 * A null link leaves the intent without data, as a plain start from the launcher would.
	 */
	private static ActivityController<PCHFrontpageMainActivity> launch( String link )
	{
		Intent intent = new Intent( Intent.ACTION_MAIN );
		if ( link != null )
		{
			intent.setData( Uri.parse( link ) );
		}
		return Robolectric.buildActivity( PCHFrontpageMainActivity.class, intent ).create().start().resume();
	}

	/** Gives the start's worker thread up to a second to read the advertising ID. */
	private static void awaitAdvertisingId() throws InterruptedException
	{
		// Stops polling as soon as an ID appears. With no ID it waits all 20 rounds of 50 ms, so a
		// null assertion is not made before the worker thread has had its chance.
		for ( int i = 0; i < 20 && PCHFrontpageMainActivity.GetGoogleAID() == null; i++ )
		{
			Thread.sleep( 50 );
		}
	}

	private static NotificationManager notifications()
	{
		return (NotificationManager) RuntimeEnvironment.getApplication().getSystemService( Context.NOTIFICATION_SERVICE );
	}

	@Test
	public void launchLinkComesFromTheLaunchingAndNewIntentsAndAnEmptyOneKeepsIt()
	{
		ActivityController<PCHFrontpageMainActivity> controller = launch( "https://frontpage.example/first" );
		assertEquals( "https://frontpage.example/first", PCHFrontpageMainActivity.getLaunchURL() );

		// A new intent replaces both the launch link and the activity's own intent.
		controller.newIntent( new Intent( Intent.ACTION_VIEW, Uri.parse( "https://frontpage.example/second" ) ) );
		assertEquals( "https://frontpage.example/second", PCHFrontpageMainActivity.getLaunchURL() );
		assertEquals( "https://frontpage.example/second", controller.get().getIntent().getDataString() );

		// An intent without data, followed by a full pause-to-resume cycle, keeps the previous
		// link.
		controller.newIntent( new Intent( Intent.ACTION_VIEW ) );
		controller.pause().stop().restart().start().resume();
		assertEquals( "https://frontpage.example/second", PCHFrontpageMainActivity.getLaunchURL() );
	}

	@Test
	public void withoutPlayServicesTheAdvertisingIdStaysNullAndFalse() throws InterruptedException
	{
		// No advertising shadow is installed here, so the lookup fails: the ID stays null and the
		// flag false.
		launch( null );
		awaitAdvertisingId();
		assertNull( PCHFrontpageMainActivity.GetGoogleAID() );
		assertFalse( PCHFrontpageMainActivity.GetIsLimitedAdTrackingEnabled() );
	}

	@Test
	@Config( shadows = ShadowAdvertisingIdClient.class )
	public void theAdvertisingIdAndFlagComeFromPlayServices() throws InterruptedException
	{
		// Set before launch so the worker thread reads this info. The true argument is the
		// limited-tracking flag the assertion expects.
		ShadowAdvertisingIdClient.info = new AdvertisingIdClient.Info( "device-gaid", true );
		launch( null );
		awaitAdvertisingId();
		assertEquals( "device-gaid", PCHFrontpageMainActivity.GetGoogleAID() );
		assertTrue( PCHFrontpageMainActivity.GetIsLimitedAdTrackingEnabled() );
	}

	@Test
	public void belowApi23LocationComesFromGpsElseNetworkAndUpdatesStopOnDestroy()
	{
		int sdk = Build.VERSION.SDK_INT;
		// Forcing SDK level 22 takes the activity's below-23 location path. The finally block
		// restores the real value so later tests are unaffected.
		ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", 22 );
		try
		{
			Application app = RuntimeEnvironment.getApplication();
			shadowOf( app ).grantPermissions( Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION );
			ShadowLocationManager locations = shadowOf( (LocationManager) app.getSystemService( Context.LOCATION_SERVICE ) );

			// With both providers off, location is unavailable and latitude stays at -1.
			locations.setProviderEnabled( LocationManager.GPS_PROVIDER, false );
			locations.setProviderEnabled( LocationManager.NETWORK_PROVIDER, false );
			launch( null ).pause().stop().destroy();
			assertEquals( 0, PCHFrontpageMainActivity.getIsLocationAvailable() );
			assertEquals( -1f, PCHFrontpageMainActivity.getLastLatitude(), 0f );

			locations.setProviderEnabled( LocationManager.NETWORK_PROVIDER, true );
			// GPS has a last fix but is disabled, so the network fix (48.5, 2.25) is used.
			locations.setLastKnownLocation( LocationManager.NETWORK_PROVIDER, fix( LocationManager.NETWORK_PROVIDER, 48.5, 2.25 ) );
			locations.setLastKnownLocation( LocationManager.GPS_PROVIDER, fix( LocationManager.GPS_PROVIDER, 10.5, 20.25 ) );
			ActivityController<PCHFrontpageMainActivity> controller = launch( null );
			assertEquals( 1, PCHFrontpageMainActivity.getIsLocationAvailable() );
			assertEquals( 48.5f, PCHFrontpageMainActivity.getLastLatitude(), 0f );
			assertEquals( 2.25f, PCHFrontpageMainActivity.getLastLongitude(), 0f );
			controller.pause().stop().destroy();

			// Once GPS is enabled too, its fix wins with latitude 10.5. A simulated GPS update to
			// (11.5, 21.25) is applied after the main looper runs.
			locations.setProviderEnabled( LocationManager.GPS_PROVIDER, true );
			controller = launch( null );
			assertEquals( 10.5f, PCHFrontpageMainActivity.getLastLatitude(), 0f );
			locations.simulateLocation( fix( LocationManager.GPS_PROVIDER, 11.5, 21.25 ) );
			shadowOf( Looper.getMainLooper() ).idle();
			assertEquals( 11.5f, PCHFrontpageMainActivity.getLastLatitude(), 0f );
			assertEquals( 21.25f, PCHFrontpageMainActivity.getLastLongitude(), 0f );

			controller.pause().stop().destroy();
			// Destroying the activity must remove every location listener it registered.
			assertTrue( locations.getLocationUpdateListeners().isEmpty() );
		}
		finally
		{
			ReflectionHelpers.setStaticField( Build.VERSION.class, "SDK_INT", sdk );
		}
	}

	private static Location fix( String provider, double latitude, double longitude )
	{
		Location location = new Location( provider );
		location.setLatitude( latitude );
		location.setLongitude( longitude );
		location.setTime( System.currentTimeMillis() );
		return location;
	}

	@Test
	public void resumeAndClearNotificationsClearTheAppsNotifications()
	{
		ActivityController<PCHFrontpageMainActivity> controller = launch( null );
		// Id 7 is posted while the activity runs, and a pause and resume must clear it.
		Notification notification = new Notification();
		notifications().notify( 7, notification );
		controller.pause().resume();
		assertTrue( shadowOf( notifications() ).getAllNotifications().isEmpty() );

		notifications().notify( 8, notification );
		// clearNotifications is static and clears id 8 without any lifecycle step.
		PCHFrontpageMainActivity.clearNotifications();
		assertTrue( shadowOf( notifications() ).getAllNotifications().isEmpty() );
	}

	@Test
	public void aPushPostsANotificationWhoseTapOpensTheAppWithItsLink()
	{
		ActivityController<PCHFrontpageMainActivity> controller = launch( null );
		Application app = RuntimeEnvironment.getApplication();
		// Addressed to the app's package with the RECEIVE action, so the app's own push receiver
		// handles it.
		Intent push = new Intent( "com.google.android.c2dm.intent.RECEIVE" ).setPackage( app.getPackageName() );
		push.putExtra( PCHPushUtils.TITLE_KEY, "Deal" );
		push.putExtra( PCHPushUtils.MESSAGE_KEY, "Win today" );
		push.putExtra( PCHPushUtils.URL_KEY, "https://frontpage.example/push" );
		app.sendBroadcast( push );
		shadowOf( Looper.getMainLooper() ).idle();

		ShadowNotificationManager shadowManager = shadowOf( notifications() );
		assertEquals( 1, shadowManager.getAllNotifications().size() );
		Notification notification = shadowManager.getAllNotifications().get( 0 );
		assertEquals( "Deal", notification.extras.getString( Notification.EXTRA_TITLE ) );
		assertEquals( "Win today", notification.extras.getString( Notification.EXTRA_TEXT ) );

		// The intent saved behind the notification targets the main activity. Delivering it as a
		// new intent sets the pushed URL as the launch link.
		Intent tap = shadowOf( notification.contentIntent ).getSavedIntent();
		assertEquals( PCHFrontpageMainActivity.class.getName(), tap.getComponent().getClassName() );
		controller.newIntent( tap );
		assertEquals( "https://frontpage.example/push", PCHFrontpageMainActivity.getLaunchURL() );

		// A push with no title, message or URL posts nothing new, so the count stays at 1.
		app.sendBroadcast( new Intent( "com.google.android.c2dm.intent.RECEIVE" ).setPackage( app.getPackageName() ) );
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( 1, shadowManager.getAllNotifications().size() );
	}
}
