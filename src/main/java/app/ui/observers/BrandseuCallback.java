/*
 * Single-method callback that receives a BrandseuFragment from its caller.
 */
package app.ui.observers;

import net.galviza.client.karacaeu.ui.brands.BrandseuFragment;

public interface BrandseuCallback {
    void onBrandseuSelected(BrandseuFragment brandseuFragment);
}
