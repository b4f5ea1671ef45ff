package net.galviza.client.karacaeu.ui.home.homev2;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.SummaryBinding2;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;
import net.galviza.client.karacaeu.util.EventHelper;

import app.gift.RecommendedProduct;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows RecommendedProduct items on a summary card layout. Each bind sets the product as the
 * binding's detail, attaches a product-detail click and logs an item-list view event with the
 * location id and the fixed screen name "home". Items are diffed with ProductHomeAdapter's shared
 * diffCallback, so the two adapters share the same update rules. The uid from the constructor is
 * stored on the adapter and copied into each view holder.
 */
public final class ProductHomeAdapterV2 extends ListAdapter<RecommendedProduct, ProductHomeAdapterV2.ProductHomeV2ViewHolder> {

    public final String locationId;
    public final String screen;
    public final String uid;

    public ProductHomeAdapterV2(String locationId, String uid) {
        // Reuses the other adapter's callback, so rows whose product ids match are not rebound
        // after a new list is submitted.
        super(ProductHomeAdapter.diffCallback);
        // Both arguments are rejected here if null, so the holder's own checks on these values
        // cannot fail later.
        Intrinsics.checkNotNullParameter(locationId, "locationId");
        Intrinsics.checkNotNullParameter(uid, "uid");
        this.locationId = locationId;
        // Fixed, not a parameter, so every event this adapter logs names the "home" screen.
        this.screen = "home";
        this.uid = uid;
    }

    @Override
    public final void onBindViewHolder(ProductHomeV2ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecommendedProduct product = (RecommendedProduct) getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(product, "currentList[position]");

        ProductHomeV2ViewHolder vh = holder;
        vh.binding.setDetail(product);

        View root = vh.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        // A new listener per bind keeps a recycled row's click tied to the product it now shows.
        SafeClickListenerKt.setSafeOnClickListener(root, new ProductDetailClickListener(product));

        // Logged on each bind, so a row that is bound again is logged again, with the position as
        // the holder reports it at that moment.
        EventHelper.events.logViewItemListItem(product, vh.locationId, vh.getBindingAdapterPosition(), vh.screen);
    }

    @Override
    public final ProductHomeV2ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The result is cast to SummaryBinding2, so the inflated layout must produce that binding
        // type.
        SummaryBinding2 binding = (SummaryBinding2) androidx.core.graphics.a_2.c(parent, "parent", 2131558828, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        String locationId = this.locationId;
        String screen = this.screen;
        String uid = this.uid;
        return new ProductHomeV2ViewHolder(binding, locationId, screen, uid);
    }

    public static final class ProductHomeV2ViewHolder extends RecyclerView.ViewHolder {
        public final SummaryBinding2 binding;
        public final String locationId;
        public final String screen;
        public final String uid;

        /**
         * Null-checks the three strings once per holder and keeps them for logging during binding.
         */
        public ProductHomeV2ViewHolder(SummaryBinding2 binding, String locationId, String screen, String uid) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(screen, "screen");
            Intrinsics.checkNotNullParameter(uid, "uid");
            this.binding = binding;
            this.locationId = locationId;
            this.screen = screen;
            this.uid = uid;
        }
    }
}
