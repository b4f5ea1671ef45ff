// Stand-in for firebase-analytics' AnalyticsConnectorRegistrar (not served): its component factory
// gives the analytics connector, here the in-memory FirebaseAnalytics stand-in.
package com.google.firebase.analytics.connector.internal;

import com.google.firebase.analytics.FirebaseAnalytics;

import w7.ComponentContainer;

public final class AnalyticsConnectorRegistrar {
    public static Object _lambda$getComponents$0(ComponentContainer container) {
        return FirebaseAnalytics.getInstance(null);
    }
}
