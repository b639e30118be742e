/*
 * Static, process-wide registry that maps each message type to a list of listeners; dispatch calls
 * onMessage on each listener registered for that type, in registration order.
 */
package com.belvalin.supervisor.activitys;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MessageBus {

    private static String TAG = MessageBus.class.getSimpleName();

    private static Map<MessageTypes, List<MessageListener>> listeners = new HashMap<MessageTypes, List<MessageListener>>();

    /**
     * Duplicates are kept, so registering the same listener twice makes dispatch call it twice.
     */
    public static void register(MessageTypes type, MessageListener listener) {
        if(!listeners.containsKey(type))
            listeners.put(type, new ArrayList<MessageListener>());
        List<MessageListener> listeners1 = listeners.get(type);
        listeners1.add(listener);
    }

    /**
     * Drops the type's whole list, so every listener registered under it is removed, not just one.
     */
    public static void unregister(MessageTypes type) {
        if(listeners.containsKey(type))
            listeners.remove(type);
    }

    public static void dispatch(MessageTypes type, Object... extras) {
        if(!listeners.containsKey(type)) {
            Log.i(TAG, "No listener associated with this message " + type.toString());
            return;
        }
        for (MessageListener messageListener : listeners.get(type))
            messageListener.onMessage();
    }
}
