/*
 * Wraps a layout that contains one StatusBarSizeView, exposed as statusBar, with no bindable
 * variables and no tracked observables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.StatusBarSizeView;

public abstract class StatusBarBinding extends ViewDataBinding {

    @NonNull
    public final StatusBarSizeView statusBar;

    public StatusBarBinding(Object obj, View view, StatusBarSizeView statusBarSizeView) {
        super(obj, view, 0);
        this.statusBar = statusBarSizeView;
    }
}
