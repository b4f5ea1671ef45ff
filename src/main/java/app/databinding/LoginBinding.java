/*
 * Exposes the views of a login screen: logo, login email and password fields, order email and
 * order id fields, an email funnel field, the login, register, order and continue buttons, the
 * forgot-password and order texts, and the form container and scroll view around them. The
 * LoginViewModel sits in the bindable viewModel field, read by getVm and written by the abstract
 * setVm.
 */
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

public abstract class LoginBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView logoImage;

  @NonNull
  public final AppCompatButton buttonOrder;

  @NonNull
  public final BTEditText emailFunnel;

  @NonNull
  public final AppCompatTextView forgotPassword;

  @NonNull
  public final AppCompatButton funnelContinue;

  @NonNull
  public final LinearLayoutCompat formContainer;

  @NonNull
  public final LinearLayout layoutOrder;

  @NonNull
  public final AppCompatButton login;

  @NonNull
  public final BTEditText loginEmail;

  @NonNull
  public final BTEditText loginPassword;

  @NonNull
  public final BTEditText orderEmail;

  @NonNull
  public final BTEditText orderId;

  @NonNull
  public final AppCompatButton register;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final AppCompatTextView textOrder;

  /**
   * Nothing in this class assigns it, so it stays null until a subclass's setVm stores a value.
   */
  @Bindable
  public LoginViewModel viewModel;

  public LoginBinding(Object _bindingComponent, View _root, AppCompatImageView logoImage,
      AppCompatButton buttonOrder, BTEditText emailFunnel,
      AppCompatTextView forgotPassword, AppCompatButton funnelContinue,
      LinearLayoutCompat formContainer, LinearLayout layoutOrder, AppCompatButton login,
      BTEditText loginEmail, BTEditText loginPassword, BTEditText orderEmail,
      BTEditText orderId, AppCompatButton register, NestedScrollView scrollView,
      AppCompatTextView textOrder) {
    // Three local field ids are reserved for observable values a subclass watches, where the other
    // bindings here pass zero.
    super(_bindingComponent, _root, 3);
    this.logoImage = logoImage;
    this.buttonOrder = buttonOrder;
    this.emailFunnel = emailFunnel;
    this.forgotPassword = forgotPassword;
    this.funnelContinue = funnelContinue;
    this.formContainer = formContainer;
    this.layoutOrder = layoutOrder;
    this.login = login;
    this.loginEmail = loginEmail;
    this.loginPassword = loginPassword;
    this.orderEmail = orderEmail;
    this.orderId = orderId;
    this.register = register;
    this.scrollView = scrollView;
    this.textOrder = textOrder;
  }

  /**
   * Returns the field as last stored, so null before any setVm call has stored a view model.
   */
  @Nullable
  public LoginViewModel getVm() {
    return viewModel;
  }

  public abstract void setVm(@Nullable LoginViewModel viewModel);
}
