/*
 * Runnable that, when run, reads a long from the held ao object through g() and passes it, with
 * the activity's H field and true, to access$7400.
 */
package com.applovin.adview;

import com.applovin.impl.adview.ao;

class AdDelayStartRunnable implements Runnable
{
	final AppLovinInterstitialActivity activity;
	final ao ad;
	
	AdDelayStartRunnable( final AppLovinInterstitialActivity activity, final ao ad )
	{
		this.activity = activity;
		this.ad = ad;
	}
	
	public void run() 
	{
		final long duration = ad.g();
		AppLovinInterstitialActivity.access$7400( activity, activity.H, true, duration );
    }
}
