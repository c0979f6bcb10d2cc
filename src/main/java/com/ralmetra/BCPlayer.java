/*
 * Full-screen video player activity, started with Intent extras that name a video, an account, a
 * policy key, an ad-rules URL and a Unity game object. onCreate reads the extras and lays out the
 * view. It then sets up analytics, the event emitter and IMA ads in that order, and finally the
 * Catalog fetches the video and starts playback. Player and ad events go to the game object
 * through UnityPlayer.UnitySendMessage. The back key, the close button and playback completion
 * each go through onBCPlayerDone, which reports the fraction watched and finishes the activity.
 */
package com.ralmetra;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;

import com.brightcove.ima.GoogleIMAComponent;
import com.brightcove.player.analytics.Analytics;
import com.brightcove.player.edge.Catalog;
import com.brightcove.player.edge.VideoListener;
import com.brightcove.player.event.Event;
import com.brightcove.player.event.EventEmitter;
import com.brightcove.player.event.EventListener;
import com.brightcove.player.event.EventType;
import com.brightcove.player.model.Video;
import com.brightcove.player.view.BrightcovePlayer;
import com.google.ads.interactivemedia.v3.api.AdDisplayContainer;
import com.google.ads.interactivemedia.v3.api.AdsRequest;
import com.google.ads.interactivemedia.v3.api.ImaSdkFactory;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;

public class BCPlayer extends BrightcovePlayer implements View.OnClickListener
{

	private GoogleIMAComponent googleIMAComponent;
	private Analytics analytics;
	private Catalog catalog;
	private EventEmitter eventEmitter;
	/**
	 * Target of every UnitySendMessage call here; it is null if the Intent carried extras but not
	 * this key.
	 */
	private String bcPlayerEventListenerGameObjectName;
	private String policyKey;
	private String videoId;
	private String adRulesURL;
	private String accountId;

	/**
	 * Hidden while an ad plays and shown again when the ad completes, so it can't be used to leave
	 * mid-ad.
	 */
	private ImageButton closeBtn;


	@Override
	protected void onCreate( Bundle savedInstanceState ) 
	{
		super.onCreate( savedInstanceState );

		// Without an extras Bundle nothing else is set up: no layout, no listeners and no
		// playback.
		if ( getExtras() )
		{	
			// requestWindowFeature has to come before setContentView, or Android throws when the
			// feature is requested.
			requestWindowFeature( Window.FEATURE_NO_TITLE );
			getWindow().setFlags( WindowManager.LayoutParams.FLAG_FULLSCREEN,  WindowManager.LayoutParams.FLAG_FULLSCREEN );

			setContentView( R.layout.content_main ); 


			//get views
			closeBtn = findViewById( R.id.imageButton );
			closeBtn.setOnClickListener( this );

			// Order matters: setupGoogleIMA registers on eventEmitter, which setupEventEmitter
			// assigns, and the Catalog below is built with the same emitter.
			setupAnalytics();
			setupEventEmitter();
			setupGoogleIMA();


			// onVideo adds the found video to the player view and starts it; on failure the error
			// is only logged and nothing plays.
			catalog = new Catalog( eventEmitter, accountId, policyKey );
			catalog.findVideoByID( videoId, new VideoListener()
				{
					@Override
					public void onVideo(Video video) 
					{
						brightcoveVideoView.add(video);
						brightcoveVideoView.start();
					}
					@Override
					public void onError(String error ) 
					{
						Log.e( BrightcovePlayer.TAG, error );
					}
				}
			);
		}
	} //end onCreate

