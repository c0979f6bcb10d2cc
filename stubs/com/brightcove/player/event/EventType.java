// Stand-in for the Brightcove player's event names that the app listens to.
package com.brightcove.player.event;

public class EventType {
    public static final String PLAY = "play";
    public static final String PAUSE = "pause";
    public static final String BUFFERING_STARTED = "bufferingStarted";
    public static final String ERROR = "error";
    public static final String COMPLETED = "completed";
    public static final String AD_STARTED = "adStarted";
    public static final String AD_PAUSED = "adPaused";
    public static final String AD_COMPLETED = "adCompleted";
}
