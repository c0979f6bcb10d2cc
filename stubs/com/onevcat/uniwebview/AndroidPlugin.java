// Stand-in for the UniWebView plug-in's activity: it gives the current Unity activity.
package com.onevcat.uniwebview;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.UnityPlayerActivity;

public class AndroidPlugin extends UnityPlayerActivity {
    public static Activity getUnityActivity_() {
        return UnityPlayer.currentActivity;
    }
}
