package logininjection;

import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordFragment;

/** Injector the fragment component implements for ForgotPasswordFragment. */
public interface ForgotPasswordFragmentComponent {
    void injectForgotPasswordFragment(ForgotPasswordFragment fragment);
}
