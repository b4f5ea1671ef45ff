/*
 * Single-method callback that receives a non-null ProductReviewsFragment.
 */
package app.productdetail;

import androidx.annotation.NonNull;

import net.galviza.client.karacaeu.ui.productDetail.ProductReviewsFragment;

public interface ProductReviewsListener {

	void onProductReviewsReady(@NonNull ProductReviewsFragment fragment);
}
