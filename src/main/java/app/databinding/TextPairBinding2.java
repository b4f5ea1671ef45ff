/*
 * Declares a title view, a subtitle view and a bindable BasketTotal named label, with setLabel
 * left abstract for a subclass. Both views are fixed at construction.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.gift.BasketTotal;

public abstract class TextPairBinding2 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @Bindable
  public BasketTotal label;

  public TextPairBinding2(Object _bindingComponent, View _root,
      AppCompatTextView titleText, AppCompatTextView subtitleText) {
    // No observed local fields are registered here.
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setLabel(@Nullable BasketTotal label);
}
