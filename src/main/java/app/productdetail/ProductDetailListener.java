/*
 * Single-method callback that receives a non-null ProductDetailFragment.
 */
package app.productdetail;

import androidx.annotation.NonNull;

import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public interface ProductDetailListener {

	void onProductDetailReady(@NonNull ProductDetailFragment fragment);
}
