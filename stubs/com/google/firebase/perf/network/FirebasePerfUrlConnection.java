// Stand-in for com.google.firebase:firebase-perf (not served): returns the connection unwrapped (nothing measured).
package com.google.firebase.perf.network;

public final class FirebasePerfUrlConnection {
    private FirebasePerfUrlConnection() {}

    public static Object instrument(Object connection) {
        return connection;
    }
}
