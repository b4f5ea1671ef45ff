/*
 * One-method interface whose implementer receives an EditAccountFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.EditAccountFragment;

public interface EditAccountFragmentInjector {
    void inject(EditAccountFragment editAccountFragment);
}
