/*
 * Holds an icon, a container, a text, a description text and a divider of one layout, plus the
 * CategoriesItemModel its expressions read. The model enters through the abstract setItemModel
 * that a subclass implements, while the constructor only stores the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import categories.CategoriesItemModel;

public abstract class HeaderItemBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final MaterialTextView descriptionText;
   @NonNull
   public final View divider;
   @NonNull
   public final AppCompatImageView iconView;
   /**
    * Change it through setItemModel; a plain assignment requests no rebind.
    */
   @Bindable
   public CategoriesItemModel itemModel;
   @NonNull
   public final AppCompatTextView textView;

   public HeaderItemBinding(Object bindingComponent, View root, AppCompatImageView iconView, LinearLayout container, AppCompatTextView textView, MaterialTextView descriptionText, View divider) {
      // 0 observed-field slots: the base class tracks no observable values for this layout.
      super(bindingComponent, root, 0);
      this.iconView = iconView;
      this.container = container;
      this.textView = textView;
      this.descriptionText = descriptionText;
      this.divider = divider;
   }

   /**
    * Accepts null, so the subclass must handle a missing model.
    */
   public abstract void setItemModel(@Nullable CategoriesItemModel itemModel);
}
