package logininjection;

import net.galviza.client.karacaeu.ui.login.forgot_password.ForgotPasswordVerifyFragment;

/** Injector the fragment component implements for ForgotPasswordVerifyFragment. */
public interface ForgotPasswordVerifyComponent {
    void injectForgotPasswordVerifyFragment(ForgotPasswordVerifyFragment fragment);
}
