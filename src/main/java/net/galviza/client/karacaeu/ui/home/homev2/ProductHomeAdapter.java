package net.galviza.client.karacaeu.ui.home.homev2;

import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

import com.bumptech.glide.RequestBuilder;

import app.databinding.ProfileBinding;

import java.util.List;

import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;
import net.galviza.client.karacaeu.util.EventHelper;

import app.gift.RecommendedProduct;
import app.gift.RecommendedProductBadge;

import kotlin.jvm.internal.Intrinsics;
import com.bumptech.glide.Glide;

/**
 * Product cards for a given location and screen; each bind fills the profile binding, loads the
 * cover, shows at most one badge and logs an impression.
 */
public final class ProductHomeAdapter extends ListAdapter<RecommendedProduct, ProductHomeAdapter.ProductHomeViewHolder> {

    public final String locationId;
    public final String screen;

    public static final Companion Companion = new Companion();

    /**
     * ProductHomeAdapterV2 passes this same callback to its ListAdapter, so a change here alters
     * list updates in both adapters.
     */
    public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
        @Override
        public final boolean areItemsTheSame(Object oldObj, Object newObj) {
            RecommendedProduct oldItem = (RecommendedProduct) oldObj;
            RecommendedProduct newItem = (RecommendedProduct) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return true;
        }

        @Override
        public final boolean areContentsTheSame(Object oldObj, Object newObj) {
            RecommendedProduct oldItem = (RecommendedProduct) oldObj;
            RecommendedProduct newItem = (RecommendedProduct) newObj;
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }
    };

    public ProductHomeAdapter(String locationId, String screen) {
        super(diffCallback);
        this.locationId = locationId;
        this.screen = screen;
    }

    @Override
    public final void onBindViewHolder(ProductHomeViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        RecommendedProduct product = (RecommendedProduct) getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(product, "currentList[position]");

        ProductHomeViewHolder vh = holder;
        // Reset on every bind, so a recycled view never carries a visible avatar over from an
        // earlier product.
        vh.binding.avatar.setVisibility(View.INVISIBLE);
        vh.binding.setProfile(product);
        AppCompatTextView emailText = vh.binding.emailText;
        Intrinsics.checkNotNullExpressionValue(emailText, "binding.tvBadges");
        SafeClickListenerKt.setSafeOnClickListener(emailText, new BadgesPopupListener(product, vh));

        ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) ((RequestBuilder) Glide.with(vh.binding.cover.getContext())
                .load(product.getImageUrl())
                .placeholder(2131231268))
                .error(2131231106))
                .fallback(2131231106))
                .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC))
                .into(vh.binding.cover);

        // A badge label is shown only when the product has exactly one badge.
        List badges = product.getBadges();
        // A null badge list hides the label too, since views are recycled.
        if (badges != null) {
            if (badges.size() == 1) {
                vh.binding.nameText.setText(((RecommendedProductBadge) CollectionsKt.first(badges)).getName());
                vh.binding.nameText.setVisibility(View.VISIBLE);
            } else {
                // Zero badges or two or more hide the label; INVISIBLE keeps its layout space, so
                // the card does not shift.
                vh.binding.nameText.setVisibility(View.INVISIBLE);
            }
        } else {
            vh.binding.nameText.setVisibility(View.INVISIBLE);
        }

        // Logged on each bind, so a card scrolled away and back is logged again.
        EventHelper.events.logViewItemListItem(product, vh.locationId, vh.getBindingAdapterPosition(), vh.screen);

        View root = vh.binding.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        SafeClickListenerKt.setSafeOnClickListener(root, new ProductDetailClickListener(product));
    }

    @Override
    public final ProductHomeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ProfileBinding binding = (ProfileBinding) androidx.core.graphics.a_2.c(parent, "parent", 2131558509, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        String locId = this.locationId;
        String scr = this.screen;
        // Each holder keeps its own copy of locationId and screen for logging.
        return new ProductHomeViewHolder(binding, locId, scr);
    }

    public static final class ProductHomeViewHolder extends RecyclerView.ViewHolder {
        public final ProfileBinding binding;
        public final String locationId;
        public final String screen;
        public final ContextThemeWrapper themedContext;

        public ProductHomeViewHolder(ProfileBinding binding, String locationId, String screen) {
            super(binding.getRoot());
            Intrinsics.checkNotNullParameter(locationId, "locationId");
            Intrinsics.checkNotNullParameter(screen, "screen");
            this.binding = binding;
            this.locationId = locationId;
            this.screen = screen;
            this.themedContext = new ContextThemeWrapper(binding.getRoot().getContext(), 2132017478);
        }
    }

    public static final class Companion {
    }
}
