/*
 * Abstract binding for a form row with an edit text, a switch, and title and subtitle texts. It
 * holds two bindable values: a GiftJourney set through setViewModel and an int state set through
 * setState.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.GiftJourney;

public abstract class SwitchFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatEditText input;

  @NonNull
  public final SwitchCompat toggle;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public GiftJourney viewModel;

  /**
   * A primitive int, so it starts at 0 and cannot be null, unlike viewModel.
   */
  @Bindable
  public int state;

  public SwitchFormBinding(Object _bindingComponent, View _root, AppCompatEditText input,
      SwitchCompat toggle, AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // Zero observable local fields, so changes inside viewModel are not watched.
    super(_bindingComponent, _root, 0);
    this.input = input;
    this.toggle = toggle;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setViewModel(@Nullable GiftJourney viewModel);

  public abstract void setState(int state);

}
