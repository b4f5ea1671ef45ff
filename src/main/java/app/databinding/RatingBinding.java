/*
 * Concrete binding for a scrollable rating panel. It turns a product's average rating and review
 * count into five star images and a rating label, and it turns a reviews object's pagination into
 * the visibility of cancelButton. Two variables feed it: setCartModel stores a ProductReviews and
 * setProductModel a Product, and each sets its own dirty bit and requests a rebind.
 * executeBindings copies the bits, recomputes only the group whose bit or the full-rebind bit is
 * set, and writes the affected views. Nothing inside those objects is observed, so later changes
 * show only after a setter or invalidateAll runs again.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class RatingBinding extends RecyclerListBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views with ids go to slots 8 to 13. Slots 1 to 7 are tagged views (the five stars, the
        // rating text and an AppCompatButton), and slot 0 is the root NestedScrollView.
        sViewsWithIds.put(2131362781, 8);
        sViewsWithIds.put(2131362998, 9);
        sViewsWithIds.put(2131362238, 10);
        sViewsWithIds.put(2131363304, 11);
        sViewsWithIds.put(2131363221, 12);
        sViewsWithIds.put(2131363300, 13);
    }
    /**
     * The star and rating views are fields of this class rather than the superclass; the private
     * constructor assigns them from slots 1 to 6.
     */
    @androidx.annotation.NonNull
    public final android.widget.TextView ratingText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView star1;
    @androidx.annotation.NonNull
    public final android.widget.ImageView star2;
    @androidx.annotation.NonNull
    public final android.widget.ImageView star3;
    @androidx.annotation.NonNull
    public final android.widget.ImageView star4;
    @androidx.annotation.NonNull
    public final android.widget.ImageView star5;

    public RatingBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 slots are mapped: the root, seven tagged views and six views mapped by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private RatingBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments come from slots 7, 10, 8, 13 and 11, in parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            );
        this.cancelButton.setTag(null);
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Each of this class's own views is cast from its slot and untagged right away, before
        // invalidateAll schedules the first pass that reads these fields.
        this.ratingText = (android.widget.TextView) bindings[6];
        this.ratingText.setTag(null);
        this.star1 = (android.widget.ImageView) bindings[1];
        this.star1.setTag(null);
        this.star2 = (android.widget.ImageView) bindings[2];
        this.star2.setTag(null);
        this.star3 = (android.widget.ImageView) bindings[3];
        this.star3.setTag(null);
        this.star4 = (android.widget.ImageView) bindings[4];
        this.star4.setTag(null);
        this.star5 = (android.widget.ImageView) bindings[5];
        this.star5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag and lies in both masks, 0x5 and 0x6, so a full pass
                // refreshes the button visibility and all rating views.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 78 sets the reviews object and id 74 the product; any other id returns false and
        // changes nothing.
        if (78 == variableId) {
            setCartModel((product.ProductReviews) variable);
        }
        else if (74 == variableId) {
            setProductModel((app.catalog.Product) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCartModel(@Nullable product.ProductReviews CartModel) {
        this.cartModel = CartModel;
        synchronized(this) {
            // 0x1 marks the reviews object, which affects only the visibility of cancelButton.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }
    @Override
    public void setProductModel(@Nullable app.catalog.Product ProductModel) {
        this.productModel = ProductModel;
        synchronized(this) {
            // 0x2 marks the product, which drives the five stars and the rating text.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags inside the lock means a setter called mid-pass sets a
            // fresh bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        product.ProductReviews cartModel = this.cartModel;
        app.catalog.Pagination cartModelPagination = null;
        java.lang.String productModelRatingSubstring0To3 = null;
        double productModelRating = 0.0;
        java.lang.String stringOfProductModelRating = null;
        int cartModelPaginationTotalPages = 0;
        int cartModelPaginationCurrentPage = 0;
        app.catalog.Product productModel = this.productModel;
        java.lang.Double productModelRating1 = null;
        java.lang.Integer productModelReviewCount = null;
        boolean cartModelPaginationHasMorePages = false;
        boolean productModelReviewCountNotNull = false;
        java.lang.String reviewCountText = null;
        java.lang.String productModelRatingText = null;
        boolean star1Filled = false;
        boolean star2Filled = false;
        boolean star3Filled = false;
        boolean star4Filled = false;
        boolean star5Filled = false;
        android.graphics.drawable.Drawable star1Drawable = null;
        android.graphics.drawable.Drawable star2Drawable = null;
        android.graphics.drawable.Drawable star3Drawable = null;
        android.graphics.drawable.Drawable star4Drawable = null;
        android.graphics.drawable.Drawable star5Drawable = null;

        // Mask 0x5 matches a change to the reviews object or a full rebind.
        if ((dirtyFlags & 0x5L) != 0) {



                if (cartModel != null) {
                    // read cartModel.getPagination()
                    cartModelPagination = cartModel.getPagination();
                }


                // A null reviews object or null pagination leaves both page values at 0, and 0 < 0
                // is false. For example, current page 2 of 5 gives true, and page 5 of 5 gives
                // false.
                if (cartModelPagination != null) {
                    // read cartModel.getPagination().getTotalPages()
                    cartModelPaginationTotalPages = cartModelPagination.getTotalPages();
                    // read cartModel.getPagination().getCurrentPage()
                    cartModelPaginationCurrentPage = cartModelPagination.getCurrentPage();
                }


                // read cartModel.getPagination().getCurrentPage() < cartModel.getPagination().getTotalPages()
                cartModelPaginationHasMorePages = (cartModelPaginationCurrentPage) < (cartModelPaginationTotalPages);
        }
        // Mask 0x6 matches a change to the product or a full rebind.
        if ((dirtyFlags & 0x6L) != 0) {



                // Without a product, the count stays null and the rating unboxes to 0.0, so every
                // star takes the drawable for the false case and the rating text is "0.0".
                if (productModel != null) {
                    // read productModel.getReviewCount()
                    productModelReviewCount = productModel.getNumberOfReviews();
                    // read productModel.getRating()
                    productModelRating1 = productModel.getAverageRating();
                }


                // read productModel.getReviewCount() != null
                productModelReviewCountNotNull = (productModelReviewCount) != (null);
                // read safeUnbox(productModel.getRating())
                productModelRating = safeUnbox(productModelRating1);
            // These branch bits go only into the local dirtyFlags, never back into mDirtyFlags;
            // bit 0x100 is tested later to decide whether reviewCountText is built.
            if((dirtyFlags & 0x6L) != 0) {
                if(productModelReviewCountNotNull) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // a star is filled once the rating reaches its half point
                star5Filled = productModelRating >= 4.5;
                // The thresholds rise by one from 0.5. For example, a rating of 3.7 passes 0.5,
                // 1.5, 2.5 and 3.5 but not 4.5, which fills stars one to four.
                star4Filled = productModelRating >= 3.5;
                star3Filled = productModelRating >= 2.5;
                star2Filled = productModelRating >= 1.5;
                star1Filled = productModelRating >= 0.5;
                // read String.valueOf(safeUnbox(productModel.getRating()))
                stringOfProductModelRating = java.lang.String.valueOf(productModelRating);
            if((dirtyFlags & 0x6L) != 0) {
                if(star5Filled) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star4Filled) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star3Filled) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star2Filled) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x6L) != 0) {
                if(star1Filled) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
                // Each star fetches its drawable through its own view's context, using the first
                // resource id when the star is filled and the second otherwise.
                star5Drawable = star5Filled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(star5.getContext(), 2131231241) : androidx.appcompat.content.res.AppCompatResources.getDrawable(star5.getContext(), 2131231239);
                star4Drawable = star4Filled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(star4.getContext(), 2131231241) : androidx.appcompat.content.res.AppCompatResources.getDrawable(star4.getContext(), 2131231239);
                star3Drawable = star3Filled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(star3.getContext(), 2131231241) : androidx.appcompat.content.res.AppCompatResources.getDrawable(star3.getContext(), 2131231239);
                star2Drawable = star2Filled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(star2.getContext(), 2131231241) : androidx.appcompat.content.res.AppCompatResources.getDrawable(star2.getContext(), 2131231239);
                star1Drawable = star1Filled ? androidx.appcompat.content.res.AppCompatResources.getDrawable(star1.getContext(), 2131231241) : androidx.appcompat.content.res.AppCompatResources.getDrawable(star1.getContext(), 2131231239);
                // read String.valueOf(safeUnbox(productModel.getRating())).substring(0, 3)
                productModelRatingSubstring0To3 = stringOfProductModelRating != null ? stringOfProductModelRating.substring(0, 3) : null;

        }
        // The rating string is cut to its first three characters, which for values below 10 are
        // one digit, the point and one decimal: 4.25 becomes "4.2" and 3.0 stays "3.0".
        // reviewCountText is built only when bit 0x100 was set, meaning the count is non-null; a
        // count of 12, for example, passes " (12" and ")" to a_2.e.
        reviewCountText = (dirtyFlags & 0x100L) != 0 ? androidx.core.graphics.a_2.e(" (" + productModelReviewCount, ")") : null;
        if ((dirtyFlags & 0x6L) != 0) {
                // When the count is null, the literal " (0)" is passed instead of reviewCountText.
                // With a null product the two arguments are therefore "0.0" and " (0)".
                productModelRatingText = androidx.core.graphics.a_2.e(productModelRatingSubstring0To3, !productModelReviewCountNotNull ? " (0)" : reviewCountText);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Visibility follows the currentPage < totalPages result computed above, so it changes
            // only when the reviews object is replaced or a full rebind runs.
            net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindVisibility(this.cancelButton, cartModelPaginationHasMorePages);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five images and the label are written together whenever mask 0x6 matches, even
            // if only one star's state changed.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ratingText, productModelRatingText);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): cartModel
        flag 1 (0x2L): productModel
        flag 2 (0x4L): null
        flag 3 (0x8L): rating >= 1.5 is false
        flag 4 (0x10L): rating >= 1.5 is true
        flag 5 (0x20L): rating >= 3.5 is false
        flag 6 (0x40L): rating >= 3.5 is true
        flag 7 (0x80L): productModel.getReviewCount() != null is false
        flag 8 (0x100L): productModel.getReviewCount() != null is true
        flag 9 (0x200L): rating >= 4.5 is false
        flag 10 (0x400L): rating >= 4.5 is true
        flag 11 (0x800L): rating >= 0.5 is false
        flag 12 (0x1000L): rating >= 0.5 is true
        flag 13 (0x2000L): rating >= 2.5 is false
        flag 14 (0x4000L): rating >= 2.5 is true
    flag mapping end*/
}
