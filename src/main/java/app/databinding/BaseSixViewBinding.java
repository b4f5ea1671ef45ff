/*
 * Abstract base binding that holds six child views (a container, four image icons and a title
 * text) which a subclass passes in after inflating its layout. The 0 given to the super
 * constructor means this base tracks no observable local fields of its own.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class BaseSixViewBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final AppCompatImageView leftIcon;
   @NonNull
   public final AppCompatImageView nextIcon;
   @NonNull
   public final AppCompatImageView previousIcon;
   @NonNull
   public final AppCompatImageView rightIcon;
   @NonNull
   public final AppCompatTextView titleText;

   /**
    * Parameters arrive in a different order from the field declarations, so a subclass must pass
    * left, right, title, previous, next and then container.
    */
   public BaseSixViewBinding(Object bindingComponent, View root, AppCompatImageView leftIcon, AppCompatImageView rightIcon, AppCompatTextView titleText, AppCompatImageView previousIcon, AppCompatImageView nextIcon, LinearLayout container) {
      super(bindingComponent, root, 0);
      this.leftIcon = leftIcon;
      this.rightIcon = rightIcon;
      this.titleText = titleText;
      this.previousIcon = previousIcon;
      this.nextIcon = nextIcon;
      this.container = container;
   }
}
