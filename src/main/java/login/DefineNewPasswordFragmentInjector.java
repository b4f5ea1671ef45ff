/*
 * Declares one method that supplies dependencies to a DefineNewPasswordFragment.
 */
package login;

import net.galviza.client.karacaeu.ui.login.DefineNewPasswordFragment;

public interface DefineNewPasswordFragmentInjector {
  void inject(DefineNewPasswordFragment defineNewPasswordFragment);
}
