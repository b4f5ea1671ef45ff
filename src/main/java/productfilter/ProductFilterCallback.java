/*
 * Callback interface whose single method receives a ProductFilterFragment instance.
 */
package productfilter;

import net.galviza.client.karacaeu.ui.productList.productFilter.ProductFilterFragment;

public interface ProductFilterCallback {
    void onProductFilterAttached(ProductFilterFragment productFilterFragment);
}
