/*
 * Declares one method that supplies dependencies to a LoginRegisterNavActivity.
 */
package login;

import net.galviza.client.karacaeu.ui.login.LoginRegisterNavActivity;

public interface LoginRegisterNavActivityInjector {
  void injectLoginRegisterNavActivity(LoginRegisterNavActivity loginRegisterNavActivity);
}
