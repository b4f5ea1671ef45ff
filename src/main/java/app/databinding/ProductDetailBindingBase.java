/*
 * Holds the views of a locale selection screen (country and language flags with their empty icons,
 * texts, a confirm button, layouts and a toolbar) and binds a CountrySelection to them. The
 * subclass receives all sixteen views through the constructor and implements setViewState. Each
 * flag is paired with an empty icon, so the screen can show either a chosen flag or a placeholder
 * for country and for language.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import localeselection.CountrySelection;

/**
 * Base of ProductDetailBinding3: the views it finds and the variables it binds.
 */
public abstract class ProductDetailBindingBase extends ViewDataBinding {
  /**
   * Placeholder shown beside countryFlag when no country is chosen.
   */
  @NonNull
  public final ImageView countryEmptyIcon;
  @NonNull
  public final TextView view262;
  @NonNull
  public final ImageView countryFlag;
  @NonNull
  public final TextView view266;
  @NonNull
  public final TextView view27E;
  @NonNull
  public final TextView confirmButton;
  @NonNull
  public final TextView view3B3;
  /**
   * Same pairing as for the country, here with languageFlag.
   */
  @NonNull
  public final ImageView languageEmptyIcon;
  @NonNull
  public final TextView view47B;
  @NonNull
  public final ImageView languageFlag;
  @NonNull
  public final TextView view47E;
  @NonNull
  public final LinearLayout view4D1;
  @NonNull
  public final ConstraintLayout view5BB;
  @NonNull
  public final ConstraintLayout view5BC;
  @NonNull
  public final Toolbar view785;
  @NonNull
  public final TextView view788;
  /**
   * Selection state the screen's expressions read. It is set through setViewState.
   */
  @Bindable
  public CountrySelection mViewState;

  public ProductDetailBindingBase(Object bindingComponent, View root, ImageView countryEmptyIcon, TextView view262, ImageView countryFlag, TextView view266, TextView view27E, TextView confirmButton, TextView view3B3, ImageView languageEmptyIcon, TextView view47B, ImageView languageFlag, TextView view47E, LinearLayout view4D1, ConstraintLayout view5BB, ConstraintLayout view5BC, Toolbar view785, TextView view788) {
    super(bindingComponent, root, 0);
    this.countryEmptyIcon = countryEmptyIcon;
    this.view262 = view262;
    this.countryFlag = countryFlag;
    this.view266 = view266;
    this.view27E = view27E;
    this.confirmButton = confirmButton;
    this.view3B3 = view3B3;
    this.languageEmptyIcon = languageEmptyIcon;
    this.view47B = view47B;
    this.languageFlag = languageFlag;
    this.view47E = view47E;
    this.view4D1 = view4D1;
    this.view5BB = view5BB;
    this.view5BC = view5BC;
    this.view785 = view785;
    this.view788 = view788;
  }

  /**
   * Null is accepted, so the screen can be shown before any selection exists.
   */
  public abstract void setViewState(@Nullable CountrySelection mViewState);
}
