/*
 * Abstract holder exposing one RecyclerView from its layout, with no observable fields tracked and
 * no bindable variables declared.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBinding2 extends ViewDataBinding  {

    @NonNull
    public final RecyclerView recyclerView;
    
    public RecyclerListBinding2(Object component, View view, RecyclerView recyclerView) {
        super(component, view, 0);
        this.recyclerView = recyclerView;
    }
    
}
