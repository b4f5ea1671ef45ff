package androidx.navigation;

import android.app.Dialog;
import android.view.View;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class b implements View.OnClickListener {
    public final Object target;
    public final int id;

    public b(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 2) {
            // Close icon of the language bottom sheet.
            ((Dialog) this.target).dismiss();
        }
    }
}
