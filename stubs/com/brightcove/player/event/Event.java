// Stand-in for the Brightcove player's event: a type and its properties.
package com.brightcove.player.event;

import java.util.HashMap;
import java.util.Map;

public class Event {
    public static final String AD_ID = "adId";
    public static final String AD_TITLE = "adTitle";

    public final Map<String, Object> properties = new HashMap<String, Object>();
    private final String type;

    public Event(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    /** The property as an int; 0 when it is missing or not a number. */
    public int getIntegerProperty(String key) {
        Object value = properties.get(key);
        return value instanceof Number ? ((Number) value).intValue() : 0;
    }
}
