package net.galviza.client.karacaeu.ui.account.coupons;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.coupon.GameCoupon;

import app.databinding.OrderSummaryBinding;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import config.AppConfig;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows one GameCoupon per row in an OrderSummaryBinding layout. List updates are diffed with
 * CouponDiffCallback.
 */
public final class DiscountCouponsAdapter extends ListAdapter {

    public static final CouponDiffCallback diffCallback = new CouponDiffCallback();

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        Intrinsics.checkNotNullParameter(holder, "holder");


        DiscountViewHolder viewHolder = (DiscountViewHolder) holder;
        Object currentItem = this.getCurrentList().get(position);
        Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
        final GameCoupon item = (GameCoupon) currentItem;
        viewHolder.binding.setCoupon(item);
        // A new listener is made on every bind and holds this row's coupon, so a recycled holder
        // never acts on the coupon it showed before.
        SafeClickListenerKt.setSafeOnClickListener(viewHolder.binding.cuponbtn, new CouponCopyAction(viewHolder, item));

        // The cast truncates rather than rounds, so "12.75" shows as "12 €" and "0.99" as "0 €". A
        // null amount shows "0". Text that is not a number makes parseDouble throw
        // NumberFormatException.
        String discountText = item.getCouponAmount();
        // The amount is shown without decimals
        Object discountAmount = discountText != null
                ? (int) Double.parseDouble(discountText)
                : "0";

        // The symbol is "£" only when the site check against "eng-site" holds. Every other site
        // gets "€".
        String discountSymbol = Intrinsics.areEqual(AppConfig.site, "eng-site") ? "£" : "€";


        viewHolder.binding.discountText.setText(discountAmount + " " + discountSymbol);

        // There are 3 different UIs here:
        // 1- active  = valid && !used   => coupon button shown
        // 2- normal  = !valid && !used  => normal colours, buttons hidden
        // 3- passive = used             => image view, greyed out
        Boolean isValid = item.getIsValid();
        Intrinsics.checkNotNull(isValid);
        Boolean isUsed = item.getIsUsed();
        Intrinsics.checkNotNull(isUsed);
        // A recycled holder keeps what a branch below set for the coupon it showed before, so each
        // bind starts again from the layout's look (no background, default text colours, no tint,
        // used mark hidden, full alpha).
        viewHolder.binding.getRoot().setAlpha(1F);
        viewHolder.binding.image.setVisibility(View.GONE);
        viewHolder.binding.container.setBackground(null);
        viewHolder.binding.footer.setBackground(null);
        viewHolder.binding.priceText.setTextColor(viewHolder.textColors);
        viewHolder.binding.discountText.setTextColor(viewHolder.textColors);
        viewHolder.binding.note.setTextColor(viewHolder.textColors);
        viewHolder.binding.note.setCompoundDrawableTintList(null);
        // Both Boolean flags are unboxed here, so neither may be null. Used takes priority: a used
        // coupon goes to the passive branch whatever isValid holds.
        if (isValid && !isUsed) {
            // 1- active  = valid && !used
            viewHolder.binding.cuponbtn.setVisibility(View.VISIBLE);
            viewHolder.binding.secondaryButton.setVisibility(View.GONE);
        } else if (isUsed) {

            // 3- passive = used
            viewHolder.binding.note.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_normal_discount));
            int red = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.color_normal_discount);
            ColorStateList colorStateList = ColorStateList.valueOf(red);
            viewHolder.binding.note.setCompoundDrawableTintList(colorStateList);
            viewHolder.binding.cuponbtn.setVisibility(View.GONE);
            viewHolder.binding.secondaryButton.setVisibility(View.GONE);
            viewHolder.binding.image.setVisibility(View.VISIBLE);
            viewHolder.binding.getRoot().setAlpha(0.4F);
        } else {
            // 2- normal = !valid && !used

            viewHolder.binding.container.setBackgroundResource(R.drawable.bg_kupon_normal);
            viewHolder.binding.priceText.setTextColor(Color.parseColor("#6d7278"));
            viewHolder.binding.footer.setBackgroundColor(Color.parseColor("#FFFFFF"));
            viewHolder.binding.discountText.setTextColor(Color.parseColor("#383838"));
            viewHolder.binding.note.setTextColor(ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.dark_orange));
            int orange = ContextCompat.getColor(viewHolder.itemView.getContext(), R.color.dark_orange);
            ColorStateList colorStateList = ColorStateList.valueOf(orange);
            viewHolder.binding.note.setCompoundDrawableTintList(colorStateList);
            viewHolder.binding.cuponbtn.setVisibility(View.GONE);
            viewHolder.binding.secondaryButton.setVisibility(View.GONE);

        }

        // This applies setCoupon now instead of on the next frame, so the row is measured with
        // this coupon's data.
        viewHolder.binding.executePendingBindings();
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final OrderSummaryBinding binding = (OrderSummaryBinding) androidx.core.graphics.a_2.c(parent, "parent", R.layout.cell_discount_list, parent, false);
        Intrinsics.checkNotNullExpressionValue(binding, "binding");
        return new DiscountViewHolder(binding);
    }

    public DiscountCouponsAdapter() {
        // One static callback serves every adapter instance, since it keeps no state of its own.
        super(diffCallback);
    }

    public static final class DiscountViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public final OrderSummaryBinding binding;
        /** The layout's text colours, as inflated; the layout gives the row's texts none of their own. */
        public final ColorStateList textColors;

        public DiscountViewHolder(OrderSummaryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            this.textColors = binding.priceText.getTextColors();
        }
    }

    public static final class CouponDiffCallback extends DiffUtil.ItemCallback {
        @Override
        public final boolean areItemsTheSame(Object oldItem, Object newItem) {
            GameCoupon oldItem0 = (GameCoupon) oldItem;
            GameCoupon newItem0 = (GameCoupon) newItem;
            Intrinsics.checkNotNullParameter(oldItem0, "oldItem");
            Intrinsics.checkNotNullParameter(newItem0, "newItem");
            return Intrinsics.areEqual(oldItem0, newItem0);
        }

        @Override
        public final boolean areContentsTheSame(Object oldItem, Object newItem) {
            GameCoupon oldItem0 = (GameCoupon) oldItem;
            GameCoupon newItem0 = (GameCoupon) newItem;
            Intrinsics.checkNotNullParameter(oldItem0, "oldItem");
            Intrinsics.checkNotNullParameter(newItem0, "newItem");
            return Intrinsics.areEqual(oldItem0, newItem0);
        }
    }
}
