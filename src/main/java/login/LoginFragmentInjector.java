/*
 * Declares one method that supplies dependencies to a LoginFragment.
 */
package login;

import net.galviza.client.karacaeu.ui.login.LoginFragment;

public interface LoginFragmentInjector {
  void inject(LoginFragment loginFragment);
}
