/*
 * One-method interface whose implementer receives an AddressesFragment through inject.
 */
package callbacks;

import net.galviza.client.karacaeu.ui.account.AddressesFragment;

public interface AddressesFragmentInjector {
    void inject(AddressesFragment addressesFragment);
}
