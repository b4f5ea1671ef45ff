package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductVideo;
import app.cms.link.Banner;
import app.gift.Brand;
import manufacturer.ManufacturerAdapter;
import app.productdetail.CartItemAdapter;

import net.galviza.client.karacaeu.ui.home.homev2.ExpandedSliderAdapter;

import th.g_2;

/**
 * One listener for three adapters. type selects the casts: 0 for slider banners, 1 for
 * manufacturer brands, and any other value for cart-item videos. holder and payload must match the
 * type, or the casts throw ClassCastException.
 */
public final class ClickDispatcher implements View.OnClickListener {
    public final int type;
    public final RecyclerView.ViewHolder holder;
    public final Object payload;

    public ClickDispatcher(RecyclerView.ViewHolder holder, Object payload, int type) {
        this.type = type;
        this.holder = holder;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                ExpandedSliderAdapter.VideoSliderViewHolder viewHolder = (ExpandedSliderAdapter.VideoSliderViewHolder)this.holder;
                Banner item = (Banner)this.payload;
                g_2.h(viewHolder, "this$0");
                g_2.h(item, "$item");
                viewHolder.listener.invoke(item);
                break;
            case 1:
                ManufacturerAdapter.ViewHolder viewHolder2 = (ManufacturerAdapter.ViewHolder)this.holder;
                Brand item2 = (Brand)this.payload;
                int index = ManufacturerAdapter.ViewHolder.VIEW_TYPE;
                g_2.h(viewHolder2, "this$0");
                g_2.h(item2, "$item");
                viewHolder2.listener.invoke(item2);
                break;
            default:
                CartItemAdapter.CartItemViewHolder viewHolder3 = (CartItemAdapter.CartItemViewHolder)this.holder;
                ProductVideo item3 = (ProductVideo)this.payload;
                int type = ((CartItemAdapter.CartItemViewHolder)null).VIEW_TYPE;
                g_2.h(viewHolder3, "this$0");
                g_2.h(item3, "$item");
                viewHolder3.listener.invoke(item3);
        }

    }
}
