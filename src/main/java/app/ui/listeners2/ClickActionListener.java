/*
 * Acts as one click handler for three screens, picking its behaviour from the mode number and
 * casting the two stored objects to the types that mode expects. Each mode must be paired with
 * matching owner and param types, or the casts throw ClassCastException on click.
 */
package app.ui.listeners2;

import android.view.View;

import androidx.navigation.fragment.FragmentKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

import delivery.DeliveryOption;
import app.altarex.di.ProductDetailDirections;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;

import net.galviza.client.karacaeu.ui.basket.adapter.FastDeliveryAdapter;
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;

public final class ClickActionListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object param;

    public ClickActionListener(Object owner, Object param, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.param = param;
    }

    @Override
    public final void onClick(View v) {
        // Mode 0 expects a dialog and a locale view model, mode 1 an option view holder and a
        // delivery option, and any other value takes the product-detail branch.
        switch(this.mode) {
            case 0:
                BottomSheetDialog bottomSheetDialog = (BottomSheetDialog)this.owner;
                LocaleViewModel viewModel = (LocaleViewModel)this.param;
                // The sheet is closed before the country list is requested.
                bottomSheetDialog.dismiss();
                viewModel.showCountries();
                return;
            case 1:
                FastDeliveryAdapter.OptionViewHolder holder = (FastDeliveryAdapter.OptionViewHolder)this.owner;
                DeliveryOption option = (DeliveryOption)this.param;
                // The holder marks the option itself, then reports it to the adapter's listener
                // with the row position and the TIME selection type.
                holder.selectOption(option);
                holder.getListener().invoke(option, holder.getAdapterPosition(), FastDeliveryAdapter.OptionSelectionType.TIME);
                return;
            default:
                ComplementaryState state = (ComplementaryState)this.owner;
                ProductDetailFragment fragment = (ProductDetailFragment)this.param;
                List<ComplementaryProduct> products = state.products;
                ComplementaryProduct product;
                String productId;
                // Only the element at index 2 is read; a null list or a null element leaves the id
                // null.
                if (products != null && (product = products.get(2)) != null) {
                    productId = product.getProductId();
                } else {
                    productId = null;
                }
                // String.valueOf turns a null id into the text "null", so the argument passed on
                // is never a null reference.
                ProductDetailDirections action = new ProductDetailDirections(
                        String.valueOf(productId), null, false, null);
                FragmentKt.findNavController(fragment).navigate(action);
        }
    }
}
