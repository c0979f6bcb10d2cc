/*
 * Drives BCPlayer end to end under Robolectric. PCHFrontpageMainActivity.launchBCPlayer builds the
 * intent, the player activity is built from it, and the catalog entry set up before each test
 * supplies a 120-second video. Each message forwarded to the game appears in the log under the
 * Unity tag. The tests read it back there to check the order of the ad, playback and done
 * callbacks, the close button's visibility and when the activity finishes. Stepping the main
 * looper by one task, until idle, or for a span of time decides how far playback has advanced at
 * each assertion.
 */
package com.ralmetra;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import com.brightcove.player.edge.Catalog;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcoveVideoView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class BCPlayerTest
{
	/**
	 * Runs before each test, so video-1 exists in account-1 with a duration of 120000. The onDone
	 * fractions below are computed against that duration, and any other id stays unknown.
	 */
	@Before
	public void putVideo()
	{
		Map<String, Object> properties = new HashMap<String, Object>();
		properties.put( "duration", 120000 );
		Catalog.putVideo( "account-1", "video-1", new Video( properties ) );
	}

	/** What the game received, as "object method message" lines. */
	static List<String> unityMessages()
	{
		// Keeps only lines that start with the 17-character prefix "UnitySendMessage " and strips
		// that prefix, leaving "object method message" in log order.
		List<String> messages = new ArrayList<String>();
		for ( ShadowLog.LogItem item : ShadowLog.getLogsForTag( "Unity" ) )
		{
			if ( item.msg.startsWith( "UnitySendMessage " ) )
			{
				messages.add( item.msg.substring( 17 ) );
			}
		}
		return messages;
	}

	/**
	 * Goes through launchBCPlayer rather than building the intent by hand, so every test also
	 * checks that the started activity is BCPlayer.
	 */
	private static BCPlayer launch( String videoId, String adRulesURL )
	{
		PCHFrontpageMainActivity main = Robolectric.buildActivity( PCHFrontpageMainActivity.class ).create().get();
		PCHFrontpageMainActivity.launchBCPlayer( main, "VideoListener", "policy-1", videoId, adRulesURL, "account-1" );
		Intent intent = shadowOf( main ).getNextStartedActivity();
		assertEquals( BCPlayer.class.getName(), intent.getComponent().getClassName() );
		return Robolectric.buildActivity( BCPlayer.class, intent ).create().start().resume().get();
	}

	private static EventEmitter emitter( BCPlayer player )
	{
		// Events emitted here reach the player's listeners directly. This lets tests inject pause,
		// buffering and error events without real playback.
		return ( (BrightcoveVideoView) player.findViewById( R.id.brightcove_video_view ) ).getEventEmitter();
	}

	@Test
	public void launchBCPlayerPassesItsFiveExtras()
	{
		PCHFrontpageMainActivity main = Robolectric.buildActivity( PCHFrontpageMainActivity.class ).create().get();
		PCHFrontpageMainActivity.launchBCPlayer( main, "VideoListener", "policy-1", "video-1", "https://ads.example/rules", "account-1" );
		Intent intent = shadowOf( main ).getNextStartedActivity();
		assertEquals( "VideoListener", intent.getStringExtra( Constants.BCPLAYER_EVENT_LISTENER_GAME_OBJECT_NAME_TAG ) );
		assertEquals( "policy-1", intent.getStringExtra( Constants.POLICY_KEY_TAG ) );
		assertEquals( "video-1", intent.getStringExtra( Constants.VIDEO_ID_TAG ) );
		assertEquals( "https://ads.example/rules", intent.getStringExtra( Constants.AD_RULES_URL_TAG ) );
		assertEquals( "account-1", intent.getStringExtra( Constants.ACCOUNT_ID_TAG ) );
	}

	@Test
	public void theAdPlaysWithTheCloseButtonHiddenThenTheVideoPlaysToItsEnd()
	{
		BCPlayer player = launch( "video-1", "https://ads.example/rules" );
		View close = player.findViewById( R.id.imageButton );

		// Runs exactly one task: the ad has started, so the close button is hidden and only
		// onAdPlay for ad 1 has been sent.
		shadowOf( Looper.getMainLooper() ).runOneTask();
		assertEquals( View.INVISIBLE, close.getVisibility() );
		assertEquals( Collections.singletonList( "VideoListener onAdPlay 1: 0" ), unityMessages() );

		// Running the remaining tasks finishes the ad, shows the close button and starts the
		// video.
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( View.VISIBLE, close.getVisibility() );
		assertEquals( "VideoListener onAdComplete 1: 0", unityMessages().get( 1 ) );
		assertEquals( "VideoListener onPlay ", unityMessages().get( 2 ) );

		Map<String, Object> error = new HashMap<String, Object>();
		error.put( "error", "decoder failed" );
		emitter( player ).emit( EventType.PAUSE, null );
		emitter( player ).emit( EventType.BUFFERING_STARTED, null );
		// An error event with no map still reaches the game, with an empty message after onError.
		emitter( player ).emit( EventType.ERROR, error );
		emitter( player ).emit( EventType.ERROR, null );
		// Advancing the full 120 seconds ends the video. The game receives onComplete and then
		// onDone with fraction 1.0, and the activity finishes.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofSeconds( 120 ) );
		assertEquals( List.of( "VideoListener onPause ", "VideoListener onBuffer ", "VideoListener onError decoder failed",
				"VideoListener onError ", "VideoListener onComplete ", "VideoListener onDone 1.0" ),
				unityMessages().subList( 3, 9 ) );
		assertTrue( player.isFinishing() );
	}

	@Test
	public void backAndTheCloseButtonSendOnDoneWithTheFractionPlayed()
	{
		BCPlayer player = launch( "video-1", "https://ads.example/rules" );
		shadowOf( Looper.getMainLooper() ).idle();
		// 30 of 120 seconds played gives 30/120 = 0.25. The back key sends that fraction and
		// finishes the player.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofSeconds( 30 ) );
		player.onKeyDown( KeyEvent.KEYCODE_BACK, new KeyEvent( KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK ) );
		assertEquals( "VideoListener onDone 0.25", unityMessages().get( unityMessages().size() - 1 ) );
		assertTrue( player.isFinishing() );

		player = launch( "video-1", "https://ads.example/rules" );
		shadowOf( Looper.getMainLooper() ).idle();
		// 60 of 120 seconds gives 0.5, this time sent through the close button.
		shadowOf( Looper.getMainLooper() ).idleFor( Duration.ofSeconds( 60 ) );
		player.findViewById( R.id.imageButton ).performClick();
		assertEquals( "VideoListener onDone 0.5", unityMessages().get( unityMessages().size() - 1 ) );
		assertTrue( player.isFinishing() );
	}

	@Test
	public void withoutAdRulesTheAdFailsAndTheVideoPlaysAndAdPauseAndErrorReachUnity()
	{
		// With a null ad-rules URL the ad reports onAdError, and the video still plays afterwards.
		BCPlayer player = launch( "video-1", null );
		shadowOf( Looper.getMainLooper() ).idle();
		assertEquals( List.of( "VideoListener onAdError ", "VideoListener onPlay " ), unityMessages() );

		Map<String, Object> ad = new HashMap<String, Object>();
		ad.put( Event.AD_ID, 7 );
		emitter( player ).emit( EventType.AD_PAUSED, ad );
		// The ad error is emitted by its string name. Both ad events carry id 7 and are reported
		// as "7: 0".
		emitter( player ).emit( "adError", ad );
		assertEquals( List.of( "VideoListener onAdPause 7: 0", "VideoListener onAdError 7: 0" ), unityMessages().subList( 2, 4 ) );
	}

	@Test
	public void anUnknownVideoIsLoggedAndNothingPlays()
	{
		// video-404 is absent from the catalog, so nothing reaches the game and the first
		// BrightcovePlayer log line names the video and the account.
		launch( "video-404", "https://ads.example/rules" );
		shadowOf( Looper.getMainLooper() ).idle();
		assertTrue( unityMessages().isEmpty() );
		assertEquals( "Video video-404 not found in account account-1.", ShadowLog.getLogsForTag( "BrightcovePlayer" ).get( 0 ).msg );
	}

	@Test
	public void startedWithNoExtrasItSetsUpNothing()
	{
		// Built without launchBCPlayer's extras, the player never sets up its close button and
		// sends nothing to the game.
		BCPlayer player = Robolectric.buildActivity( BCPlayer.class ).create().start().resume().get();
		shadowOf( Looper.getMainLooper() ).idle();
		assertNull( player.findViewById( R.id.imageButton ) );
		assertTrue( unityMessages().isEmpty() );
	}
}
