package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.ui.login.LoginViewModel;
import net.galviza.client.karacaeu.view.BTEditText;

/**
 * Login screen with username, email, password, captcha and phone inputs, several buttons and a
 * scroll view, bound to a LoginViewModel.
 */
public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatButton loginButton;

  @NonNull
  public final BTEditText usernameInput;

  @NonNull
  public final AppCompatTextView forgotPasswordText;

  @NonNull
  public final AppCompatButton registerButton;

  @NonNull
  public final LinearLayoutCompat formContainer;

  @NonNull
  public final LinearLayout bottomContainer;

  @NonNull
  public final AppCompatButton guestButton;

  @NonNull
  public final BTEditText emailInput;

  @NonNull
  public final BTEditText passwordInput;

  @NonNull
  public final BTEditText captchaInput;

  @NonNull
  public final BTEditText phoneInput;

  @NonNull
  public final AppCompatButton submitButton;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView hintText;

  @Bindable
  public LoginViewModel viewModel;

  public LoginBinding(Object _bindingComponent, View _root, AppCompatImageView logoImage,
      AppCompatButton loginButton, BTEditText usernameInput,
      AppCompatTextView forgotPasswordText, AppCompatButton registerButton,
      LinearLayoutCompat formContainer, LinearLayout bottomContainer, AppCompatButton guestButton,
      BTEditText emailInput, BTEditText passwordInput, BTEditText captchaInput,
      BTEditText phoneInput, AppCompatButton submitButton, NestedScrollView scrollView,
      AppCompatTextView hintText) {
    // Three observed fields, so subclasses register observables only in slots 0 to 2; a fourth
    // slot would be out of range.
    super(_bindingComponent, _root, 3);
    this.logoImage = logoImage;
    this.loginButton = loginButton;
    this.usernameInput = usernameInput;
    this.forgotPasswordText = forgotPasswordText;
    this.registerButton = registerButton;
    this.formContainer = formContainer;
    this.bottomContainer = bottomContainer;
    this.guestButton = guestButton;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.captchaInput = captchaInput;
    this.phoneInput = phoneInput;
    this.submitButton = submitButton;
    this.scrollView = scrollView;
    this.hintText = hintText;
  }

  /**
   * Accepts null; assigning the public viewModel field directly skips this setter.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);
}
