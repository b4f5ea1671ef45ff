/*
 * Mutable holder for one attribute's key, value and unit; every field starts as null and is never
 * checked when set.
 */
package com.huawei.hms.dtm.core;

/**
 * TagAttribute
 *
 */
public class TagAttribute {
    private String key;
    private String value;
    private String unit;

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getUnit() {
        return unit;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
