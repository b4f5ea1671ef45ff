// Stand-in for com.google.firebase:firebase-perf (not served): the perf remote-config holder; fetches nothing,
// so every value is its default. a(manager, flag) is the callback (obfuscated name) that records whether the
// remote config was activated.
package com.google.firebase.perf.config;

public final class RemoteConfigManager {
    public boolean activated;

    public static void a(RemoteConfigManager manager, Boolean activated) {
        manager.activated = activated != null && activated;
    }
}
