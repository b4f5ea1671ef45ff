/*
 * One-method interface whose implementer receives a DeleteAccountFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.DeleteAccountFragment;

public interface DeleteAccountFragmentInjector {
    void inject(DeleteAccountFragment deleteAccountFragment);
}
