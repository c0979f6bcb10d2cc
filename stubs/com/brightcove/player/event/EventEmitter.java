// Stand-in for the Brightcove player's event emitter: listeners by event type, called in the order
// they were added; an event emitted with a responder is handed to it when a listener responds.
package com.brightcove.player.event;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EventEmitter {
    private final Map<String, List<EventListener>> listeners = new HashMap<String, List<EventListener>>();
    private final Map<Event, EventListener> responders = new HashMap<Event, EventListener>();

    public int on(String type, EventListener listener) {
        if (!listeners.containsKey(type)) {
            listeners.put(type, new ArrayList<EventListener>());
        }
        listeners.get(type).add(listener);
        return listeners.get(type).size();
    }

    public void emit(String type, Map<String, Object> properties) {
        emit(type, properties, null);
    }

    public void emit(String type, Map<String, Object> properties, EventListener responder) {
        Event event = new Event(type);
        if (properties != null) {
            event.properties.putAll(properties);
        }
        if (responder != null) {
            responders.put(event, responder);
        }
        if (listeners.containsKey(type)) {
            for (EventListener listener : new ArrayList<EventListener>(listeners.get(type))) {
                listener.processEvent(event);
            }
        }
    }

    public void respond(Event event) {
        EventListener responder = responders.remove(event);
        if (responder != null) {
            responder.processEvent(event);
        }
    }
}
