/*
 * Holds the one image view of the toolbar layout that ToolbarCrossBinding includes, so that parent
 * can reach it; there are no bound variables.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

/**
 * Wraps a single toolbarCrossIcon view.
 */
public abstract class AvatarBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView toolbarCrossIcon;

  public AvatarBinding(Object _bindingComponent, View _root,
      AppCompatImageView toolbarCrossIcon) {
    // Reserves one local observable field slot in the base binding.
    super(_bindingComponent, _root, 1);
    this.toolbarCrossIcon = toolbarCrossIcon;
  }
}
