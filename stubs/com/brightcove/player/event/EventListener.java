// Stand-in for the Brightcove player's event listener.
package com.brightcove.player.event;

public interface EventListener {
    void processEvent(Event event);
}
