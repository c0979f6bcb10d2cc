package com.ralmetra;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start: launches the app as Android does, with Robolectric as its host. PCHFrontpageMainActivity
 * goes through create, start and resume, with the optional link of the command line as the
 * launching intent's data, and the app's log goes to the terminal. Not a test: the README's start
 * command runs it, the test command does not.
 */
@RunWith(RobolectricTestRunner.class)
public class AppLauncher
{

	public static void main( String[] args )
	{
		if ( args.length > 0 && !args[0].isEmpty() )
		{
			System.setProperty( "launch.link", args[0] );
		}
		Result result = new JUnitCore().run( AppLauncher.class );
		for ( Failure failure : result.getFailures() )
		{
			System.out.println( failure.getTrace() );
		}
		System.exit( result.wasSuccessful() ? 0 : 1 );
	}

	@Test
	public void launch()
	{
		ShadowLog.stream = System.out;
		Intent intent = new Intent( Intent.ACTION_MAIN );
		if ( System.getProperty( "launch.link" ) != null )
		{
			intent.setData( Uri.parse( System.getProperty( "launch.link" ) ) );
		}
		Robolectric.buildActivity( PCHFrontpageMainActivity.class, intent ).create().start().resume();
		shadowOf( Looper.getMainLooper() ).idle();
		System.out.println( "Launched; getLaunchURL() = " + PCHFrontpageMainActivity.getLaunchURL() );
	}
}
