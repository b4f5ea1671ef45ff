// Stand-in for com.huawei.hms:push (not served): a push message (its payload Bundle).
package com.huawei.hms.push;

import android.os.Bundle;

public class RemoteMessage {
    public final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }
}