	/**
	 * Copies each extra into its field and reports whether the Intent had an extras Bundle at all;
	 * a missing key leaves that field null.
	 */
	private Boolean getExtras()
	{
		Bundle extras = getIntent().getExtras();
	
		if ( extras != null ) 
		{
			this.bcPlayerEventListenerGameObjectName = extras.getString( Constants.BCPLAYER_EVENT_LISTENER_GAME_OBJECT_NAME_TAG );
			this.policyKey = extras.getString( Constants.POLICY_KEY_TAG );
			this.videoId =  extras.getString( Constants.VIDEO_ID_TAG );
			this.adRulesURL = extras.getString( Constants.AD_RULES_URL_TAG );
			this.accountId = extras.getString(Constants.ACCOUNT_ID_TAG);
			return true;
		}

		return false;
	} //end getExtras

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) 
	{
		// Back first reports progress and finishes through onBCPlayerDone, then the key still goes
		// on to the superclass.
		if ( keyCode == KeyEvent.KEYCODE_BACK ) 
		{
			// BACK key pressed
			onBCPlayerDone();
		}

		return super.onKeyDown( keyCode, event );
	} // end onKeyDown




	private void setupAnalytics()
	{
		// Runs after getExtras, so accountId is already set when it is given to the player's
		// analytics.
		this.analytics = brightcoveVideoView.getAnalytics();
		this.analytics.setAccount( this.accountId );
	} //end setupAnalytics

	private void onBCPlayerDone()
	{

		// Position over duration gives the fraction played, e.g. 30000 / 120000 = 0.25; a zero
		// duration makes the float division yield NaN or Infinity rather than throwing.
		float vidPercentPlayed = (float)brightcoveVideoView.getCurrentPosition() / (float)brightcoveVideoView.getDuration();
		// The fraction reaches Unity as its decimal string, such as "0.25", before finish closes
		// the activity.
		UnityPlayer.UnitySendMessage( this.bcPlayerEventListenerGameObjectName, "onDone", Float.toString( vidPercentPlayed ) );

		this.finish();
	} //end onBCPlayerDone

	@Override
	protected void onStop() 
	{
		super.onStop();
	}

	private void setupEventEmitter()
	{
		this.eventEmitter = brightcoveVideoView.getEventEmitter();

		// Each listener below forwards one playback event to Unity; all send an empty payload
		// except ERROR, which can add the error text.
		this.eventEmitter.on(EventType.PLAY,
			new EventListener() 
			{
				@Override
				public void processEvent(Event event) 
				{
					UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onPlay", "" );
				}
			});

		this.eventEmitter.on(EventType.PAUSE,
			new EventListener() 
			{
				@Override
				public void processEvent(Event event) 
				{
					UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onPause", "" );
				}
			});

		this.eventEmitter.on(EventType.BUFFERING_STARTED,
			new EventListener() 
			{
				@Override
				public void processEvent(Event event) 
				{
					UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onBuffer", "" );
				}
			});
		
		this.eventEmitter.on(EventType.ERROR,
			new EventListener() 
			{
				@Override
				public void processEvent(Event event) 
				{
					// The payload stays empty when the event has no "error" property; otherwise it
					// is that object's toString.
					String eventStr = "";
					// check for the error in the event
					if ( event.properties.containsKey( "error" ) ) 
					{
						Object errorObj = event.properties.get( "error" );
						eventStr = errorObj.toString();
					} // if
					UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onError", eventStr  );
				} //end processEvent
		}); //


		// Completion sends onComplete, then onDone with the played fraction through
		// onBCPlayerDone, then runs the back action.
		this.eventEmitter.on( EventType.COMPLETED,
			new EventListener() 
			{
				@Override
				public void processEvent(Event event) 
				{
					UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onComplete", ""  );
					onBCPlayerDone();			
					onBackPressed();
				} //end processEvent
			}); //
	}//end setupEventEmitter

	private void setupGoogleIMA()
	{
		final ImaSdkFactory sdkFactory = ImaSdkFactory.getInstance();

		// Ad listeners send the ad's id and title joined as "id: title", with both read through
		// getIntegerProperty.
		eventEmitter.on( EventType.AD_STARTED,
				new EventListener() 
				{
					@Override
					public void processEvent( Event event ) 
					{
						// Hiding the close button blocks onClick during the ad; the AD_COMPLETED
						// listener makes it visible again.
						closeBtn.setVisibility( View.INVISIBLE );

						UnityPlayer.UnitySendMessage( 
								bcPlayerEventListenerGameObjectName, 
								"onAdPlay", 
								event.getIntegerProperty( Event.AD_ID ) + ": " + event.getIntegerProperty( Event.AD_TITLE ) );
					}
				}
		); //end add AD_STARTED

		eventEmitter.on( EventType.AD_PAUSED,
				new EventListener() 
				{
					@Override
					public void processEvent( Event event ) 
					{
						UnityPlayer.UnitySendMessage( 
								bcPlayerEventListenerGameObjectName, 
								"onAdPause", 
								event.getIntegerProperty( Event.AD_ID ) + ": " + event.getIntegerProperty( Event.AD_TITLE ) );
					}
				}
		); //end add AD_PAUSED

		// These two events are matched by string name; both report onAdError, but only adError
		// includes the id and title.
		eventEmitter.on( "didFailToPlayAd",
				new EventListener()
				{
					@Override
					public void processEvent(Event event)
					{
						UnityPlayer.UnitySendMessage( bcPlayerEventListenerGameObjectName, "onAdError", "" );
					} //processEvent
				} //EventListener
		); //end add DID_FAIL_TO_PLAY_AD

		eventEmitter.on( "adError",
				new EventListener()
				{
					@Override
					public void processEvent(Event event )
					{
						UnityPlayer.UnitySendMessage( 
								bcPlayerEventListenerGameObjectName, 
								"onAdError", 
								event.getIntegerProperty( Event.AD_ID ) + ": " + event.getIntegerProperty( Event.AD_TITLE ) );

					} //processEvent
				} //EventListener
		); // add AD_ERROR

		eventEmitter.on( EventType.AD_COMPLETED,
			new EventListener()
			{
				@Override
				public void processEvent( Event event )
				{
					closeBtn.setVisibility( View.VISIBLE );

					UnityPlayer.UnitySendMessage( 
							bcPlayerEventListenerGameObjectName, 
							"onAdComplete", 
							event.getIntegerProperty( Event.AD_ID ) + ": " + event.getIntegerProperty( Event.AD_TITLE ) );

				} //processEvent
			} //EventListener
		); //end AD_COMPLETED

		// Answers the player's ad request by building one AdsRequest for adRulesURL. The ads show
		// in brightcoveVideoView through the IMA component's video ad player, and the request goes
		// back in the event's "adsRequests" property.
		eventEmitter.on( "adsRequestForVideo",
				new EventListener()
				{

					@Override
					public void processEvent( Event event ) 
					{	
						
							AdDisplayContainer container = sdkFactory.createAdDisplayContainer();
							// googleIMAComponent is read when the event fires, not at
							// registration, so it refers to the instance created at the end of
							// this method.
							container.setPlayer( googleIMAComponent.getVideoAdPlayer() );
							container.setAdContainer( brightcoveVideoView );
							AdsRequest request = sdkFactory.createAdsRequest();
							request.setAdTagUrl( adRulesURL );
							request.setAdDisplayContainer( container );

							ArrayList< AdsRequest > requests = new ArrayList< AdsRequest >( 1 );
							requests.add(request);
							event.properties.put( "adsRequests", requests );

							// respond hands the filled-in event back to the emitter, so the
							// request list has to be in the properties before this call.
							eventEmitter.respond( event );

					}
				}
		); //end Ad Request For Video

		// Created after all the listeners are registered, on the same video view and emitter.
		googleIMAComponent = new GoogleIMAComponent( brightcoveVideoView, eventEmitter, true );

	}

	 /**
	  * Close-button path: report the played fraction and finish, then also run the back action.
	  */
	 public void onClick(View v) 
	 {
		onBCPlayerDone();

		onBackPressed();
	 } //end onClick
}
