package com.torrivio.ydhospital.actions;

import java.util.HashMap;
import java.util.Map;

/**
 * What an action creator sends through the dispatcher: a type and the key/value pairs that came
 * with it. Values may be null.
 */
public class Action {
    private final String type;
    private final Map<String, Object> data;

    public Action(String type, Map<String, Object> data) {
        this.type = type;
        this.data = data;
    }

    /**
     * Pairs the arguments as key, value, key, value, ...
     */
    public static Action create(String type, Object... keyValues) {
        Map<String, Object> data = new HashMap<>();
        if (keyValues != null) {
            for (int i = 0; i + 1 < keyValues.length; i += 2) {
                data.put((String) keyValues[i], keyValues[i + 1]);
            }
        }
        return new Action(type, data);
    }

    public String getType() {
        return type;
    }

    public Map<String, Object> getData() {
        return data;
    }
}
