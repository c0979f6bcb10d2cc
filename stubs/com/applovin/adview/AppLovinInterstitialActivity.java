// Stand-in for AppLovin's interstitial ad activity: the ad service is not rebuilt. It shows its ad
// with the durations that the starting intent gives ("fade_in_ms", "fade_out_ms"), fading its close
// control H in through AdDelayStartRunnable; a tap on H dismisses the ad and fades H out through
// AdDelayEndRunnable.
package com.applovin.adview;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import com.applovin.impl.adview.ao;

public class AppLovinInterstitialActivity extends Activity {
    View H;
    private ao ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ad = new ao(getIntent().getLongExtra("fade_in_ms", 0), getIntent().getLongExtra("fade_out_ms", 0));
        Button close = new Button(this);
        close.setText("Close");
        close.setAlpha(0f);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H.post(new AdDelayEndRunnable(AppLovinInterstitialActivity.this, ad));
            }
        });
        H = close;
        setContentView(H);
        H.post(new AdDelayStartRunnable(this, ad));
    }

    static void access$7400(AppLovinInterstitialActivity activity, View view, boolean show, long durationMs) {
        view.animate().alpha(show ? 1f : 0f).setDuration(durationMs);
    }
}
