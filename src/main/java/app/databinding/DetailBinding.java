/*
 * Holds the views of one detail layout: a title text, an icon, two linear layouts, two more image
 * views and four label texts. It also holds a ComplementaryState and a Product that the layout
 * reads. Both values enter through abstract setters that a subclass implements, and the
 * constructor only stores the views it is given.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.catalog.Product;
import app.model3.ComplementaryState;

public abstract class DetailBinding extends ViewDataBinding {
   @NonNull
   public final AppCompatImageView actionIcon;
   @NonNull
   public final AppCompatImageView arrowIcon;
   /**
    * Assign through setDetail so a rebind is requested; a plain field write schedules nothing.
    */
   @Bindable
   public ComplementaryState detail;
   @NonNull
   public final AppCompatTextView labelFour;
   @NonNull
   public final AppCompatTextView labelOne;
   @NonNull
   public final AppCompatTextView labelThree;
   @NonNull
   public final AppCompatTextView labelTwo;
   @NonNull
   public final LinearLayoutCompat leftLayout;
   @NonNull
   public final AppCompatImageView iconView;
   @NonNull
   public final LinearLayoutCompat rightLayout;
   /**
    * Set through setSummary for the same reason as detail.
    */
   @Bindable
   public Product summary;
   @NonNull
   public final AppCompatTextView titleText;

   public DetailBinding(Object bindingComponent, View root, AppCompatTextView titleText, AppCompatImageView iconView, LinearLayoutCompat leftLayout, LinearLayoutCompat rightLayout, AppCompatImageView actionIcon, AppCompatImageView arrowIcon, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree, AppCompatTextView labelFour) {
      // Passes 0 observed-field slots: no observable value is tracked by the base class here.
      super(bindingComponent, root, 0);
      this.titleText = titleText;
      this.iconView = iconView;
      this.leftLayout = leftLayout;
      this.rightLayout = rightLayout;
      this.actionIcon = actionIcon;
      this.arrowIcon = arrowIcon;
      this.labelOne = labelOne;
      this.labelTwo = labelTwo;
      this.labelThree = labelThree;
      this.labelFour = labelFour;
   }

   /**
    * Both setters accept null, so implementations must cope with a missing detail or summary.
    */
   public abstract void setDetail(@Nullable ComplementaryState detail);

   public abstract void setSummary(@Nullable Product summary);
}
