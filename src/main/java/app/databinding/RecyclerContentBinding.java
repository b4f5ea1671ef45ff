/*
 * Declares seven views, six text views and a recycler view, as public fields of a binding with no
 * variables; callers read the fields directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerContentBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView actionView;

    @NonNull
    public final AppCompatTextView footerView;

    @NonNull
    public final AppCompatTextView headerView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final AppCompatTextView statusView;

    @NonNull
    public final AppCompatTextView subtitleView;

    @NonNull
    public final AppCompatTextView titleView;

    /**
     * Parameter order (action, footer, list, header, status, subtitle, title) differs from the
     * field order, so subclasses must pass views in exactly this sequence.
     */
    public RecyclerContentBinding(Object dataBindingComponent, View root,
        AppCompatTextView actionView, AppCompatTextView footerView,
        RecyclerView listView, AppCompatTextView headerView,
        AppCompatTextView statusView, AppCompatTextView subtitleView,
        AppCompatTextView titleView) {
        // Zero local fields: nothing here is observed for changes.
        super(dataBindingComponent, root, 0);
        this.actionView = actionView;
        this.footerView = footerView;
        this.headerView = headerView;
        this.listView = listView;
        this.statusView = statusView;
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }
}
