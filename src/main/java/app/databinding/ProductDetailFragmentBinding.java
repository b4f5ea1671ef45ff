/*
 * Binds a product detail screen. Static tables map layout slots to included layouts and to views
 * that only have ids, and the constructor casts the mapped objects into fields. Setters for the
 * view model, subtitle and category mark bits in mDirtyFlags and request a rebind. executeBindings
 * takes and clears those bits under the lock, derives text, visibility and colour values from the
 * category product, the subtitle and two LiveData lists read from the view model, writes only the
 * views whose source bits are set, and then runs each included binding.
 */
package app.databinding;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.uimodel.product.Price;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel;

import app.catalog.Product;
import product.ShipmentEstimationInfo;
import review.Review;
import wishlist.WishlistHelper;

/**
 * Its constructor receives the mapped views. The viewModel, subtitle and category fields and the
 * section bindings used below are not declared here, so they come from this superclass.
 */
public final class ProductDetailFragmentBinding extends ProductDetailBinding6 {

    /**
     * For each container slot, this table lists the include layout names, the slots their bindings
     * occupy and the layout resources. Its size of 79 matches the slot count passed to
     * mapBindings.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots for views that have an id but no binding expression, so mapBindings
     * can still place them in the bindings array.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(79);
        // The container in slot 17 hosts two item_review includes, whose bindings land in slots 29
        // and 30; the constructor keeps them as firstReviewBinding and secondReviewBinding.
        sIncludes.setIncludes(17, 
            new String[] {"item_review", "item_review"},
            new int[] {29, 30},
            new int[] {net.galviza.client.karacaeu.R.layout.item_review,
                net.galviza.client.karacaeu.R.layout.item_review});
        sIncludes.setIncludes(19, 
            new String[] {"layout_complemantary_products"},
            new int[] {31},
            new int[] {net.galviza.client.karacaeu.R.layout.layout_complemantary_products});
        sIncludes.setIncludes(23, 
            new String[] {"layout_reviews"},
            new int[] {32},
            new int[] {net.galviza.client.karacaeu.R.layout.layout_reviews});
        // The container in slot 26 hosts three item_recommended_list includes in slots 33 to 35,
        // which the constructor casts to ItemHeaderBinding.
        sIncludes.setIncludes(26, 
            new String[] {"item_recommended_list", "item_recommended_list", "item_recommended_list"},
            new int[] {33, 34, 35},
            new int[] {net.galviza.client.karacaeu.R.layout.item_recommended_list,
                net.galviza.client.karacaeu.R.layout.item_recommended_list,
                net.galviza.client.karacaeu.R.layout.item_recommended_list});
        // Id-only views take slots 36 to 78, after the include slots that end at 35, so no two
        // entries share an index in the 79-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.add_favorite_btn, 36);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.scrollView, 37);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.pager, 38);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.pager_indicator, 39);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvTitle, 40);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvSubtitle, 41);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.variants, 42);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.sizeView, 43);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.add_basket, 44);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.selectSize, 45);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.alsoLiked, 46);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.programTypes, 47);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtSuitableFor, 48);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvDetailBenefit, 49);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.product_detail_benefits, 50);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvDetailSpec, 51);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.product_detail_specs, 52);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.bottom_menu, 53);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.any_question, 54);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.share_btn, 55);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.include_footer, 56);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvRefundCondition, 57);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.fab, 58);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvElallerimiz, 59);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.imagesRecycler, 60);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtUrunKodu, 61);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtAlotIndirim, 62);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtEskiFiyat, 63);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtYeniFiyat, 64);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvDetailBenefitSpec, 65);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvDetailReview, 66);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.frameLayout47, 67);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.frameLayout46, 68);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.reviews, 69);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.product_info, 70);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.layoutCategories, 71);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvRecommended, 72);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.complementaryProducts, 73);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.tvComplemantary, 74);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.dot_3, 75);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.txtKategoriAdi, 76);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.alsoLikedBtn, 77);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.programButton, 78);
    }
    /**
     * Starts with every bit set, but the constructor ends with invalidateAll, which replaces the
     * value with 0x800. Bits 0x80, 0x200 and 0x400 follow the view model, subtitle and category
     * setters; 0x1 to 0x40 come from onFieldChange for the observed local fields.
     */
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final AppCompatTextView titleView2;
    @NonNull
    public final AppCompatTextView subtitleView2;
    /**
     * Bound to slot 29, the first item_review include inside the slot 17 container;
     * executeBindings gives it the first element of the cart data list.
     */
    @Nullable
    public final ItemReviewBinding firstReviewBinding;
    @Nullable
    public final ItemReviewBinding secondReviewBinding;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final TextView descriptionView;

