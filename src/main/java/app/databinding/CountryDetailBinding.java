/*
 * Binds a CountrySelection into a card that shows the country's flag, the country name rendered in
 * the selected language, the language name, and a nested ProductItemBaseBinding (currencyItem)
 * that shows the currency. The static tables tell mapBindings how to fill the 20 view slots: slots
 * 6 to 19 are found by view id, and slot 5 is an included item_currency layout inside the view at
 * slot 1. setCountryInfo (variable id 89) sets bit 0x2, invalidateAll sets 0x4 and also
 * invalidates the nested binding, and a field change reported by the nested binding sets 0x1.
 * executeBindings writes this binding's own views first and runs the nested binding's pending work
 * last.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import java.util.Locale;

import localeselection.CountrySelection;
import app.locale.AvailableCountry;
import app.locale2.Currency;
import app.locale2.Language;
import net.galviza.client.karacaeu.R;
import ui.binding.ImageBindingAdapters;

public final class CountryDetailBinding extends CountryDetailBindingBase {

  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    // 20 is the total number of view slots that mapBindings fills for this layout.
    sIncludes = new ViewDataBinding.IncludedLayouts(20);
    // Declares that the view at slot 1 contains one include, whose binding is stored in slot 5 and
    // inflated from item_currency.
    sIncludes.setIncludes(1, 
        new String[] {"item_currency"},
        new int[] {5},
        new int[] {R.layout.item_currency});
    // Views with these ids are found by id rather than by binding tag and are stored in slots 6
    // through 19.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flag_container, 6);
    sViewsWithIds.put(R.id.language_hint, 7);
    sViewsWithIds.put(R.id.tax_title, 8);
    sViewsWithIds.put(R.id.tax_description_text, 9);
    sViewsWithIds.put(R.id.tax_layout, 10);
    sViewsWithIds.put(R.id.price_hint, 11);
    sViewsWithIds.put(R.id.price_description_text, 12);
    sViewsWithIds.put(R.id.title_address, 13);
    sViewsWithIds.put(R.id.address_details, 14);
    sViewsWithIds.put(R.id.address_map, 15);
    sViewsWithIds.put(R.id.address_title, 16);
    sViewsWithIds.put(R.id.address_text, 17);
    sViewsWithIds.put(R.id.currency_hint, 18);
    sViewsWithIds.put(R.id.currency_description_text, 19);
  }
  /**
   * Starts at -1 (all bits set), so pending work is reported until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;

  public CountryDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private CountryDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base class receives the views in its own parameter order, not in slot order.
    super(bindingComponent, root,
      (TextView) bindings[11], (TextView) bindings[8]
      , (ImageView) bindings[2], (TextView) bindings[3]
      , (ConstraintLayout) bindings[10]
      , (ProductItemBaseBinding) bindings[5]
      , (TextView) bindings[18], (TextView) bindings[7], (TextView) bindings[19]
      , (ImageView) bindings[6], (TextView) bindings[16], (TextView) bindings[13]
      , (TextView) bindings[4], (ConstraintLayout) bindings[15]);
    this.flagImage.setTag(null);
    this.countryName.setTag(null);
    // Links the included binding to this one, so its changes can reach onFieldChange and its
    // bindings are run from here.
    setContainedBinding(this.currencyItem);
    this.languageText.setTag(null);
    ((CardView) bindings[0]).setTag(null);
    ((ConstraintLayout) bindings[1]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit; besides rebinding the country data, it resets the currency
        // item to unselected in executeBindings.
        dirtyFlags = 0x4L;
    }
    // The nested binding is invalidated as well, so both layers redraw after a full refresh.
    currencyItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    // Pending work in the nested binding counts as pending work here too.
    if (currencyItem.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (89 == variableId) {
      setCountryInfo((CountrySelection) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setCountryInfo(@Nullable CountrySelection countryInfo) {
    this.countryInfo = countryInfo;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(89);
    super.requestRebind();
  }

  @Override
  public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner, so the nested binding observes with the same lifecycle as this one.
    currencyItem.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeCurrencyItem((ProductItemBaseBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeCurrencyItem(ProductItemBaseBinding currencyItem, int fieldId) {
    // Field id 0 from the nested binding sets bit 0x1 and returns true so a rebind is scheduled;
    // any other field id is ignored.
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }

  @Override
  public final void executeBindings() {
    String countryInfoLanguageName = null;
    String countryInfoCountryIsocode = null;
    String countryDescription = null;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    CountrySelection countryInfo = this.countryInfo;
    AvailableCountry countryInfoCountry = null;
    Currency countryInfoCurrency = null;
    Language countryInfoLanguage = null;

    // Mask 0x6 covers a new country selection (0x2) or a full refresh (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        if (countryInfo != null) {
          // read countryInfo.language.name
          countryInfoLanguage = countryInfo.getLanguage();
          countryInfoLanguageName = countryInfoLanguage != null ? countryInfoLanguage.getName() : null;
          // read countryInfo.country
          countryInfoCountry = countryInfo.getCountry();
          // read countryInfo.currency
          countryInfoCurrency = countryInfo.getCurrency();

          // country name shown in the language's locale, "de" where a code is missing
          String languageIsocode = countryInfoLanguage != null ? countryInfoLanguage.getIsocode() : null;
          if (languageIsocode == null) {
            languageIsocode = "de";
          }
          // Example: language isocode "en" and country isocode "FR" give new Locale("",
          // "FR").getDisplayCountry(new Locale("en")), which is "France".
          Locale locale = new Locale(languageIsocode);
          String countryIsocode = "de";
          if (countryInfoCountry != null) {
            String isocode = countryInfoCountry.getIsocode();
            if (isocode != null) {
              countryIsocode = isocode;
            }
          }
          countryDescription = new Locale("", countryIsocode).getDisplayCountry(locale);
        }
        // countryInfoCountry is only assigned when countryInfo is non-null, so with no selection
        // the flag loader receives a null isocode.
        if (countryInfoCountry != null) {
          // read countryInfo.country.isocode
          countryInfoCountryIsocode = countryInfoCountry.getIsocode();
        }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageBindingAdapters.loadCountryFlag(this.flagImage, countryInfoCountryIsocode);
      TextViewBindingAdapter.setText(this.countryName, countryDescription);
      this.currencyItem.setItem(countryInfoCurrency);
      TextViewBindingAdapter.setText(this.languageText, countryInfoLanguageName);
    }
    // Only a full refresh resets the currency item to unselected; a new country selection leaves
    // the item's selected state as it is.
    if ((dirtyFlags & 0x4L) != 0) {
      this.currencyItem.setSelected(Boolean.FALSE);
    }
    // Runs after setItem, so the nested views take the new currency in the same pass.
    executeBindingsOn(currencyItem);
  }
}
