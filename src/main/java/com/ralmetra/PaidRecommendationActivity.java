package com.ralmetra;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

import com.fentario.OBSDK.Entities.OBRecommendation;
import com.fentario.OBSDK.Outbrain;

/**
 * Shows the page of the recommendation that OutbrainManager hands on as the "recommendation" extra.
 */
public class PaidRecommendationActivity extends Activity
{

	@Override
	protected void onCreate( Bundle savedInstanceState )
	{
		super.onCreate( savedInstanceState );

		setContentView( R.layout.paid_recommendation_activity );

		OBRecommendation recommendation = (OBRecommendation) getIntent().getSerializableExtra( "recommendation" );
		WebView webView = findViewById( R.id.main_web_view );
		webView.loadUrl( Outbrain.getUrl( recommendation ) );
	}
}
