/*
 * One-method interface whose implementer receives an AddAddressFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.AddAddressFragment;

public interface AddAddressFragmentInjector {
    void inject(AddAddressFragment addAddressFragment);
}
