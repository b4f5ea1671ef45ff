/*
 * Plain holder for one event's name, key, value and integer type, filled through setters and read
 * back through getters, with no checks on any value.
 */
package com.huawei.hms.dtm.core;

/**
 * EventInfo
 *
 */
public class EventInfo {
    private String eventName;
    private String eventKey;
    private String eventValue;
    /**
     * Defaults to 0 until setEventType is called; the strings stay null until set.
     */
    private int eventType;

    public int getEventType() {
        return eventType;
    }

    public void setEventType(int type) {
        eventType = type;
    }

    public void setEventName(String name) {
        eventName = name;
    }

    public String getEventName() {
        return eventName;
    }

    public void setEventKey(String key) {
        eventKey = key;
    }

    public String getEventKey() {
        return eventKey;
    }

    public void setEventValue(String value) {
        eventValue = value;
    }

    public String getEventValue() {
        return eventValue;
    }
}
