/*
 * Mutable holder for one tag's settings: its name, value, type, path, flags, index list, target
 * event and a list of TagAttribute children. Each field is set and read through plain accessors,
 * with no checks tying the fields to each other.
 */
package com.huawei.hms.dtm.core;

import java.util.ArrayList;
import java.util.List;

/**
 * TagConfig
 *
 */
public class TagConfig {
    private String tagName;
    private String tagValue;
    private String tagType;
    private String xPath;
    private boolean valid;
    private boolean cacheable;
    private boolean enabled;
    private boolean clickable;
    /**
     * Stays null until setIndexes is called, and setIndexes also accepts null, so callers of
     * getIndexes must handle null.
     */
    private List<Integer> indexes;
    private String targetEvent;
    /**
     * Starts as an empty list, and setChildren ignores null, so getChildren never returns null;
     * the list is stored and returned as the same object, so changes made by a caller show up
     * here.
     */
    private List<TagAttribute> children = new ArrayList<TagAttribute>();
    /**
     * Stays -1 until setDepth is called, so -1 tells an unset depth apart from any depth set to 0
     * or more.
     */
    private int depth = -1;

    public int getDepth() {
        return depth;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }

    public void setXPath(String path) {
        xPath = path;
    }

    public void setChildren(List<TagAttribute> children) {
        if (children != null) {
            this.children = children;
        }
    }

    public void setClickable(boolean clickable) {
        this.clickable = clickable;
    }

    public String getXPath() {
        return xPath;
    }

    public void setTagName(String name) {
        tagName = name;
    }

    public void setIndexes(List<Integer> indexes) {
        this.indexes = indexes;
    }

    public void setValid(boolean valid) {
        this.valid = valid;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTagValue(String value) {
        tagValue = value;
    }

    public void setCacheable(boolean cacheable) {
        this.cacheable = cacheable;
    }

    public String getTagValue() {
        return tagValue;
    }

    public void setTargetEvent(String event) {
        targetEvent = event;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public List<TagAttribute> getChildren() {
        return children;
    }

    public void setTagType(String type) {
        tagType = type;
    }

    public List<Integer> getIndexes() {
        return indexes;
    }

    public String getTagType() {
        return tagType;
    }

    public boolean isClickable() {
        return clickable;
    }

    public boolean isValid() {
        return valid;
    }

    public boolean isCacheable() {
        return cacheable;
    }

    public boolean isEnabled() {
        return enabled;
    }
}
