/*
 * Declares a toolbar layout's views (back and next image buttons, a logo, and left and right
 * panels) together with a bindable EntryEU named settings. A concrete subclass implements
 * setSettings and decides how settings affect these views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.cart.model.EntryEU;

public abstract class ToolbarBinding4 extends ViewDataBinding {
  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final AppCompatImageButton nextButton;

  @NonNull
  public final AppCompatImageView logoView;

  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @Bindable
  public EntryEU settings;

  public ToolbarBinding4(Object _bindingComponent, View _root,
      AppCompatImageButton backButton, AppCompatImageButton nextButton,
      AppCompatImageView logoView, LinearLayout leftPanel, LinearLayout rightPanel) {
    // Zero observable local fields are passed, so the base class watches no child observables.
    super(_bindingComponent, _root, 0);
    this.backButton = backButton;
    this.nextButton = nextButton;
    this.logoView = logoView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
  }

  /**
   * The only entry point for changing settings through the binding.
   */
  public abstract void setSettings(@Nullable EntryEU settings);
}
