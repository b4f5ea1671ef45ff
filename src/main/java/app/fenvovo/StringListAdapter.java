/*
 * Shows a list of strings, one row per item, each row inflated from layout 2131558822 through
 * TitleBinding2 with the item as its text. The count, item and row lookups read the items field,
 * not the array storage in ArrayAdapter; setItems updates both and then notifies the list. A null
 * list counts as empty, and a position with no item shows an empty string.
 */
package app.fenvovo;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.databinding.DataBindingUtil;

import app.databinding.TitleBinding2;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class StringListAdapter extends ArrayAdapter {
    public List<String> items;

    @Override // android.widget.ArrayAdapter, android.widget.BaseAdapter, android.widget.Adapter
    public final int getCount() {
        List<String> list = this.items;
        if (list != null) {
            return list.size();
        }
        return 0;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final Object getItem(int position) {
        String item;
        List<String> list = this.items;
        if (list == null || (item = CollectionsKt.getOrNull(list, position)) == null) {
            return "";
        }
        return item;
    }

    @Override // android.widget.ArrayAdapter, android.widget.Adapter
    public final View getView(int position, View view, ViewGroup parent) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        List<String> list = this.items;
        String str = "";
        String item;
        if (!(list == null || (item = CollectionsKt.getOrNull(list, position)) == null)) {
            str = item;
        }
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // A new binding is inflated on every call, and attachToParent is false because the list
        // adds the returned row itself.
        TitleBinding2 binding = DataBindingUtil.inflate(inflater, 2131558822, parent, false, DataBindingUtil.getDefaultComponent());
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent,false)");
        binding.setText(str);
        View root = binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    /**
     * Items is assigned first, so the overrides see the new list; the base storage is then cleared
     * and refilled with the same strings before the change notification.
     */
    public final void setItems(List<String> list) {
        this.items = list;
        clear();
        addAll(list);
        notifyDataSetChanged();
    }

    public StringListAdapter(Context context) {
        // The layout id given to ArrayAdapter is the same one getView inflates.
        super(context, 2131558822);
    }
}
