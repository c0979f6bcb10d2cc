/*
 * Runnable that, when run, reads a long from the held ao object through h() and passes it, with
 * the activity's H field and false, to access$7400.
 */
package com.applovin.adview;

import com.applovin.impl.adview.ao;

class AdDelayEndRunnable implements Runnable
{
	final AppLovinInterstitialActivity activity;
	final ao ad;
	
	AdDelayEndRunnable( final AppLovinInterstitialActivity activity, final ao ad )
	{
		this.activity = activity;
		this.ad = ad;
	}
	
	public void run() 
	{
        final long duration = ad.h();
        AppLovinInterstitialActivity.access$7400( activity, activity.H, false, duration );
    }
}
