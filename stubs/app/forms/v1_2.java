// Stand-in for firebase-analytics' internal "set default event parameters" task (obfuscated name the code uses).
package app.forms;

import android.os.Bundle;

public final class v1_2 implements Runnable {
    private final f2_2 client;
    private final Bundle parameters;

    public v1_2(f2_2 client, Bundle parameters) {
        this.client = client;
        this.parameters = parameters;
    }

    @Override
    public final void run() {
        client.defaultParameters = parameters == null ? null : new Bundle(parameters);
    }
}
