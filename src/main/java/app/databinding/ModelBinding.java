/*
 * Holds no view fields, only the bindable Product its layout reads; the static inflate method
 * creates it from one fixed layout resource.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.Product;

public abstract class ModelBinding extends ViewDataBinding {
   public static final int NO_ID = 0;
   /**
    * Assign through setModel; direct writes request no rebind.
    */
   @Bindable
   public Product model;

   public ModelBinding(Object bindingComponent, View root) {
      super(bindingComponent, root, 0);
   }

   public abstract void setModel(@Nullable Product model);

   public static ModelBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
      // DataBindingUtil creates the binding for this layout. attachToRoot decides whether the new
      // view is added to root, which may be null.
      return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.cell_fast_delivery_product, root, attachToRoot);
   }
}
