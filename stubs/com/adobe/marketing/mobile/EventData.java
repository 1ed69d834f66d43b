// Stand-in for the Adobe mobile SDK's EventData (com.adobe.marketing.mobile, not served): a plain string map.
package com.adobe.marketing.mobile;

import java.util.HashMap;
import java.util.Map;

public class EventData {

    private final Map<String, String> values = new HashMap<>();

    public EventData putString(String key, String value) {
        values.put(key, value);
        return this;
    }
}
