/*
 * Single-method callback that receives a non-null NewReviewFragment.
 */
package app.productdetail;

import androidx.annotation.NonNull;

import net.galviza.client.karacaeu.ui.productDetail.NewReviewFragment;

public interface NewReviewListener {

	void onNewReviewReady(@NonNull NewReviewFragment fragment);
}
