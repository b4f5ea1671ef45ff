/*
 * Abstract binding for a list layout with a title, an empty-state layout, a content layout, a
 * footer and two RecyclerViews, plus three bindable values (count, limit, visible) that a concrete
 * subclass applies through its setters. The constructor only stores the view references passed to
 * it, and the subclass decides what each value shows.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ConfigListBinding extends androidx.databinding.ViewDataBinding {

    /**
     * Boxed Integer, so null is a state distinct from zero.
     */
    @Nullable
    @Bindable
    public Integer count;

    @NonNull
    public final LinearLayout contentView;

    @NonNull
    public final LinearLayout emptyView;

    @NonNull
    public final AppCompatTextView footerView;

    @Nullable
    @Bindable
    public Integer limit;

    @NonNull
    public final RecyclerView topList;

    @NonNull
    public final RecyclerView bottomList;

    @NonNull
    public final AppCompatTextView titleView;

    @Nullable
    @Bindable
    public Boolean visible;

    public ConfigListBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root,
            @NonNull AppCompatTextView titleView,
            @NonNull LinearLayout emptyView,
            @NonNull LinearLayout contentView,
            @NonNull AppCompatTextView footerView,
            @NonNull RecyclerView topList,
            @NonNull RecyclerView bottomList
    ) {
        // Passes 0 so the base tracks no observable local fields.
        super(_bindingComponent, root, 0);

        this.titleView = titleView;
        this.emptyView = emptyView;
        this.contentView = contentView;
        this.footerView = footerView;
        this.topList = topList;
        this.bottomList = bottomList;
    }

    public abstract void setCount(
            @Nullable Integer count
    );

    public abstract void setLimit(
            @Nullable Integer limit
    );

    public abstract void setVisible(
            @Nullable Boolean visible
    );
}
