package androidx.navigation;

import android.app.Dialog;
import android.view.View;

/**
 * Closes the dialog it is given: the language sheet's close icon (id 2), and the dowry discount
 * dialog's close icon (5) and dismiss text (2). Each id's body is the same dismiss.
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
        ((Dialog) this.target).dismiss();
    }
}
