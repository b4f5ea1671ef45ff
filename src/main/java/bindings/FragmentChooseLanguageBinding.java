/*
 * Declares the views of the region and language screen as final fields, resolved once when the
 * binding is built, together with the bindable CountrySelection state. setState is left to the
 * subclass, which stores the state and schedules a rebind. getState returns whatever was last
 * stored.
 */
package bindings;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import localeselection.CountrySelection;

/**
 * Binding of the region and language settings screen (ChooseLanguageSettingsFragment): the labels
 * the settings observer localizes, the country and language rows, the currency list and the done
 * button, bound to the current CountrySelection.
 */
public abstract class FragmentChooseLanguageBinding extends ViewDataBinding {
    /**
     * All thirteen view fields are non-null and final. They are assigned once in the constructor
     * and never reassigned.
     */
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View countryLayout;
    @NonNull
    public final TextView selectCountry;
    @NonNull
    public final TextView countryFlag;
    @NonNull
    public final View languageLayout;
    @NonNull
    public final TextView selectLanguage;
    @NonNull
    public final TextView languageFlag;
    @NonNull
    public final TextView languageText;
    @NonNull
    public final TextView currencyTitleText;
    @NonNull
    public final LinearLayout llCurrencies;
    @NonNull
    public final View infoView;
    @NonNull
    public final TextView doneButton;
    /**
     * The subclass's setState assigns this field. getState returns it as is, and it is null before
     * any state is set.
     */
    @Bindable
    protected CountrySelection mState;

    /**
     * localFieldCount tells ViewDataBinding how many observable fields it tracks. The view
     * arguments arrive already looked up, and each one is stored in the field of the same name.
     */
    protected FragmentChooseLanguageBinding(Object bindingComponent, View root, int localFieldCount,
            TextView titleText, TextView descText, View countryLayout, TextView selectCountry,
            TextView countryFlag, View languageLayout, TextView selectLanguage, TextView languageFlag,
            TextView languageText, TextView currencyTitleText, LinearLayout llCurrencies,
            View infoView, TextView doneButton) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.descText = descText;
        this.countryLayout = countryLayout;
        this.selectCountry = selectCountry;
        this.countryFlag = countryFlag;
        this.languageLayout = languageLayout;
        this.selectLanguage = selectLanguage;
        this.languageFlag = languageFlag;
        this.languageText = languageText;
        this.currencyTitleText = currencyTitleText;
        this.llCurrencies = llCurrencies;
        this.infoView = infoView;
        this.doneButton = doneButton;
    }

    /**
     * Abstract so that the subclass can mark its dirty flag and request a rebind in the same call
     * that stores the state.
     */
    public abstract void setState(@Nullable CountrySelection state);

    @Nullable
    public CountrySelection getState() {
        return mState;
    }
}
