// Stand-in for com.huawei.hms:location (not served): builds a report (tag, error message) as a map.
package com.huawei.location.lite.common.report;

import java.util.LinkedHashMap;

public class ReportBuilder {
    private final LinkedHashMap<String, String> values = new LinkedHashMap<>();

    public ReportBuilder setTag(String tag) {
        values.put("tag", tag);
        return this;
    }

    public ReportBuilder setErrorMessage(String message) {
        values.put("errorMessage", message);
        return this;
    }

    public LinkedHashMap<String, String> build() {
        return new LinkedHashMap<>(values);
    }
}
