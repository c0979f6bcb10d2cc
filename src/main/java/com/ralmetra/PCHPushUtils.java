package com.ralmetra;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

/**
 * Posts a push as a notification whose tap opens PCHFrontpageMainActivity with the push's link as
 * the intent's data. The push's keys are "title", "message" and "url".
 */
public class PCHPushUtils
{

	public static final String TITLE_KEY = "title";
	public static final String MESSAGE_KEY = "message";
	public static final String URL_KEY = "url";
	private static final String CHANNEL_ID = "push";
	private static int notificationId = 0;

	/**
	 * Null extras post nothing; so does a push that arrives before the main activity was created.
	 */
	public static void AddNotification( final Bundle _extras )
	{
		if ( _extras == null || PCHFrontpageMainActivity.activity == null )
		{
			Log.d( "PUSH", "Push not posted" );
			return;
		}

		Context context = PCHFrontpageMainActivity.activity.getApplicationContext();
		NotificationManager nm = (NotificationManager) context.getSystemService( Context.NOTIFICATION_SERVICE );

		Intent intent = new Intent( context, PCHFrontpageMainActivity.class );
		String url = _extras.getString( URL_KEY );
		if ( url != null )
		{
			intent.setData( Uri.parse( url ) );
		}
		notificationId++;
		PendingIntent tap = PendingIntent.getActivity( context, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE );

		Notification.Builder builder;
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O )
		{
			nm.createNotificationChannel( new NotificationChannel( CHANNEL_ID, context.getString( R.string.app_name ), NotificationManager.IMPORTANCE_DEFAULT ) );
			builder = new Notification.Builder( context, CHANNEL_ID );
		}
		else
		{
			builder = new Notification.Builder( context );
		}
		builder.setSmallIcon( R.drawable.app_icon )
			.setContentTitle( _extras.getString( TITLE_KEY ) )
			.setContentText( _extras.getString( MESSAGE_KEY ) )
			.setContentIntent( tap )
			.setAutoCancel( true );

		nm.notify( notificationId, builder.build() );
	}
}
