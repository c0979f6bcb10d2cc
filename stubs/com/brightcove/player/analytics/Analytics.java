// Stand-in for the Brightcove player's analytics: it only keeps the account.
package com.brightcove.player.analytics;

public class Analytics {
    private String account;

    public void setAccount(String account) {
        this.account = account;
    }
}
