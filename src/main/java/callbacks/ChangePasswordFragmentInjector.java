/*
 * One-method interface whose implementer receives a ChangePasswordFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.ChangePasswordFragment;

public interface ChangePasswordFragmentInjector {
    void inject(ChangePasswordFragment changePasswordFragment);
}
