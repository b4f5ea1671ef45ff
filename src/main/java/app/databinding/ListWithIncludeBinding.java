/*
 * Abstract base for a list screen with a RecyclerView, an included ItemHeaderBinding and a
 * bindable loading flag; RecommendedBinding is a concrete subclass that fills all three.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListWithIncludeBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Primitive boolean, so it starts as false and can never be null.
     */
    @Bindable
    public boolean loading;

    @NonNull
    public final ItemHeaderBinding recommendedList;

    @NonNull
    public final RecyclerView recycler;

    public ListWithIncludeBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull RecyclerView recycler,
            @NonNull ItemHeaderBinding recommendedList
    ) {
        // Reserves one observed local field, slot 0, which the subclass uses for the included
        // header binding.
        super(_bindingComponent, root, 1);

        this.recycler = recycler;
        this.recommendedList = recommendedList;
    }

    public abstract void setLoading(
            boolean loading
    );
}
