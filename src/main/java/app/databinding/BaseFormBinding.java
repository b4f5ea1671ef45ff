package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.view.BTEditText;

/**
 * Base of FormBinding2: the views it finds and the variables it binds.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatCheckBox tKKLabel;
  @NonNull
  public final AppCompatCheckBox tKKWarning;
  @NonNull
  public final AppCompatTextView tKKNo;
  @NonNull
  public final AppCompatTextView tKKYes;
  @NonNull
  public final AppCompatTextView tWarning;
  @NonNull
  public final BTEditText editFloor;
  @NonNull
  public final LinearLayoutCompat linSelectCon;
  @NonNull
  public final AppCompatButton selectedAddress;
  @NonNull
  public final BTEditText editAddress;
  @NonNull
  public final AppCompatButton setFastDeliveryLocationButton;
  @NonNull
  public final BTEditText editGateCode;
  @NonNull
  public final BTEditText tStreetGroup;
  @NonNull
  public final AppCompatTextView saveAddressButton;
  @NonNull
  public final AppCompatTextView tStreet;
  @NonNull
  public final AppCompatTextView tStreetNumber;
  @NonNull
  public final AppCompatTextView tNewAddress;

  public BaseFormBinding(Object bindingComponent, View root, AppCompatCheckBox tKKLabel, AppCompatCheckBox tKKWarning, AppCompatTextView tKKNo, AppCompatTextView tKKYes, AppCompatTextView tWarning, BTEditText editFloor, LinearLayoutCompat linSelectCon, AppCompatButton selectedAddress, BTEditText editAddress, AppCompatButton setFastDeliveryLocationButton, BTEditText editGateCode, BTEditText tStreetGroup, AppCompatTextView saveAddressButton, AppCompatTextView tStreet, AppCompatTextView tStreetNumber, AppCompatTextView tNewAddress) {
    super(bindingComponent, root, 0);
    this.tKKLabel = tKKLabel;
    this.tKKWarning = tKKWarning;
    this.tKKNo = tKKNo;
    this.tKKYes = tKKYes;
    this.tWarning = tWarning;
    this.editFloor = editFloor;
    this.linSelectCon = linSelectCon;
    this.selectedAddress = selectedAddress;
    this.editAddress = editAddress;
    this.setFastDeliveryLocationButton = setFastDeliveryLocationButton;
    this.editGateCode = editGateCode;
    this.tStreetGroup = tStreetGroup;
    this.saveAddressButton = saveAddressButton;
    this.tStreet = tStreet;
    this.tStreetNumber = tStreetNumber;
    this.tNewAddress = tNewAddress;
  }
}
