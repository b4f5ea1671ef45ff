/*
 * One-method interface whose implementer receives an AccountFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.AccountFragment;

public interface AccountFragmentInjector {
    void inject(AccountFragment accountFragment);
}
