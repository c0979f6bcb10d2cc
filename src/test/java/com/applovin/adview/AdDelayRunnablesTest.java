/*
 * Runs AppLovinInterstitialActivity under Robolectric with fade_in_ms set to 400 and fade_out_ms
 * set to 200. It checks the alpha and animation duration of field H at three points: right after
 * create, once the activity is visible and the looper has advanced 400 ms, and after a click on H
 * and another 200 ms.
 */
package com.applovin.adview;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AdDelayRunnablesTest
{
	@Test
	public void theCloseControlFadesInWhenTheAdShowsAndOutWhenItIsDismissed()
	{
		Intent intent = new Intent( RuntimeEnvironment.getApplication(), AppLovinInterstitialActivity.class )
				.putExtra( "fade_in_ms", 400L ).putExtra( "fade_out_ms", 200L );
		ActivityController<AppLovinInterstitialActivity> controller = Robolectric.buildActivity( AppLovinInterstitialActivity.class, intent ).create();
		AppLovinInterstitialActivity activity = controller.get();
		assertEquals( 0f, activity.H.getAlpha(), 0f );

		controller.start().resume().visible();
		// Robolectric's paused main looper runs posted work only when its clock is advanced; 400
		// ms is exactly the fade-in length, so the animation has just finished.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 400 ) );
		assertEquals( 400L, activity.H.animate().getDuration() );
		assertEquals( 1f, activity.H.getAlpha(), 0f );

		activity.H.performClick();
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofMillis( 200 ) );
		assertEquals( 200L, activity.H.animate().getDuration() );
		assertEquals( 0f, activity.H.getAlpha(), 0f );
	}
}
