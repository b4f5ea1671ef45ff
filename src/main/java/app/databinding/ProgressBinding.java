/*
 * Holds the progress bar and the constraint layout around it, with one observed-field slot
 * reserved in the base class.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
   @NonNull
   public final ProgressBar progressBar;
   @NonNull
   public final ConstraintLayout rootLayout;

   public ProgressBinding(Object bindingComponent, View root, ConstraintLayout rootLayout, ProgressBar progressBar) {
      // One observed-field slot, so the subclass can watch a single observable value.
      super(bindingComponent, root, 1);
      this.rootLayout = rootLayout;
      this.progressBar = progressBar;
   }
}
