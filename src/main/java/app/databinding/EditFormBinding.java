package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.view.BTEditText;

public abstract class EditFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final BTEditText firstEditText;

  @NonNull
  public final BTEditText secondEditText;

  @NonNull
  public final BTEditText thirdEditText;

  /**
   * The three edit texts share one type, so argument order alone decides which view becomes first,
   * second and third.
   */
  public EditFormBinding(Object _bindingComponent, View _root,
      AppCompatButton submitButton, BTEditText firstEditText, BTEditText secondEditText,
      BTEditText thirdEditText) {
    // Zero local fields: nothing here is observed.
    super(_bindingComponent, _root, 0);
    this.submitButton = submitButton;
    this.firstEditText = firstEditText;
    this.secondEditText = secondEditText;
    this.thirdEditText = thirdEditText;
  }
}
