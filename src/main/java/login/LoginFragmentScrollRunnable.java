/*
 * When run, scrolls the login form's scroll view to its bottom, reaching the view through the
 * fragment's binding.
 */
package login;

import app.databinding.LoginBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.login.LoginFragment;

import kotlin.jvm.internal.Intrinsics;

public final class LoginFragmentScrollRunnable implements Runnable {
   public final LoginFragment fragment;

   public LoginFragmentScrollRunnable(LoginFragment fragment) {
      this.fragment = fragment;
   }

   @Override
   public final void run() {
      BaseViewModelFragment fragment = this.fragment;
      // Throws if the runnable was built with a null fragment; getBinding must return a
      // LoginBinding, or the cast fails.
      Intrinsics.checkNotNullParameter(fragment, "this$0");
      // 130 is View.FOCUS_DOWN: scroll to the bottom of the form
      ((LoginBinding) fragment.getBinding()).scrollView.fullScroll(130);
   }
}
