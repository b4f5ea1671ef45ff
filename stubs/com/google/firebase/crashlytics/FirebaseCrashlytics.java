// Stand-in for com.google.firebase:firebase-crashlytics (not served): records reported exceptions in memory; uploads nothing.
// The code calls it as y7.f_2.a().b(e) (getInstance().recordException(e)).
package com.google.firebase.crashlytics;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    public final List<Throwable> recorded = new ArrayList<>();

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void recordException(Throwable throwable) {
        if (throwable != null) synchronized (recorded) { recorded.add(throwable); }
    }
}
