/*
 * Abstract binding exposing a button and an image icon, with a static inflate helper that builds
 * the binding from a layout resource without a parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.R;

public abstract class ButtonImageBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatButton button;

  @NonNull
  public final AppCompatImageView icon;

  /**
   * Passed to ViewDataBinding as the observable local field count, so this binding watches no
   * observable fields.
   */
  public static final int DEFAULT_FLAG = 0;

  public ButtonImageBinding2(Object _bindingComponent, View _root, AppCompatButton button,
      AppCompatImageView icon) {
    super(_bindingComponent, _root, DEFAULT_FLAG);
    this.button = button;
    this.icon = icon;
  }

  /** Inflates bottom_sheet_dialog_account_deleted, whose binding this is (ButtonPanelBinding2). */
  @NonNull
  public static ButtonImageBinding2 inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false returns an unattached root, so the caller must add
    // getRoot() to a view tree itself.
    return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_dialog_account_deleted, null, false);
  }
}
