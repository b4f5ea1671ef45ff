// Stand-in for the renamed Insider SDK (com.pelteno.insider): an event with parameters; build() records it.
package com.pelteno.insider;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InsiderEvent {
    private final Insider insider;
    public final String name;
    public final Map<String, Object> parameters = new LinkedHashMap<>();

    InsiderEvent(Insider insider, String name) {
        this.insider = insider;
        this.name = name;
    }

    private InsiderEvent put(String key, Object value) {
        if (key != null && value != null) parameters.put(key, value);
        return this;
    }

    public InsiderEvent addParameterWithString(String key, String value) {
        return put(key, value);
    }

    public InsiderEvent addParameterWithInt(String key, int value) {
        return put(key, value);
    }

    public InsiderEvent addParameterWithDouble(String key, double value) {
        return put(key, value);
    }

    public void build() {
        insider.record(this);
    }
}
