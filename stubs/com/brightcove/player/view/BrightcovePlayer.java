// Stand-in for the Brightcove player activity: its video view is the layout's
// brightcove_video_view, taken once the content view is set.
package com.brightcove.player.view;

import android.app.Activity;

import com.melbelix.frontpage.R;

public class BrightcovePlayer extends Activity {
    public static final String TAG = "BrightcovePlayer";

    protected BrightcoveVideoView brightcoveVideoView;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        brightcoveVideoView = (BrightcoveVideoView) findViewById(R.id.brightcove_video_view);
    }
}
