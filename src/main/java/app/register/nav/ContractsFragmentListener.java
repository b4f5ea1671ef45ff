/*
 * Callback invoked with the contracts fragment when contracts are selected.
 */
package app.register.nav;

import net.galviza.client.karacaeu.ui.register.ContractsFragment;

public interface ContractsFragmentListener {
    void onContractsSelected(ContractsFragment contractsFragment);
}
