// Stand-in for com.huawei.hms:dtm-api (not served): turns a DTM node name into its variable-parameter name
// (the part after the last '.', e.g. "vt.user_id" -> "user_id").
package com.huawei.hms.dtm.core.util;

public final class NameUtils {
    private NameUtils() {}

    public static String toVariableName(String name) {
        if (name == null) return "";
        int dot = name.lastIndexOf('.');
        return dot < 0 ? name : name.substring(dot + 1);
    }
}
