/*
 * Holds the one Toolbar of a layout and reserves one observed-field slot in the base class.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

public abstract class ToolbarBinding extends ViewDataBinding {
   @NonNull
   public final Toolbar toolbar;

   public ToolbarBinding(Object bindingComponent, View root, Toolbar toolbar) {
      super(bindingComponent, root, 1);
      this.toolbar = toolbar;
   }
}
