/*
 * Base binding that only exposes a RecyclerView and a text view. It holds no bindable variables,
 * and the zero sentinelId means no observable fields are tracked.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class TextListBinding extends ViewDataBinding {

    public static final int sentinelId = 0;

    @NonNull
    public final RecyclerView list;

    @NonNull
    public final AppCompatTextView emptyText;
 

    public TextListBinding(Object bindingComponent, View root, 
        RecyclerView list,
        AppCompatTextView emptyText
    ) {
        super(bindingComponent, root, sentinelId);
        this.list = list;
        this.emptyText = emptyText;
  }

 
}
