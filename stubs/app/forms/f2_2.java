// Stand-in for firebase-analytics' internal measurement client (obfuscated name the code uses, FirebaseAnalytics.a):
// runs posted tasks at once and holds the default event parameters.
package app.forms;

import android.os.Bundle;

public final class f2_2 {
    public Bundle defaultParameters;

    /** Runs a client task (e.g. v1_2, which sets the default parameters). */
    public final void b(Runnable task) {
        task.run();
    }
}
