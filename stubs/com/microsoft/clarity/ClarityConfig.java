// Stand-in for com.microsoft.clarity:clarity (not served): the configuration the web-view injector reads.
package com.microsoft.clarity;

import com.microsoft.clarity.models.LogLevel;

import java.util.Collections;
import java.util.List;

public final class ClarityConfig {
    private final String projectId;
    private final LogLevel logLevel;
    private final List<String> allowedDomains;

    public ClarityConfig(String projectId, LogLevel logLevel, List<String> allowedDomains) {
        this.projectId = projectId;
        this.logLevel = logLevel;
        this.allowedDomains = allowedDomains == null ? Collections.<String>emptyList() : allowedDomains;
    }

    public String getProjectId() {
        return projectId;
    }

    public LogLevel getLogLevel() {
        return logLevel;
    }

    /** Hosts whose web pages may get the Clarity script. */
    public List<String> getAllowedDomains() {
        return allowedDomains;
    }
}
