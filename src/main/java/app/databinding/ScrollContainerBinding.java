/*
 * Holds a linear layout and the nested scroll view around it for one layout; the constructor only
 * stores them.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

public abstract class ScrollContainerBinding extends ViewDataBinding {
   @NonNull
   public final LinearLayout container;
   @NonNull
   public final NestedScrollView scrollView;

   public ScrollContainerBinding(Object bindingComponent, View root, LinearLayout container, NestedScrollView scrollView) {
      // No observed-field slots: nothing is watched here.
      super(bindingComponent, root, 0);
      this.container = container;
      this.scrollView = scrollView;
   }
}
