/*
 * Abstract binding for the product detail screen. It holds the screen's views, plus five nested
 * binding objects, as final public fields. It also declares four setters and three bindable
 * properties that a generated subclass implements. The subclass builds the views and passes them
 * to the single constructor, which only stores them; the value 7 given to the superclass reserves
 * seven observable-field slots for change tracking. Nothing in this class loads data or sets
 * listeners.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.catalog.Product;
import wishlist.WishlistHelper;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel;

public abstract class ProductDetailBinding6 extends ViewDataBinding {

    public abstract void setSubtitle(@Nullable String subtitle);

    public abstract void setCategory(@Nullable Product category);

    public abstract void setViewModel(@Nullable ProductDetailViewModel viewModel);

    /**
     * This class declares no field for productInfo, so any storage for it belongs to the
     * implementing subclass.
     */
    public abstract void setProductInfo(@Nullable WishlistHelper productInfo);


    @Bindable
    public String subtitle;
    @Bindable
    public Product category;
    @Bindable
    public ProductDetailViewModel viewModel;

    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView subtitleView;
    /**
     * relatedRecycler and the other RecyclerView fields display nothing until an adapter and
     * layout manager are attached, which this class never does.
     */
    @NonNull
    public final RecyclerView relatedRecycler;
    @NonNull
    public final AppCompatButton addButton;
    @NonNull
    public final LinearLayoutCompat attributesLayout;
    @NonNull
    public final LinearLayoutCompat sizesLayout;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final LinearLayout infoLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    /**
     * cartButton, favoriteButton and shareButton are plain widgets here; no click handling is set
     * up in this class.
     */
    @NonNull
    public final AppCompatButton cartButton;
    @NonNull
    public final AppCompatImageButton favoriteButton;
    @NonNull
    public final AppCompatButton shareButton;
    /**
     * reviewsSection, pagerSection, questionsSection, variantSection and specsSection are
     * bindings, not views: reach their widgets through their own fields and getRoot(), and each
     * keeps its own variables and pending state.
     */
    @NonNull
    public final ItemHeaderBinding reviewsSection;
    @NonNull
    public final AppCompatImageView ratingIcon;
    /**
     * pagerSection is typed DetailBinding while the other header sections use ItemHeaderBinding,
     * so the two expose different fields.
     */
    @NonNull
    public final DetailBinding pagerSection;
    @NonNull
    public final ItemHeaderBinding questionsSection;
    @NonNull
    public final ConstraintLayout bottomLayout;
    @NonNull
    public final LinearLayoutCompat optionsLayout;
    @NonNull
    public final LinearLayout detailsLayout;
    @NonNull
    public final TwoListButtonsBinding variantSection;
    @NonNull
    public final LinearLayoutCompat colorsLayout;
    /**
     * The ViewPager likewise shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager imagePager;
    @NonNull
    public final AppCompatImageView zoomIcon;
    @NonNull
    public final RecyclerView imagesList;
    @NonNull
    public final RecyclerView thumbnailList;
    @NonNull
    public final ItemHeaderBinding specsSection;
    /**
     * bannerList, campaignList and crossSellList follow the same RecyclerView rule noted above, as
     * do imagesList, thumbnailList and galleryList.
     */
    @NonNull
    public final RecyclerView bannerList;
    @NonNull
    public final RecyclerView campaignList;
    @NonNull
    public final RecyclerView crossSellList;
    @NonNull
    public final NestedScrollView scrollContainer;
    @NonNull
    public final TextView brandText;
    @NonNull
    public final TextView modelText;
    @NonNull
    public final TextView stockText;
    @NonNull
    public final TextView codeText;
    @NonNull
    public final TextView discountText;
    @NonNull
    public final AppCompatTextView oldPriceText;
    @NonNull
    public final AppCompatTextView newPriceText;
    @NonNull
    public final TextView shippingText;
    @NonNull
    public final TextView returnText;
    @NonNull
    public final TextView warrantyText;
    @NonNull
    public final TextView sellerText;
    @NonNull
    public final TextView deliveryText;
    @NonNull
    public final TextView commentText;
    @NonNull
    public final TextView ratingText;
    @NonNull
    public final TextView reviewCountText;
    /**
     * A TextSwitcher holds two text views and switches between them with its animations on
     * setText, so it must be given those child views, via a factory or the layout, before text is
     * set.
     */
    @NonNull
    public final TextSwitcher priceSwitcher;
    @NonNull
    public final AppCompatTextView couponText;
    @NonNull
    public final AppCompatTextView installmentText;
    @NonNull
    public final AppCompatTextView cashText;
    @NonNull
    public final AppCompatTextView taxText;
    @NonNull
    public final AppCompatTextView campaignText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final AppCompatTextView badgeText;
    @NonNull
    public final RecyclerView galleryList;
    @NonNull
    public final AppCompatTextView extraText;

    /**
     * Many parameters share a type, TextView above all, so passing two of them in swapped order
     * still compiles and silently binds the wrong view; the argument order must match the field
     * list the subclass was built against.
     */
    public ProductDetailBinding6(Object _bindingComponent, View _root, TextView titleView
    , TextView subtitleView, RecyclerView relatedRecycler, AppCompatButton addButton
    , LinearLayoutCompat attributesLayout, LinearLayoutCompat sizesLayout
    , TextView priceText, LinearLayout infoLayout, ConstraintLayout contentLayout
    , AppCompatButton cartButton, AppCompatImageButton favoriteButton, AppCompatButton shareButton
    , ItemHeaderBinding reviewsSection, AppCompatImageView ratingIcon, DetailBinding pagerSection
    , ItemHeaderBinding questionsSection, ConstraintLayout bottomLayout
    , LinearLayoutCompat optionsLayout, LinearLayout detailsLayout
    , TwoListButtonsBinding variantSection, LinearLayoutCompat colorsLayout
    , ViewPager imagePager, AppCompatImageView zoomIcon, RecyclerView imagesList
    , RecyclerView thumbnailList, ItemHeaderBinding specsSection, RecyclerView bannerList
    , RecyclerView campaignList, RecyclerView crossSellList, NestedScrollView scrollContainer
    , TextView brandText, TextView modelText, TextView stockText, TextView codeText
    , TextView discountText, AppCompatTextView oldPriceText, AppCompatTextView newPriceText
    , TextView shippingText, TextView returnText, TextView warrantyText, TextView sellerText
    , TextView deliveryText, TextView commentText, TextView ratingText, TextView reviewCountText
    , TextSwitcher priceSwitcher, AppCompatTextView couponText, AppCompatTextView installmentText
    , AppCompatTextView cashText, AppCompatTextView taxText, AppCompatTextView campaignText
    , TextView noteText, AppCompatTextView badgeText, RecyclerView galleryList
    , AppCompatTextView extraText) {
        // Every field is final and set only here, so a binding's views cannot be swapped after
        // construction; the @NonNull marks are not checked at runtime.
        super(_bindingComponent, _root, 7);
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.relatedRecycler = relatedRecycler;
        this.addButton = addButton;
        this.attributesLayout = attributesLayout;
        this.sizesLayout = sizesLayout;
        this.priceText = priceText;
        this.infoLayout = infoLayout;
        this.contentLayout = contentLayout;
        this.cartButton = cartButton;
        this.favoriteButton = favoriteButton;
        this.shareButton = shareButton;
        this.reviewsSection = reviewsSection;
        this.ratingIcon = ratingIcon;
        this.pagerSection = pagerSection;
        this.questionsSection = questionsSection;
        this.bottomLayout = bottomLayout;
        this.optionsLayout = optionsLayout;
        this.detailsLayout = detailsLayout;
        this.variantSection = variantSection;
        this.colorsLayout = colorsLayout;
        this.imagePager = imagePager;
        this.zoomIcon = zoomIcon;
        this.imagesList = imagesList;
        this.thumbnailList = thumbnailList;
        this.specsSection = specsSection;
        this.bannerList = bannerList;
        this.campaignList = campaignList;
        this.crossSellList = crossSellList;
        this.scrollContainer = scrollContainer;
        this.brandText = brandText;
        this.modelText = modelText;
        this.stockText = stockText;
        this.codeText = codeText;
        this.discountText = discountText;
        this.oldPriceText = oldPriceText;
        this.newPriceText = newPriceText;
        this.shippingText = shippingText;
        this.returnText = returnText;
        this.warrantyText = warrantyText;
        this.sellerText = sellerText;
        this.deliveryText = deliveryText;
        this.commentText = commentText;
        this.ratingText = ratingText;
        this.reviewCountText = reviewCountText;
        this.priceSwitcher = priceSwitcher;
        this.couponText = couponText;
        this.installmentText = installmentText;
        this.cashText = cashText;
        this.taxText = taxText;
        this.campaignText = campaignText;
        this.noteText = noteText;
        this.badgeText = badgeText;
        this.galleryList = galleryList;
        this.extraText = extraText;
    }
}
