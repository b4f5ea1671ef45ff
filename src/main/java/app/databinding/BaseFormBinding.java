/*
 * Abstract data-binding base of a registration form. It holds 16 views, covering two check boxes,
 * the texts beside them, four BTEditText fields, two buttons, a focus hint layout and four
 * password-rule texts. It declares no bindable variables or setters, so it serves purely as typed
 * view access.
 */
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
 * Base of FormBinding2 (layout fragment_register, RegisterFragment): the views it finds.
 */
public abstract class BaseFormBinding extends ViewDataBinding {
  /**
   * kvkk and newsletter are separate check boxes, and kvkkError is its own text view, so an error
   * can be shown without changing the box.
   */
  @NonNull
  public final AppCompatCheckBox kvkk;
  @NonNull
  public final AppCompatCheckBox newsletter;
  @NonNull
  public final AppCompatTextView kvkkError;
  @NonNull
  public final AppCompatTextView clarificationText;
  @NonNull
  public final AppCompatTextView details;
  /**
   * name, surname, email and registerPassword are the four BTEditText inputs of the form.
   */
  @NonNull
  public final BTEditText name;
  @NonNull
  public final LinearLayoutCompat focusHint;
  @NonNull
  public final AppCompatButton register;
  @NonNull
  public final BTEditText surname;
  @NonNull
  public final AppCompatButton login;
  @NonNull
  public final BTEditText email;
  @NonNull
  public final BTEditText registerPassword;
  /**
   * Each password rule has its own text view, so each rule's state can be shown independently.
   */
  @NonNull
  public final AppCompatTextView passwordRuleLength;
  @NonNull
  public final AppCompatTextView passwordRuleLowercase;
  @NonNull
  public final AppCompatTextView passwordRuleSymbol;
  @NonNull
  public final AppCompatTextView passwordRuleUppercase;

  /**
   * The arguments are positional, and several share a type: seven AppCompatTextView, four
   * BTEditText, two buttons and two check boxes. A call with swapped arguments still compiles but
   * wires the wrong view to a field.
   */
  public BaseFormBinding(Object bindingComponent, View root, AppCompatCheckBox kvkk, AppCompatCheckBox newsletter, AppCompatTextView kvkkError, AppCompatTextView clarificationText, AppCompatTextView details, BTEditText name, LinearLayoutCompat focusHint, AppCompatButton register, BTEditText surname, AppCompatButton login, BTEditText email, BTEditText registerPassword, AppCompatTextView passwordRuleLength, AppCompatTextView passwordRuleLowercase, AppCompatTextView passwordRuleSymbol, AppCompatTextView passwordRuleUppercase) {
    // Zero observed local fields, since the form binds no variables.
    super(bindingComponent, root, 0);
    this.kvkk = kvkk;
    this.newsletter = newsletter;
    this.kvkkError = kvkkError;
    this.clarificationText = clarificationText;
    this.details = details;
    this.name = name;
    this.focusHint = focusHint;
    this.register = register;
    this.surname = surname;
    this.login = login;
    this.email = email;
    this.registerPassword = registerPassword;
    this.passwordRuleLength = passwordRuleLength;
    this.passwordRuleLowercase = passwordRuleLowercase;
    this.passwordRuleSymbol = passwordRuleSymbol;
    this.passwordRuleUppercase = passwordRuleUppercase;
  }
}
