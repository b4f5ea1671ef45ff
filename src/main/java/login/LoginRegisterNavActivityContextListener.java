/*
 * Injects dependencies into the login/register activity through the activity's generated component
 * once its Context is available. The activity's injected flag makes repeated callbacks do nothing.
 */
package login;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import net.galviza.client.karacaeu.ui.login.Hilt_LoginRegisterNavActivity;
import net.galviza.client.karacaeu.ui.login.LoginRegisterNavActivity;

public final class LoginRegisterNavActivityContextListener implements OnContextAvailableListener {
  public final Hilt_LoginRegisterNavActivity activity;

  public LoginRegisterNavActivityContextListener(Hilt_LoginRegisterNavActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onContextAvailable(Context context) {
    Hilt_LoginRegisterNavActivity activity = this.activity;
    // Inject only once, when the first context becomes available
    if (!activity.injected) {
      // The flag is set before injecting, so a callback arriving during injection also skips it;
      // the generated component must implement LoginRegisterNavActivityInjector, or the cast
      // fails.
      activity.injected = true;
      ((LoginRegisterNavActivityInjector) activity.generatedComponent())
          .injectLoginRegisterNavActivity((LoginRegisterNavActivity) activity);
    }
  }
}
