/*
 * Exposes the CardView of a card layout and the bindable LinkedProduct behind it; setModel is
 * abstract and left to the subclass that applies the product to the card, and no observable fields
 * are registered with the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.model3.LinkedProduct;

public abstract class CardModelBinding extends ViewDataBinding {
  public static final int NO_VALUE;

  @NonNull
  public final CardView card;

  @Bindable
  public LinkedProduct model;

  static {
    NO_VALUE = 0;
  }

  public CardModelBinding(Object _bindingComponent, View _root, CardView card) {
    super(_bindingComponent, _root, 0);
    this.card = card;
  }

  public abstract void setModel(@Nullable LinkedProduct model);
}
