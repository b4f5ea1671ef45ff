// Stand-in for com.google.firebase:firebase-messaging (not served): registers nothing; there is no token.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseMessaging {
    private static FirebaseMessaging instance;
    /** The SDK's token store (obfuscated name the code reads); nothing is stored. */
    public static a_2 p = new a_2();

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) instance = new FirebaseMessaging();
        return instance;
    }

    /** No push service here: the task fails the way FCM does without Play services. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    /** Blocking token fetch (obfuscated name the code calls); fails like getToken. */
    public String a() throws IOException {
        throw new IOException("SERVICE_NOT_AVAILABLE");
    }
}
