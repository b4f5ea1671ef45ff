/*
 * ViewSwitcher factory that builds each child as an AppCompatTextView from the fragment's context
 * with one fixed text appearance, so every view the switcher swaps between is styled alike.
 */
package app.productdetail;

import android.view.View;
import android.widget.TextView;
import android.widget.ViewSwitcher;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public final class ProductTextViewFactory implements ViewSwitcher.ViewFactory {

    public final ProductDetailFragment fragment;

    public ProductTextViewFactory(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final View makeView() {
        Fragment host = fragment;
        // requireContext throws IllegalStateException if the fragment is not attached when the
        // switcher asks for a view.
        TextView view = new AppCompatTextView(host.requireContext());
        view.setTextAppearance(2132017554);
        return view;
    }
}
