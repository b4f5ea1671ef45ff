/*
 * Single-method callback that receives a non-null AddressAddUpdateFragment.
 */
package app.ui.address;

import androidx.annotation.NonNull;

import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateFragment;

public interface AddressAddUpdateListener {

	void onAddressFragmentReady(@NonNull AddressAddUpdateFragment fragment);
}
