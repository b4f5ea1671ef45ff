/*
 * Observer for a list of products that hides the questions section of the detail binding when the
 * list is empty and shows it otherwise. It then hands the list to the section's recycler adapter,
 * but only when that adapter is a ProductHomeAdapter.
 */
package app.productdetail;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.databinding.ProductDetailBinding6;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public final class LastSeenProductsObserver implements Observer {

    public final ProductDetailFragment fragment;

    public LastSeenProductsObserver(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductDetailFragment detailFragment = fragment;
        // A non-List value fails this cast with ClassCastException, and a null value fails at
        // isEmpty below.
        List it = (List) obj;
        ((ProductDetailBinding6) detailFragment.getBinding()).questionsSection.getRoot().setVisibility(it.isEmpty() ? 8 : 0);
        String title = detailFragment.getString(R.string.last_seen_products);
        RecyclerView.Adapter adapter = ((ProductDetailBinding6) detailFragment.getBinding()).questionsSection.recyclerView.getAdapter();
        // With any other adapter type, or no adapter, the list is not submitted, while the
        // visibility change above still applies.
        ListAdapter productHomeAdapter = adapter instanceof ProductHomeAdapter ? (ProductHomeAdapter) adapter : null;
        if (productHomeAdapter != null) {
            productHomeAdapter.submitList(it);
        }
    }
}
