/*
 * Holds a RecyclerView and two text views of one layout, plus the Facet its expressions read,
 * which is set through the abstract setItem.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import productsearch.Facet;

public abstract class ListItemBinding2 extends ViewDataBinding {
   /**
    * Assign via setItem so the binding is marked for a rebind.
    */
   @Bindable
   public Facet item;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final TextView labelText;
   @NonNull
   public final TextView valueText;

   public ListItemBinding2(Object bindingComponent, View root, RecyclerView recyclerView, TextView labelText, TextView valueText) {
      // No observed-field slots are allocated.
      super(bindingComponent, root, 0);
      this.recyclerView = recyclerView;
      this.labelText = labelText;
      this.valueText = valueText;
   }

   public abstract void setItem(@Nullable Facet item);
}