    /**
     * Scans the inflated root once with mapBindings, which fills a 79-entry array by using
     * sIncludes and sViewsWithIds, and hands that array to the private constructor.
     */
    public ProductDetailFragmentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 79, sIncludes, sViewsWithIds));
    }
    /**
     * Casts each slot to its view or binding type. The casts must match the layout, or
     * construction fails with a ClassCastException.
     */
    private ProductDetailFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 0 to 28 hold views that have binding expressions, 29 to 35 the included bindings,
        // and 36 to 78 the id-only views listed in sViewsWithIds.
        super(bindingComponent, root
            , (TextView) bindings[40]
            , (TextView) bindings[41]
            , (RecyclerView) bindings[46]
            , (AppCompatButton) bindings[77]
            , (LinearLayoutCompat) bindings[78]
            , (LinearLayoutCompat) bindings[17]
            , (TextView) bindings[9]
            , (LinearLayout) bindings[19]
            , (ConstraintLayout) bindings[70]
            , (AppCompatButton) bindings[36]
            , (AppCompatImageButton) bindings[1]
            , (AppCompatButton) bindings[44]
            , (ItemHeaderBinding) bindings[33]
            , (AppCompatImageView) bindings[10]
            , (DetailBinding) bindings[31]
            , (ItemHeaderBinding) bindings[35]
            , (ConstraintLayout) bindings[23]
            , (LinearLayoutCompat) bindings[65]
            , (LinearLayout) bindings[72]
            , (TwoListButtonsBinding) bindings[32]
            , (LinearLayoutCompat) bindings[13]
            , (ViewPager) bindings[38]
            , (AppCompatImageView) bindings[47]
            , (RecyclerView) bindings[62]
            , (RecyclerView) bindings[73]
            , (ItemHeaderBinding) bindings[34]
            , (RecyclerView) bindings[50]
            , (RecyclerView) bindings[52]
            , (RecyclerView) bindings[60]
            , (NestedScrollView) bindings[37]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[61]
            , (TextView) bindings[63]
            , (TextView) bindings[64]
            , (AppCompatTextView) bindings[7]
            , (AppCompatTextView) bindings[27]
            , (TextView) bindings[8]
            , (TextView) bindings[22]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TextView) bindings[20]
            , (TextView) bindings[24]
            , (TextView) bindings[12]
            , (TextView) bindings[28]
            , (TextSwitcher) bindings[11]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[71]
            , (AppCompatTextView) bindings[49]
            , (AppCompatTextView) bindings[51]
            , (TextView) bindings[59]
            , (AppCompatTextView) bindings[55]
            , (RecyclerView) bindings[45]
            , (AppCompatTextView) bindings[3]
            );
        // Clears the tag on each bound view once it has been mapped.
        this.sizesLayout.setTag(null);
        this.priceText.setTag(null);
        this.infoLayout.setTag(null);
        this.favoriteButton.setTag(null);
        // Registers each included binding as a child of this one, so it is tied into this
        // binding's lifecycle and rebind handling.
        setContainedBinding(this.reviewsSection);
        this.ratingIcon.setTag(null);
        setContainedBinding(this.pagerSection);
        setContainedBinding(this.questionsSection);
        this.bottomLayout.setTag(null);
        setContainedBinding(this.variantSection);
        this.colorsLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // These four views are kept as fields of this class, not of the superclass, so they are
        // read here and not through super.
        this.titleView2 = (AppCompatTextView) bindings[15];
        this.titleView2.setTag(null);
        this.subtitleView2 = (AppCompatTextView) bindings[16];
        this.subtitleView2.setTag(null);
        // The included review bindings are linked with setContainedBinding like the sections
        // above. Their root visibility is driven directly in executeBindings.
        this.firstReviewBinding = (ItemReviewBinding) bindings[29];
        setContainedBinding(this.firstReviewBinding);
        this.secondReviewBinding = (ItemReviewBinding) bindings[30];
        setContainedBinding(this.secondReviewBinding);
        this.contentFrame = (FrameLayout) bindings[18];
        this.contentFrame.setTag(null);
        this.descriptionView = (TextView) bindings[25];
        this.descriptionView.setTag(null);
        ((LinearLayout) bindings[26]).setTag(null);
        setContainedBinding(this.specsSection);
        this.brandText.setTag(null);
        this.modelText.setTag(null);
        this.oldPriceText.setTag(null);
        this.newPriceText.setTag(null);
        this.shippingText.setTag(null);
        this.returnText.setTag(null);
        this.warrantyText.setTag(null);
        this.sellerText.setTag(null);
        this.deliveryText.setTag(null);
        this.commentText.setTag(null);
        this.ratingText.setTag(null);
        this.reviewCountText.setTag(null);
        this.priceSwitcher.setTag(null);
        this.couponText.setTag(null);
        this.installmentText.setTag(null);
        this.extraText.setTag(null);
        // setRootTag must run before invalidateAll so the root is linked to this binding when the
        // first rebind is scheduled.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any bits from earlier setters are dropped; 0x800
                // alone is enough because every dirty mask tested in executeBindings includes it.
                mDirtyFlags = 0x800L;
        }
        // Each child is invalidated too, so a full rebind also refreshes the review items and
        // every section.
        this.firstReviewBinding.invalidateAll();
        this.secondReviewBinding.invalidateAll();
        this.pagerSection.invalidateAll();
        this.variantSection.invalidateAll();
        this.reviewsSection.invalidateAll();
        this.specsSection.invalidateAll();
        this.questionsSection.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Checks this binding's own bits under the same lock the setters use, then asks each
        // child, and returns true on the first child that has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.firstReviewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.secondReviewBinding.hasPendingBindings()) {
            return true;
        }
        if (this.pagerSection.hasPendingBindings()) {
            return true;
        }
        if (this.variantSection.hasPendingBindings()) {
            return true;
        }
        if (this.reviewsSection.hasPendingBindings()) {
            return true;
        }
        if (this.specsSection.hasPendingBindings()) {
            return true;
        }
        if (this.questionsSection.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (105 == variableId) {
            // Id 105 carries the view model, which feeds both LiveData lists read in
            // executeBindings.
            setViewModel((ProductDetailViewModel) variable);
        }
        else if (107 == variableId) {
            // accepted, but not applied to any view
            WishlistHelper productInfo = (WishlistHelper) variable;
        }
        else if (64 == variableId) {
            // Id 64 carries the subtitle string, which sets the colour and visibility of
            // newPriceText.
            setSubtitle((String) variable);
        }
        else if (74 == variableId) {
            // Id 74 carries the Product that supplies nearly all texts and visibilities in
            // executeBindings.
            setCategory((Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setCategory(@Nullable Product Category) {
        this.category = Category;
        synchronized(this) {
            // The field is stored before the bit is set, so a pass that sees the bit also reads
            // the new value. ORing lets several setters accumulate before one rebind.
            mDirtyFlags |= 0x400L;
        }
        // Notifies observers of property id 74, then schedules a rebind through the superclass.
        notifyPropertyChanged(74);
        super.requestRebind();
    }
    @Override
    public final void setViewModel(@Nullable ProductDetailViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public final void setProductInfo(@Nullable WishlistHelper ProductInfo) {
    }
    @Override
    public final void setSubtitle(@Nullable String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed = true;
        switch (localFieldId) {
            case 0 : {
                ItemHeaderBinding binding = (ItemHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x1L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 1 : {
                ItemHeaderBinding binding = (ItemHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x2L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 2 : {
                // Field 2 is the LiveData registered from the view model's basket data; its bit
                // 0x4 is part of masks 0x88c and 0x884, which drive the second review and the
                // container visibility.
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x4L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 3 : {
                // Field 3 is the LiveData registered from the cart data; its bit 0x8 is part of
                // masks 0x88c and 0x888, which drive the first review.
                LiveData data = (LiveData) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x8L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 4 : {
                ItemHeaderBinding binding = (ItemHeaderBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x10L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 5 : {
                DetailBinding binding = (DetailBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x20L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            case 6 : {
                TwoListButtonsBinding binding = (TwoListButtonsBinding) object;
                if (fieldId == 0) {
                    synchronized(this) {
                            mDirtyFlags |= 0x40L;
                    }
                } else {
                    changed = false;
                }
                return changed;
            }
            default:
                // Returning false for an unknown field id means no dirty bit is set and no rebind
                // follows.
                return false;
        }
    }

    @Override
    public final void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        this.firstReviewBinding.setLifecycleOwner(owner);
        this.secondReviewBinding.setLifecycleOwner(owner);
        this.pagerSection.setLifecycleOwner(owner);
        this.variantSection.setLifecycleOwner(owner);
        this.reviewsSection.setLifecycleOwner(owner);
        this.specsSection.setLifecycleOwner(owner);
        this.questionsSection.setLifecycleOwner(owner);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Takes a local copy and zeroes the shared field under the lock. A setter that runs during
        // this pass sets fresh bits and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // The fields are read once into locals, so the whole pass works from one consistent set of
        // inputs.
        ProductDetailViewModel viewModel = this.viewModel;
        String subtitle = this.subtitle;
        Product category = this.category;
        // Equals 0x100000000, the same bit set when the basket list has no first element.
        long noSecondReviewFlag = 4294967296L;
        int hasSecondReview;
        int hasFirstReview;
        Review firstReview;
        int firstReviewVisibility;
        LiveData secondReviewData;
        Review secondReview;
        int secondReviewVisibility;
        // Mask 0x88c combines the full-rebind, view model, basket and cart bits; when none are
        // set, every review value below keeps its neutral default.
        if ((dirtyFlags & 0x88cL) != 0L) {
            // Mask 0x884 drops the cart bit, so a change to the cart list alone does not re-read
            // the basket list here.
            long secondReviewFlags = dirtyFlags & 0x884L;
            if (secondReviewFlags != 0L) {
                if (viewModel != null) {
                    secondReviewData = viewModel.getBasketData();
                } else {
                    secondReviewData = null;
                }
                // Registers the basket LiveData as local field 2, replacing any earlier
                // registration, so later changes to it reach onFieldChange case 2. A null view
                // model registers null.
                updateLiveDataRegistration(2, secondReviewData);
                if (secondReviewData != null) {
                    // Takes element 0 of the list. With a null or empty list, getFromList gives
                    // null, so secondReview becomes null and the item is hidden.
                    secondReview = (Review) getFromList((List<Review>) secondReviewData.getValue(), 0);
                } else {
                    secondReview = null;
                }
                if (secondReview != null) {
                    hasSecondReview = 1;
                } else {
                    hasSecondReview = 0;
                }
                // Derived bits above 0x800 go only into the local copy. They mark which outcome
                // was chosen for later steps and never reach mDirtyFlags.
                if (secondReviewFlags != 0L) {
                    if (hasSecondReview != 0) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // Visibility 0 is View.VISIBLE and 8 is View.GONE; a missing second review removes
                // its row from layout.
                if (hasSecondReview != 0) {
                    secondReviewVisibility = 0;
                } else {
                    secondReviewVisibility = 8;
                }
            } else {
                // When only the cart bit is set, these defaults stand, and the basket list is
                // re-read further down once the cart is also found empty.
                secondReviewVisibility = 0;
                hasSecondReview = 0;
                secondReview = null;
                secondReviewData = null;
            }
            LiveData firstReviewData;
            if (viewModel != null) {
                // The cart list is read whenever any of the 0x88c bits are set, even if only the
                // basket changed, because the container visibility depends on both lists.
                firstReviewData = viewModel.getCartData();
            } else {
                firstReviewData = null;
            }
            // Registers the cart LiveData as local field 3, so later updates reach onFieldChange
            // case 3.
            updateLiveDataRegistration(3, firstReviewData);
            if (firstReviewData != null) {
                firstReview = (Review) getFromList((List<Review>) firstReviewData.getValue(), 0);
            } else {
                firstReview = null;
            }
            if (firstReview != null) {
                hasFirstReview = 1;
            } else {
                hasFirstReview = 0;
            }
            if ((dirtyFlags & 0x888L) != 0L) {
                // Bits 0x20000 and 0x10000 mark whether the first review is present.
                dirtyFlags |= hasFirstReview != 0 ? 131072L : 65536L;
            }
            if ((0x88cL & dirtyFlags) != 0L) {
                // Bit 0x100000 marks a missing first review; it triggers the later re-read of the
                // basket list that decides whether the container stays visible.
                dirtyFlags |= hasFirstReview != 0 ? 2097152L : 1048576L;
            }
            // Example: with the view model set and an empty cart list, the mask matches and
            // hasFirstReview is 0, so the first row gets 8 (GONE); with one review in the list it
            // gets 0.
            if ((0x888L & dirtyFlags) != 0L && hasFirstReview == 0) {
                firstReviewVisibility = 8;
            } else {
                firstReviewVisibility = 0;
            }
        } else {
            // Nothing review related is dirty, so these defaults are never written to views; every
            // review write is guarded by the same masks.
            secondReviewVisibility = 0;
            hasSecondReview = 0;
            hasFirstReview = 0;
            secondReview = null;
            secondReviewData = null;
            firstReview = null;
            firstReviewVisibility = 0;
        }
        // Mask 0xa00 covers the full-rebind and subtitle bits; only then is the colour of
        // newPriceText recomputed.
        long subtitleFlags = dirtyFlags & 0xa00L;
        int comparePriceColor;
        if (subtitleFlags != 0L) {
            int subtitleMissing;
            if (subtitle == null) {
                subtitleMissing = 1;
            } else {
                subtitleMissing = 0;
            }
            if (subtitleFlags != 0L) {
                dirtyFlags |= subtitleMissing != 0 ? 536870912L : 268435456L;
            }
            // Picks one of two colour resources depending on whether the subtitle is null,
            // resolved against the context of newPriceText.
            comparePriceColor = ViewDataBinding.getColorFromResource(this.newPriceText, subtitleMissing != 0 ? 2131100357 : 2131100358);
        } else {
            comparePriceColor = 0;
        }
        boolean hasDiscount;
        int hasReviewCount;
        int hasHighlight;
        boolean flagged;
        String highlight;
        Double rating;
        boolean extraInfoVisible;
        boolean hasLabel;
        boolean infoVisible;
        boolean hasCounter;
        int hasRatingText;
        String shipmentText;
        Drawable favoriteDrawable;
        String oldPrice;
        String count;
        String codeText;
        String name;
        String label;
        String subtitleText;
        String ratingSummary;
        String description;
        Integer reviewCount;
        boolean hasShipmentText;
        String title;
        String details;
        String discount;
        String priceText;
        // Mask 0xe00 covers full rebind, category and subtitle. The subtitle is included because
        // the visibility of newPriceText also depends on the discount state computed below.
        if ((dirtyFlags & 0xe00L) != 0L) {
            long categoryFlags = dirtyFlags & 0xc00L;
            // Mask 0xc00 leaves out the subtitle bit, so the product fields are re-read only on a
            // full rebind or a new category.
            if (categoryFlags != 0L) {
                boolean favorite;
                Integer countValue;
                String code;
                ShipmentEstimationInfo shipmentEstimation;
                Integer counterValue;
                if (category != null) {
                    // All product values are read once here; with a null category every flag is
                    // false and every value is null, so the views show empty or hidden states.
                    favorite = category.getWishlistStatus();
                    description = category.getDescription();
                    countValue = category.getQuantity();
                    extraInfoVisible = category.hasRefundConditions();
                    label = category.getCampaignCount();
                    details = category.getRefundConditions();
                    rating = category.getAverageRating();
                    highlight = category.getFirstCampaignId();
                    name = category.getName();
                    reviewCount = category.getNumberOfReviews();
                    infoVisible = category.hasVideoThumbnails();
                    title = category.getVariantTitle();
                    code = category.getCode();
                    shipmentEstimation = category.getShipmentEstimationInfo();
                    flagged = category.hasAverageRating();
                    subtitleText = category.getVariantSubtitle();
                    counterValue = category.getWishlistAddedCount();
                } else {
                    favorite = false;
                    extraInfoVisible = false;
                    flagged = false;
                    infoVisible = false;
                    reviewCount = null;
                    description = null;
                    countValue = null;
                    label = null;
                    details = null;
                    rating = null;
                    highlight = null;
                    name = null;
                    title = null;
                    code = null;
                    shipmentEstimation = null;
                    subtitleText = null;
                    counterValue = null;
                }
                if (categoryFlags != 0L) {
                    // Bits 0x800000 and 0x400000 record which favourite drawable was chosen.
                    dirtyFlags |= favorite ? 8388608L : 4194304L;
                }
                Context context;
                int drawableId;
                if (favorite) {
                    context = favoriteButton.getContext();
                    drawableId = 2131231208;
                } else {
                    context = favoriteButton.getContext();
                    drawableId = 2131231210;
                }
                // The favourite state selects one of two drawable resources, both resolved through
                // AppCompatResources against the context of favoriteButton.
                favoriteDrawable = AppCompatResources.getDrawable(context, drawableId);
                // safeUnbox turns a null quantity into 0, so the count text below becomes "0"
                // rather than "null".
                int countNumber = ViewDataBinding.safeUnbox(countValue);
                hasLabel = label != null;
                if (highlight != null) {
                    hasHighlight = 1;
                } else {
                    hasHighlight = 0;
                }
                if (reviewCount != null) {
                    hasReviewCount = 1;
                } else {
                    hasReviewCount = 0;
                }
                // Formats a string resource with the product code as its argument; a null code is
                // passed as the format argument unchanged.
                codeText = this.priceText.getResources().getString(2131952500, code);
                // A null wishlist-added count unboxes to 0, so hasCounter below is false and the
                // counter views are hidden.
                int counterNumber = ViewDataBinding.safeUnbox(counterValue);
                if ((dirtyFlags & 0xc00L) != 0L) {
                    // Bits 0x8000000 and 0x4000000 mark whether a campaign id exists. The first
                    // one gates the highlight visibility check further down.
                    if (hasHighlight != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    // Bit 0x80000 marks a non-null review count and is what enables the "(count)"
                    // text later; 0x40000 marks a missing count.
                    if (hasReviewCount != 0) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                String ratingString;
                if (rating != null) {
                    ratingString = rating.toString();
                } else {
                    ratingString = null;
                }
                if (shipmentEstimation != null) {
                    // With no shipment estimation object the message is null, which also hides the
                    // shipment text view through hasShipmentText.
                    shipmentText = shipmentEstimation.getFinalShipmentMessage();
                } else {
                    shipmentText = null;
                }
                count = String.valueOf(countNumber);
                // Example: an added count of 3 gives true, and 0 or null gives false.
                hasCounter = counterNumber > 0;
                if (ratingString != "false") {
                    hasRatingText = 1;
                } else {
                    hasRatingText = 0;
                }
                boolean shipmentMissing;
                if (shipmentText == null) {
                    shipmentMissing = true;
                } else {
                    shipmentMissing = false;
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    if (hasRatingText != 0) {
                        // Bit 0x2000000 is required by ratingVisible further down, together with a
                        // non-null rating.
                        dirtyFlags |= 0x2000000L;
                    } else {
                        dirtyFlags |= 0x1000000L;
                    }
                }
                if ((dirtyFlags & 0xc00L) != 0L) {
                    // Bits 0x800000000 and 0x400000000 record whether the shipment message is
                    // missing.
                    dirtyFlags |= shipmentMissing ? 34359738368L : 17179869184L;
                }
                String ratingPrefix;
                if (ratingString != null) {
                    // Keeps the first three characters of the rating text; for example 4.56
                    // becomes "4.56" and then "4.5", and 5.0 stays "5.0".
                    ratingPrefix = ratingString.substring(0, 3);
                } else {
                    ratingPrefix = null;
                }
                hasShipmentText = !shipmentMissing;
                // Passes the rating prefix, the literal " (", the review count and ")" through the
                // helper to build the rating summary written to warrantyText.
                ratingSummary = androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(ratingPrefix, " (") + reviewCount, ")");
                // Starts as true and is lowered below once the discount percentage is known, so
                // only a positive percentage keeps the discount views visible.
                hasDiscount = true;
            } else {
                // Reached when only the subtitle bit is set. The product values are not needed,
                // but hasDiscount is still recomputed from the category's price below for the
                // visibility of newPriceText.
                hasRatingText = 0;
                hasDiscount = true;
                hasShipmentText = false;
                infoVisible = false;
                extraInfoVisible = false;
                flagged = false;
                hasReviewCount = 0;
                ratingSummary = null;
                reviewCount = null;
                label = null;
                details = null;
                rating = null;
                highlight = null;
                name = null;
                title = null;
                shipmentText = null;
                codeText = null;
                favoriteDrawable = null;
                hasCounter = false;
                hasLabel = false;
                hasHighlight = 0;
                count = null;
                description = null;
                subtitleText = null;
            }
            Price price;
            // The price is read whenever 0xe00 is dirty, because the discount check that follows
            // also feeds the subtitle-driven visibility.
            if (category != null) {
                price = category.getPrice();
            } else {
                price = null;
            }
            // Old and current price texts are built only for a full rebind or a new category,
            // since only views guarded by 0xc00 use them.
            if ((dirtyFlags & 0xc00L) != 0L) {
                Price previousPrice;
                if (price != null) {
                    previousPrice = price.getListPrice();
                    priceText = price.getFormattedValue();
                } else {
                    previousPrice = null;
                    priceText = null;
                }
                // With no list price, the ternary falls back to 0.0, so the old price text becomes
                // "0.0".
                oldPrice = String.valueOf(previousPrice != null ? previousPrice.getValue() : 0.0);
            } else {
                oldPrice = null;
                priceText = null;
            }
            Integer discountRate;
            if (price != null) {
                discountRate = price.getDiscountPercent();
            } else {
                discountRate = null;
            }
            // A null percentage unboxes to 0. Example: 20 keeps hasDiscount true, while 0, a
            // negative value or null sets it to false.
            if (ViewDataBinding.safeUnbox(discountRate) <= 0) {
                hasDiscount = false;
            }
            if ((dirtyFlags & 0xe00L) != 0L) {
                if (hasDiscount) {
                    // Bit 0x2000 marks a discount and 0x1000 marks none; 0x1000 lets a non-null
                    // subtitle make newPriceText visible even without a discount.
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                // Bits 0x80000000 and 0x40000000 record the same discount outcome within the
                // category mask.
                dirtyFlags |= hasDiscount ? 2147483648L : 1073741824L;
            }
            if ((dirtyFlags & 0xc00L) != 0L) {
                // Example: 20 gives "20%". A null rate gives "null%", but brandText is hidden in
                // that case because hasDiscount is false.
                discount = discountRate + "%";
            } else {
                discount = null;
            }
        } else {
            // None of the product masks are dirty, so these defaults are never written; every view
            // that uses them is guarded by 0xc00 or 0xe00.
            hasDiscount = false;
            hasCounter = false;
            hasLabel = false;
            extraInfoVisible = false;
            flagged = false;
            hasHighlight = 0;
            hasReviewCount = 0;
            infoVisible = false;
            hasRatingText = 0;
            hasShipmentText = false;
            discount = null;
            favoriteDrawable = null;
            codeText = null;
            description = null;
            details = null;
            reviewCount = null;
            subtitleText = null;
            title = null;
            rating = null;
            highlight = null;
            label = null;
            count = null;
            name = null;
            ratingSummary = null;
            shipmentText = null;
            oldPrice = null;
            priceText = null;
        }
        String reviewCountText;
        // Only a non-null review count sets bit 0x80000; otherwise this stays null and is replaced
        // with " (0)" further down.
        if ((dirtyFlags & 0x80000L) != 0L) {
            reviewCountText = androidx.core.graphics.a_2.e("(" + reviewCount, ")");
        } else {
            reviewCountText = null;
        }
        boolean highlightVisible;
        // Needs a non-null campaign id with at least one character; an empty id leaves the
        // highlight view hidden.
        if ((dirtyFlags & 0x8000000L) != 0L && (highlight != null ? highlight.length() : 0) > 0) {
            highlightVisible = true;
        } else {
            highlightVisible = false;
        }
        // Bit 0x100000 means the cart list had no first element. The basket list is then re-read
        // and re-registered even when only the cart changed, so the container visibility below
        // reflects both lists.
        if ((dirtyFlags & 0x100000L) != 0L) {
            if (viewModel != null) {
                secondReviewData = viewModel.getBasketData();
            }
            updateLiveDataRegistration(2, secondReviewData);
            if (secondReviewData != null) {
                secondReview = (Review) getFromList((List<Review>) secondReviewData.getValue(), 0);
            }
            hasSecondReview = secondReview != null ? 1 : 0;
            if ((dirtyFlags & 0x884L) != 0L) {
                // Bits 0x200000000 and 0x100000000 record whether the re-read basket list has a
                // first element.
                dirtyFlags |= hasSecondReview != 0 ? 8589934592L : noSecondReviewFlag;
            }
        }
        // Visible only when the rating-text bit is set and a rating exists; the category branch
        // below can still force it off.
        boolean ratingVisible = (dirtyFlags & 0x2000000L) != 0L && rating != null;
        long categoryDirty = dirtyFlags & 0xc00L;
        String comparePrice;
        if (categoryDirty != 0L) {
            // Shows the old price only with a discount. Example: a list price of 199.9 and 15% off
            // gives "199.9", and no discount gives an empty string.
            comparePrice = hasDiscount ? oldPrice : "";
        } else {
            comparePrice = null;
        }
        boolean comparePriceVisible;
        // Without a discount, a non-null subtitle alone makes newPriceText visible; with no
        // discount and a null subtitle it stays hidden.
        if ((dirtyFlags & 0x1000L) != 0L && subtitle != null) {
            comparePriceVisible = true;
        } else {
            comparePriceVisible = false;
        }
        // A discount always makes newPriceText visible while 0xe00 is dirty. When 0xe00 is clean
        // the value is never written, because its setter is guarded by the same mask.
        if ((dirtyFlags & 0xe00L) != 0L) {
            if (hasDiscount) {
                comparePriceVisible = true;
            }
        } else {
            comparePriceVisible = false;
        }
        String reviewsTitle;
        if (categoryDirty != 0L) {
            if (hasReviewCount == 0) {
                // A null review count leaves the title suffix as " (0)", so the reviews title
                // never ends in "null".
                reviewCountText = " (0)";
            }
            if (hasRatingText == 0) {
                ratingVisible = false;
            }
            if (hasHighlight == 0) {
                highlightVisible = false;
            }
            // Appends the count suffix to a string resource. Example: 12 reviews append "(12)"
            // through the helper, while none appends " (0)".
            reviewsTitle = this.returnText.getResources().getString(2131952396) + reviewCountText;
        } else {
            ratingVisible = false;
            highlightVisible = false;
            reviewsTitle = null;
        }
        // The review container is evaluated whenever either list, the view model or a full rebind
        // is dirty.
        long reviewFlags = dirtyFlags & 0x88cL;
        int reviewsVisibility;
        if (reviewFlags != 0L) {
            // the container stays visible while either review is present
            if (hasFirstReview != 0) {
                hasSecondReview = 1;
            }
            // Bits 0x8000 and 0x4000 record whether the container is shown.
            if (reviewFlags != 0L) {
                dirtyFlags |= hasSecondReview != 0 ? 32768L : 16384L;
            }
            // Example: an empty cart list and an empty basket list give 8 (GONE); one review in
            // either list gives 0.
            if (hasSecondReview == 0) {
                reviewsVisibility = 8;
            } else {
                reviewsVisibility = 0;
            }
        } else {
            reviewsVisibility = 0;
        }
        if ((dirtyFlags & 0x88cL) != 0L) {
            // The container shares mask 0x88c with its inputs, so it is updated whenever either
            // review row can change.
            this.sizesLayout.setVisibility(reviewsVisibility);
        }
        if ((dirtyFlags & 0xc00L) != 0L) {
            // All product-driven writes share mask 0xc00, which matches the mask their values were
            // computed under, so no stale null defaults reach the views.
            TextViewBindingAdapter.setText(this.priceText, codeText);
            ImageViewBindingAdapter.setImageDrawable(favoriteButton, favoriteDrawable);
            // Both ratingIcon and priceSwitcher follow hasCounter, so a positive wishlist-added
            // count shows them together.
            BindingAdapterKt.bindVisibility(this.ratingIcon, hasCounter);
            BindingAdapterKt.bindVisibility(this.colorsLayout, extraInfoVisible);
            TextViewBindingAdapter.setText(titleView2, title);
            TextViewBindingAdapter.setText(subtitleView2, subtitleText);
            // Description and refund conditions go through bindHtmlText rather than plain setText.
            BindingAdapterKt.bindHtmlText(descriptionView, description);
            TextViewBindingAdapter.setText(this.brandText, discount);
            // The discount text and the old price share hasDiscount, so they appear and disappear
            // together.
            BindingAdapterKt.bindVisibility(this.brandText, hasDiscount);
            BindingAdapterKt.bindHtmlText(this.modelText, details);
            TextViewBindingAdapter.setText(this.oldPriceText, oldPrice);
            BindingAdapterKt.bindVisibility(this.oldPriceText, hasDiscount);
            // Only the text is set here; the colour and visibility of newPriceText are written
            // under their own masks further down because they also depend on the subtitle.
            TextViewBindingAdapter.setText(this.newPriceText, comparePrice);
            TextViewBindingAdapter.setText(this.shippingText, priceText);
            TextViewBindingAdapter.setText(this.returnText, reviewsTitle);
            TextViewBindingAdapter.setText(this.warrantyText, ratingSummary);
            BindingAdapterKt.bindVisibility(this.warrantyText, ratingVisible);
            TextViewBindingAdapter.setText(this.sellerText, name);
            TextViewBindingAdapter.setText(this.deliveryText, count);
            BindingAdapterKt.bindVisibility(this.commentText, infoVisible);
            BindingAdapterKt.bindVisibility(this.ratingText, hasShipmentText);
            TextViewBindingAdapter.setText(this.ratingText, shipmentText);
            // shippingText and reviewCountText both show the formatted current price.
            TextViewBindingAdapter.setText(this.reviewCountText, priceText);
            BindingAdapterKt.bindVisibility(this.priceSwitcher, hasCounter);
            BindingAdapterKt.bindVisibility(this.couponText, highlightVisible);
            BindingAdapterKt.bindVisibility(this.installmentText, hasLabel);
            TextViewBindingAdapter.setText(this.installmentText, label);
            BindingAdapterKt.bindVisibility(this.extraText, flagged);
        }
        // Bit 0x800 is set only by invalidateAll, so these section titles and strike-through flags
        // are applied on a full rebind.
        if ((0x800L & dirtyFlags) != 0L) {
            // one-time setup on a full rebind
            ItemHeaderBinding firstList = this.reviewsSection;
            // The three sections are always set visible and given fixed string resources as
            // titles; later rebinds that lack bit 0x800 leave them as they are.
            Boolean active = Boolean.TRUE;
            firstList.setVisible(active);
            this.reviewsSection.setTitle(getRoot().getResources().getString(2131952128));
            this.questionsSection.setVisible(active);
            this.questionsSection.setTitle(getRoot().getResources().getString(2131952143));
            this.specsSection.setVisible(active);
            this.specsSection.setTitle(getRoot().getResources().getString(2131952375));
            // Strike-through on both price texts is set once; their text changes later do not
            // clear it.
            BindingAdapterKt.bindStrikeThrough(this.oldPriceText, true);
            BindingAdapterKt.bindStrikeThrough(this.newPriceText, true);
        }
        if ((0x888L & dirtyFlags) != 0L) {
            // The included row is hidden through its root view, and its item is set even when
            // null, so the row binding can clear old content.
            firstReviewBinding.getRoot().setVisibility(firstReviewVisibility);
            firstReviewBinding.setItem(firstReview);
        }
        if ((0x884L & dirtyFlags) != 0L) {
            // contentFrame takes the same visibility as the second review row.
            secondReviewBinding.getRoot().setVisibility(secondReviewVisibility);
            secondReviewBinding.setItem(secondReview);
            contentFrame.setVisibility(secondReviewVisibility);
        }
        if ((0xa00L & dirtyFlags) != 0L) {
            // Mask 0xa00 matches the mask under which comparePriceColor was computed, so the
            // colour fallback of 0 is never applied.
            this.newPriceText.setTextColor(comparePriceColor);
        }
        if ((dirtyFlags & 0xe00L) != 0L) {
            // Written under mask 0xe00 because both the discount and the subtitle feed this
            // visibility.
            BindingAdapterKt.bindVisibility(this.newPriceText, comparePriceVisible);
        }
        // Children run last, after this pass has set their items, titles and visibility flags, so
        // they bind those new values in the same frame.
        ViewDataBinding.executeBindingsOn(firstReviewBinding);
        ViewDataBinding.executeBindingsOn(secondReviewBinding);
        ViewDataBinding.executeBindingsOn(this.pagerSection);
        ViewDataBinding.executeBindingsOn(this.variantSection);
        ViewDataBinding.executeBindingsOn(this.reviewsSection);
        ViewDataBinding.executeBindingsOn(this.specsSection);
        ViewDataBinding.executeBindingsOn(this.questionsSection);
    }
}
