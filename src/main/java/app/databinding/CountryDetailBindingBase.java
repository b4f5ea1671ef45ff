/*
 * Holds the views of the locale confirmation modal (flag, country name, language, currency, tax
 * and address areas) and binds one CountrySelection to them. Besides plain views it keeps
 * currencyItem, a nested ProductItemBaseBinding for an included layout. Callers obtain an instance
 * through the static inflate and then call setCountryInfo, which the subclass implements to fill
 * the views. The base itself only stores references.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import localeselection.CountrySelection;

/**
 * Base of CountryDetailBinding: the views it finds and the variables it binds.
 */
public abstract class CountryDetailBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView priceHint;
  @NonNull
  public final TextView taxTitle;
  @NonNull
  public final ImageView flagImage;
  @NonNull
  public final TextView countryName;
  @NonNull
  public final ConstraintLayout taxLayout;
  /**
   * Binding of an included layout. It has its own views and variables, so it must be bound through
   * its own setters rather than through this class.
   */
  @NonNull
  public final ProductItemBaseBinding currencyItem;
  @NonNull
  public final TextView currencyHint;
  @NonNull
  public final TextView languageHint;
  @NonNull
  public final TextView currencyDescriptionText;
  @NonNull
  public final ImageView flagContainer;
  @NonNull
  public final TextView addressTitle;
  @NonNull
  public final TextView titleAddress;
  @NonNull
  public final TextView languageText;
  @NonNull
  public final ConstraintLayout addressMap;
  /**
   * Selection whose data the modal shows. It is read by the layout's expressions and set through
   * setCountryInfo.
   */
  @Bindable
  public CountrySelection countryInfo;

  public CountryDetailBindingBase(Object bindingComponent, View root, TextView priceHint, TextView taxTitle, ImageView flagImage, TextView countryName, ConstraintLayout taxLayout, ProductItemBaseBinding currencyItem, TextView currencyHint, TextView languageHint, TextView currencyDescriptionText, ImageView flagContainer, TextView addressTitle, TextView titleAddress, TextView languageText, ConstraintLayout addressMap) {
    // The 1 given to ViewDataBinding reserves one observed local-field slot, where most sibling
    // bases pass 0. The subclass must use that slot for exactly one watched value.
    super(bindingComponent, root, 1);
    this.priceHint = priceHint;
    this.taxTitle = taxTitle;
    this.flagImage = flagImage;
    this.countryName = countryName;
    this.taxLayout = taxLayout;
    this.currencyItem = currencyItem;
    this.currencyHint = currencyHint;
    this.languageHint = languageHint;
    this.currencyDescriptionText = currencyDescriptionText;
    this.flagContainer = flagContainer;
    this.addressTitle = addressTitle;
    this.titleAddress = titleAddress;
    this.languageText = languageText;
    this.addressMap = addressMap;
  }

  /**
   * Null is permitted, so the modal can be bound before a selection exists.
   */
  public abstract void setCountryInfo(@Nullable CountrySelection countryInfo);

  /**
   * Entry point for building this binding from XML. It needs a LayoutInflater, and root may be
   * null when the view is not to be attached yet.
   */
  @NonNull
  public static CountryDetailBindingBase inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil inflates the named layout and returns its generated binding, with the return
    // type inferred as this class. If attachToRoot is true the new tree is added to root. With a
    // null root nothing is attached and the XML root's layout params are not applied.
    return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.modal_locale_successful, root, attachToRoot);
  }
}
