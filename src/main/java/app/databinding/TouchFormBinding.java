/*
 * Declares the views and bindable state of a contact form: a country, a list position and a view
 * model, plus the submit button, text fields, flag image and text views. The getters return the
 * stored m-fields, while the setters are abstract. A concrete subclass therefore decides how
 * setting a value updates those fields and triggers a rebind. The value 1 passed to
 * ViewDataBinding is the number of observed local fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;

import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel;

public abstract class TouchFormBinding extends ViewDataBinding {
  @Bindable
  public Country mCountry;

  /**
   * A boxed Integer, so the position can be absent (null) as well as a number.
   */
  @Bindable
  public Integer mPosition;

  @Bindable
  public TouchFormViewModel mViewModel;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final TextInputEditText emailEditText;

  @NonNull
  public final AppCompatEditText nameEditText;

  @NonNull
  public final AppCompatEditText surnameEditText;

  @NonNull
  public final AppCompatEditText phoneEditText;

  @NonNull
  public final AppCompatEditText zipEditText;

  @NonNull
  public final TextInputEditText noteEditText;

  @NonNull
  public final ImageView flagImage;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView labelText;

  @NonNull
  public final AppCompatTextView errorText;

  public TouchFormBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, TextInputEditText emailEditText,
      AppCompatEditText nameEditText, AppCompatEditText surnameEditText,
      AppCompatEditText phoneEditText, AppCompatEditText zipEditText,
      TextInputEditText noteEditText, ImageView flagImage, AppCompatTextView titleText,
      AppCompatTextView labelText, AppCompatTextView errorText) {
    // Every view reference is final and assigned once here, so subclasses reach the views only
    // through these fields.
    super(_bindingComponent, _root, 1);
    this.submitButton = submitButton;
    this.emailEditText = emailEditText;
    this.nameEditText = nameEditText;
    this.surnameEditText = surnameEditText;
    this.phoneEditText = phoneEditText;
    this.zipEditText = zipEditText;
    this.noteEditText = noteEditText;
    this.flagImage = flagImage;
    this.titleText = titleText;
    this.labelText = labelText;
    this.errorText = errorText;
  }

  @Nullable
  public Country getCountry() {
    return mCountry;
  }

  @Nullable
  public Integer getPosition() {
    return mPosition;
  }

  @Nullable
  public TouchFormViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract. getCountry returns mCountry, so an implementation must store the value there for the
   * getter to see it.
   */
  public abstract void setCountry(@Nullable Country country);

  public abstract void setPosition(@Nullable Integer position);

  /**
   * Abstract like the other setters; getViewModel reads mViewModel, so an implementation is
   * expected to store the value there.
   */
  public abstract void setViewModel(@Nullable TouchFormViewModel viewModel);
}
