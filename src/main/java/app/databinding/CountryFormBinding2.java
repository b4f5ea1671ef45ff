/*
 * Describes a form layout that nests other bindings (FieldInputBinding, AbstractInputBinding,
 * DropdownFormBinding) as sub-blocks beside plain views such as a flag image, a TextInputLayout
 * with its edit text, and an AutoCompleteTextView. Three bindable variables feed the layout: a
 * Country, a nullable Boolean enabled flag and a FenvoVoViewModel. Each has a getter that returns
 * the current field and an abstract setter that the subclass implements to mark its bindings
 * dirty. Nested bindings are public final fields, so callers reach views inside the included
 * layouts through them.
 */
package app.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;

public abstract class CountryFormBinding2 extends ViewDataBinding {

    @Bindable
    public Country mCountry;
    @Bindable
    public Boolean mEnabled;
    @Bindable
    public FenvoVoViewModel mViewModel;
    @NonNull
    public final app.databinding.FieldInputBinding header;
    @NonNull
    public final AppCompatButton submitButton;
    @NonNull
    public final app.databinding.AbstractInputBinding addressBlock;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView phoneText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final app.databinding.AbstractInputBinding postalBlock;
    @NonNull
    public final app.databinding.DropdownFormBinding countryRow;
    @NonNull
    public final TextView errorText;
    @NonNull
    public final ImageView flagIcon;
    @NonNull
    public final TextInputLayout inputLayout;
    @NonNull
    public final AutoCompleteTextView dropdown;
    @NonNull
    public final app.databinding.DropdownFormBinding streetRow;
    @NonNull
    public final app.databinding.DropdownFormBinding cityRow;
    @NonNull
    public final app.databinding.FieldInputBinding footer;
    @NonNull
    public final app.databinding.AbstractInputBinding stateBlock;
    @NonNull
    public final TextInputEditText inputEdit;

    /**
     * inputEdit comes before dropdown here, unlike the field order, so concrete subclasses must
     * pass arguments in this signature's order; the body assigns each by name, so the field order
     * itself does not matter.
     */
    public CountryFormBinding2(Object _bindingComponent, View _root
        , app.databinding.FieldInputBinding header
        , AppCompatButton submitButton
        , app.databinding.AbstractInputBinding addressBlock
        , TextView nameText
        , TextView phoneText
        , TextView emailText
        , app.databinding.AbstractInputBinding postalBlock
        , app.databinding.DropdownFormBinding countryRow
        , TextView errorText
        , ImageView flagIcon
        , TextInputLayout inputLayout
        , TextInputEditText inputEdit
        , AutoCompleteTextView dropdown
        , app.databinding.DropdownFormBinding streetRow
        , app.databinding.DropdownFormBinding cityRow
        , app.databinding.FieldInputBinding footer
        , app.databinding.AbstractInputBinding stateBlock
    ) {
        // Eight reserves eight local observable-field slots in ViewDataBinding, so a subclass that
        // registers observables or nested bindings must use slot ids 0 to 7.
        super(_bindingComponent, _root, 8);
        this.header = header;
        this.submitButton = submitButton;
        this.addressBlock = addressBlock;
        this.nameText = nameText;
        this.phoneText = phoneText;
        this.emailText = emailText;
        this.postalBlock = postalBlock;
        this.countryRow = countryRow;
        this.errorText = errorText;
        this.flagIcon = flagIcon;
        this.inputLayout = inputLayout;
        this.dropdown = dropdown;
        this.streetRow = streetRow;
        this.cityRow = cityRow;
        this.footer = footer;
        this.stateBlock = stateBlock;
        this.inputEdit = inputEdit;
    }

    /**
     * The getters return the current bindable fields, each null until a setter or a caller assigns
     * it.
     */
    @Nullable
    public Country getCountry() { return mCountry; }
    @Nullable
    public Boolean getEnabled() { return mEnabled; }
    @Nullable
    public FenvoVoViewModel getViewModel() { return mViewModel; }

    public abstract void setCountry(@Nullable Country country);
    public abstract void setEnabled(@Nullable Boolean enabled);
    public abstract void setViewModel(@Nullable FenvoVoViewModel viewModel);
}
