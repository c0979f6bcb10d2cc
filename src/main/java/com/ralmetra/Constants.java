/*
 * Keys for the Intent extras that PCHFrontpageMainActivity.launchBCPlayer writes and
 * BCPlayer.getExtras reads; both sides must use these same strings.
 */
package com.ralmetra;

public class Constants 
{

	public static final String BCPLAYER_EVENT_LISTENER_GAME_OBJECT_NAME_TAG = "bcPlayerEventListenerGameObjectName";
	public static final String POLICY_KEY_TAG = "policyKey";
	public static final String VIDEO_ID_TAG = "videoId";
	public static final String AD_RULES_URL_TAG = "adRulesURL";
	public static final String ACCOUNT_ID_TAG = "accountId";
}
