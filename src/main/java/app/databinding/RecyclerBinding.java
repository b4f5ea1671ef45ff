/*
 * Holds a title text view and a RecyclerView from an inflated layout, with no bindable variables;
 * the 0 passed to ViewDataBinding means no observables are tracked.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;

    @NonNull
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object obj, View view, TextView textView, RecyclerView recyclerView) {
        super(obj, view, 0);
        this.titleText = textView;
        this.recyclerView = recyclerView;
    }
}
