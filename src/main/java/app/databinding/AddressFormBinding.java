/*
 * Holds typed references to the views of an address entry form, plus the two objects its layout
 * binds against; a concrete subclass supplies the binding logic. The constructor receives each
 * edit field, the wrapping TextInputLayout where there is one, the default-address check box and
 * two BtEditLabel views, and keeps them in final fields. Surname, email, title and country edits
 * get no TextInputLayout through it. The form state and the add/update view model reach the layout
 * through the two abstract setters, which back the @Bindable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import address.AddressFormViewModel;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;
import net.galviza.client.karacaeu.view.BtEditLabel;

public abstract class AddressFormBinding extends ViewDataBinding {
   @NonNull
   public final TextInputEditText addressEdit;
   @NonNull
   public final TextInputLayout addressLayout;
   @NonNull
   public final AppCompatCheckBox defaultCheckBox;
   @NonNull
   public final TextInputEditText emailEdit;
   /**
    * Read by the layout's expressions; change it through setFormState, because assigning the
    * public field directly requests no rebind.
    */
   @Bindable
   public AddressFormViewModel formState;
   @NonNull
   public final TextInputEditText nameEdit;
   @NonNull
   public final TextInputLayout nameLayout;
   @NonNull
   public final TextInputEditText noteEdit;
   @NonNull
   public final TextInputLayout noteLayout;
   @NonNull
   public final TextInputEditText phoneEdit;
   @NonNull
   public final TextInputLayout phoneLayout;
   @NonNull
   public final TextInputEditText surnameEdit;
   @NonNull
   public final TextInputEditText titleEdit;
   @NonNull
   public final BtEditLabel titleLabel;
   @NonNull
   public final TextInputEditText cityEdit;
   @NonNull
   public final TextInputLayout cityLayout;
   @NonNull
   public final BtEditLabel countryLabel;
   @NonNull
   public final TextInputEditText countryEdit;
   @NonNull
   public final TextInputEditText districtEdit;
   @NonNull
   public final TextInputLayout districtLayout;
   @NonNull
   public final TextInputEditText zipEdit;
   @NonNull
   public final TextInputLayout zipLayout;
   /**
    * Like formState, assign this through its setter so the binding is marked for a rebind.
    */
   @Bindable
   public AddressAddUpdateViewModel viewModel;
   @NonNull
   public final TextInputEditText postcodeEdit;
   @NonNull
   public final TextInputLayout postcodeLayout;
   /** Surname header and the free-text zone field; set by the implementation after construction. */
   public TextInputLayout tilSurname;
   /**
    * These two fields, like tilSurname, stay null until someone assigns them, because the
    * constructor never sets them; check for null before use.
    */
   public TextInputLayout tilLabelZone;
   public TextInputEditText etLabelZone;

   /**
    * The parameter order differs from the order the fields are declared in, so callers must follow
    * this signature rather than the field list; each view is stored as passed.
    */
   public AddressFormBinding(Object bindingComponent, View root, AppCompatCheckBox defaultCheckBox, TextInputEditText nameEdit, TextInputEditText surnameEdit, TextInputEditText phoneEdit, TextInputEditText emailEdit, TextInputEditText cityEdit, TextInputEditText districtEdit, TextInputEditText addressEdit, TextInputEditText zipEdit, TextInputEditText noteEdit, TextInputEditText titleEdit, TextInputEditText countryEdit, TextInputEditText postcodeEdit, TextInputLayout nameLayout, BtEditLabel titleLabel, TextInputLayout phoneLayout, BtEditLabel countryLabel, TextInputLayout cityLayout, TextInputLayout districtLayout, TextInputLayout addressLayout, TextInputLayout zipLayout, TextInputLayout noteLayout, TextInputLayout postcodeLayout) {
      // 14 is the number of observed-field slots the base class allocates, so any observed-field
      // id a subclass registers must stay below it.
      super(bindingComponent, root, 14);
      this.defaultCheckBox = defaultCheckBox;
      this.nameEdit = nameEdit;
      this.surnameEdit = surnameEdit;
      this.phoneEdit = phoneEdit;
      this.emailEdit = emailEdit;
      this.cityEdit = cityEdit;
      this.districtEdit = districtEdit;
      this.addressEdit = addressEdit;
      this.zipEdit = zipEdit;
      this.noteEdit = noteEdit;
      this.titleEdit = titleEdit;
      this.countryEdit = countryEdit;
      this.postcodeEdit = postcodeEdit;
      this.nameLayout = nameLayout;
      this.titleLabel = titleLabel;
      this.phoneLayout = phoneLayout;
      this.countryLabel = countryLabel;
      this.cityLayout = cityLayout;
      this.districtLayout = districtLayout;
      this.addressLayout = addressLayout;
      this.zipLayout = zipLayout;
      this.noteLayout = noteLayout;
      this.postcodeLayout = postcodeLayout;
   }

   /**
    * Null is accepted; a subclass decides how a null state is shown.
    */
   public abstract void setFormState(@Nullable AddressFormViewModel formState);

   /**
    * Null is accepted here as well, as the annotation states.
    */
   public abstract void setViewModel(@Nullable AddressAddUpdateViewModel viewModel);
}
