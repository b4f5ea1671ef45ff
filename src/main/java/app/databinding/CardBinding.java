/*
 * Holds an icon, a container and two text views of one layout, plus two bindable values (an
 * Installment and a title string); it declares no setters for them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.Installment;

public abstract class CardBinding extends ViewDataBinding {
   @NonNull
   public final ImageView icon;
   @Bindable
   public Installment item;
   @Bindable
   public String title;
   @NonNull
   public final ConstraintLayout container;
   @NonNull
   public final TextView titleText;
   @NonNull
   public final TextView subtitleText;

   public CardBinding(Object bindingComponent, View root, ImageView icon, ConstraintLayout container, TextView titleText, TextView subtitleText) {
      // Passes 0 observed-field slots, so the base class watches no observable values for this
      // layout.
      super(bindingComponent, root, 0);
      this.icon = icon;
      this.container = container;
      this.titleText = titleText;
      this.subtitleText = subtitleText;
   }
}
