/*
 * One click listener class serves three adapters, and the type code given at construction picks
 * the branch. Code 0 pairs a video slider holder with a Banner, 1 pairs a manufacturer holder with
 * a Brand, and any other value pairs a cart item holder with a ProductVideo. Each branch casts
 * both objects, checks them for null and hands the payload to the holder's listener.
 */
package app.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductVideo;
import app.cms.link.Banner;
import app.gift.Brand;
import manufacturer.ManufacturerAdapter;
import app.productdetail.CartItemAdapter;

import net.galviza.client.karacaeu.ui.home.homev2.ExpandedSliderAdapter;

import kotlin.jvm.internal.Intrinsics;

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
        // type, holder and payload must agree; a mismatch makes the casts throw ClassCastException
        // when the view is clicked, not at construction.
        switch (this.type) {
            case 0:
                ExpandedSliderAdapter.VideoSliderViewHolder viewHolder = (ExpandedSliderAdapter.VideoSliderViewHolder)this.holder;
                Banner item = (Banner)this.payload;
                // checkNotNullParameter throws NullPointerException naming the argument if the
                // holder or the payload is null.
                Intrinsics.checkNotNullParameter(viewHolder, "this$0");
                Intrinsics.checkNotNullParameter(item, "$item");
                viewHolder.listener.invoke(item);
                break;
            case 1:
                ManufacturerAdapter.ViewHolder viewHolder2 = (ManufacturerAdapter.ViewHolder)this.holder;
                Brand item2 = (Brand)this.payload;
                Intrinsics.checkNotNullParameter(viewHolder2, "this$0");
                Intrinsics.checkNotNullParameter(item2, "$item");
                viewHolder2.listener.invoke(item2);
                break;
            // Every code other than 0 and 1, such as 2 or -1, lands here.
            default:
                CartItemAdapter.CartItemViewHolder viewHolder3 = (CartItemAdapter.CartItemViewHolder)this.holder;
                ProductVideo item3 = (ProductVideo)this.payload;
                int type = ((CartItemAdapter.CartItemViewHolder)null).VIEW_TYPE;
                Intrinsics.checkNotNullParameter(viewHolder3, "this$0");
                Intrinsics.checkNotNullParameter(item3, "$item");
                viewHolder3.listener.invoke(item3);
        }

    }
}
