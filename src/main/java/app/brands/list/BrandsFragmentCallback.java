/*
 * A callback interface through which a BrandsNewFragment instance is handed to whoever implements
 * it.
 */
package app.brands.list;

import net.galviza.client.karacaeu.ui.others.brands_new.BrandsNewFragment;

public interface BrandsFragmentCallback {
    void onBrandsNewFragment(final BrandsNewFragment fragment);
}
