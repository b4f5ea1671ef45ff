package com.seltanor.inappnotification;

import android.app.Dialog;
import android.view.View;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class DismissDialogClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public DismissDialogClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 2) {
            // The dismiss text of the dowry discount dialog.
            ((Dialog) this.target).dismiss();
        }
    }
}
