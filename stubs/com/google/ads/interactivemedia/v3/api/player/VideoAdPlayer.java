// Stand-in for the Google IMA SDK's video ad player type: the ad plays in the IMA plug-in stand-in.
package com.google.ads.interactivemedia.v3.api.player;

public class VideoAdPlayer {
}
