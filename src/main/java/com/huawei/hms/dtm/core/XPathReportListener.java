/*
 * Reports entry to a page when XPath collection completes, guarded by a flag in ReportState so
 * that repeat completions send nothing while the flag stays true.
 */
package com.huawei.hms.dtm.core;

import android.app.Activity;

import com.huawei.hms.dtm.core.util.Logger;

import java.lang.ref.WeakReference;

/**
 * XPathReportListener reports the page entry once, after the XPath collection completed
 *
 */
class XPathReportListener implements XPathListener {
    public final AutoTraceManager.ReportState reportState;

    public XPathReportListener(AutoTraceManager.ReportState reportState) {
        this.reportState = reportState;
    }

    @Override
    public void onXPathCompleted(WeakReference<Activity> activityRef) {
        // The flag is set before reportEnter runs, so a call made during the report sees true and
        // skips.
        if (!AutoTraceManager.ReportState.getEnterReported(reportState).get()) {
            Logger.debug("DTM-AutoTrace", "onXPathCompleted start reportEnter");
            AutoTraceManager.ReportState.getEnterReported(reportState).set(true);
            AutoTraceManager.ReportState.reportEnter(reportState, activityRef);
        }
    }
}
