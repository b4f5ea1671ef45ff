/*
 * Generic RecyclerView adapter. A subclass supplies a layout id and bindItem, and this base
 * inflates that layout with data binding, wraps it in a BaseHolder and binds entries from its own
 * items list by position. setItems replaces the whole list and refreshes every row. Each bind also
 * installs a click listener through setSafeOnClickListener with a BaseHolderBindAction built from
 * this adapter and the holder.
 */
package net.galviza.client.karacaeu.base.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import kotlin.jvm.internal.Intrinsics;

public abstract class BaseAdapter<T extends ViewDataBinding, V> extends RecyclerView.Adapter {
    public LayoutInflater inflater;
    /**
     * Holds only the binding from the most recent createViewHolder call and is overwritten as rows
     * are created. Each holder keeps its own binding.
     */
    public T binding;
    public final int layoutId;
    /**
     * Applied to every holder through setIsRecyclable.
     */
    public final boolean recyclable;
    /**
     * Backs getItemCount and onBindViewHolder. setItems is the only method here that changes it.
     */
    public final ArrayList<V> items;

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return createViewHolder(viewGroup);
    }

    @Override
    public final int getItemCount() {
        return items.size();
    }

    public BaseHolder<T, V> createViewHolder(ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        Intrinsics.checkNotNullExpressionValue(from, "from(parent.context)");
        inflater = from;
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        binding = (T) DataBindingUtil.inflate(from, layoutId, parent, false);
        T binding = this.binding;
        Intrinsics.checkNotNull(binding);
        return new BaseHolder<T, V>(binding, this.recyclable);
    }

    public BaseAdapter(
            @LayoutRes int layoutId,
            boolean recyclable) {
        this.layoutId = layoutId;
        this.recyclable = recyclable;
        this.items = new ArrayList<>();
    }

    public abstract void bindItem(T t, V v, int i);

    /**
     * The default only checks the binding for null. SortOptionAdapter overrides it to react to
     * clicks.
     */
    public void onItemClicked(V v, int i, T t) {
        Intrinsics.checkNotNullParameter(t, "binding");
    }

    public final void setItems(List<? extends V> list) {
        // A null list leaves the current items untouched, while an empty list clears them.
        if (list == null) {
            return;
        }
        items.clear();
        items.addAll(list);
        // Rebinds every visible row, with no item-level change events.
        notifyDataSetChanged();
    }

    public static final class BaseHolder<T extends ViewDataBinding, V> extends androidx.recyclerview.widget.RecyclerView.ViewHolder {
        public final T binding;

        public BaseHolder(T binding, boolean recyclable) {
            super(binding.getRoot());
            this.binding = binding;
            // false stops RecyclerView from reusing this holder for other positions.
            setIsRecyclable(recyclable);
        }
    }

    @Override
    public final void onBindViewHolder(androidx.recyclerview.widget.RecyclerView.ViewHolder holder, int i) {
        BaseHolder<T, V> holderItem = (BaseHolder<T, V>) holder;

        Intrinsics.checkNotNullParameter(holderItem, "holder");
        V item = this.items.get(i);
        // The item is read at i, but bindItem receives getAdapterPosition().
        bindItem(holderItem.binding, item, holderItem.getAdapterPosition());
        View itemView = holderItem.itemView;
        SafeClickListenerKt.setSafeOnClickListener(itemView,
                new BaseHolderBindAction((BaseAdapter<ViewDataBinding, Object>) (BaseAdapter) this, (BaseHolder<ViewDataBinding, Object>) (BaseHolder) holderItem));
    }
}
