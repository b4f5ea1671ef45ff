/*
 * Fills a product rating header: five star images, a rating text with the review count, and a
 * button shown only when there are more than six reviews. setHeader, reached through setVariable
 * with id 74, stores the Product and sets dirty bit 2. invalidateAll sets bit 4, and
 * executeBindings recomputes everything when either bit of mask 6 is set. The average rating
 * decides each star by half-point thresholds, and the same value, cut to three characters, starts
 * the rating text. setVariable also accepts id 78.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatButton;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.Product;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import product.ProductReviews;

public final class RatingBinding2 extends TwoListButtonsBinding {
    /**
     * Ids of views with no binding expressions, paired with the slots that mapBindings puts them
     * in.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags = -1L;
    @NonNull
    public final ImageView star1;
    @NonNull
    public final ImageView star2;
    @NonNull
    public final ImageView star3;
    @NonNull
    public final ImageView star4;
    @NonNull
    public final ImageView star5;
    @NonNull
    public final TextView ratingText;

    static {
        sViewsWithIds.put(R.id.section_qa, 8);
        sViewsWithIds.put(R.id.button_all_questions, 9);
        sViewsWithIds.put(R.id.list_questions, 10);
        sViewsWithIds.put(R.id.list_reviews, 11);
        sViewsWithIds.put(R.id.button_all_reviews, 12);
    }

    public RatingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Thirteen slots are mapped: 0 is the scroll container, 1 to 5 are the stars, 6 is the
        // rating text and 7 is the button, while 8 to 12 come from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the super constructor.
    private RatingBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[7], (AppCompatButton) bindings[9], (RecyclerView) bindings[12], (RecyclerView) bindings[10]);
        this.positiveButton.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        this.star1 = (ImageView) bindings[1];
        this.star1.setTag(null);
        this.star2 = (ImageView) bindings[2];
        this.star2.setTag(null);
        this.star3 = (ImageView) bindings[3];
        this.star3.setTag(null);
        this.star4 = (ImageView) bindings[4];
        this.star4.setTag(null);
        this.star5 = (ImageView) bindings[5];
        this.star5.setTag(null);
        this.ratingText = (TextView) bindings[6];
        this.ratingText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setHeader(@Nullable Product header) {
        this.mHeader = header;
        synchronized (this) {
            // Setting bit 2 under the lock before requestRebind lets the pending executeBindings
            // pick up the new header.
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(74);
        super.requestRebind();
    }

    @Override
    public final void setFooter(@Nullable ProductReviews footer) {
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags2;
        synchronized (this) {
            dirtyFlags2 = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Product header2 = this.mHeader;
        long dirtyBits = dirtyFlags2 & 6L;
        Integer numberOfReviews;
        Drawable star5Drawable;
        Drawable star4Drawable;
        Drawable star3Drawable;
        Drawable star1Drawable;
        String rating;
        boolean productHeaderNumberOfReviewsGreaterThan6;
        Drawable star2Drawable;
        boolean productHeaderNumberOfReviewsNotNull;
        if (dirtyBits != 0L) {
            Double averageRating;
            if (header2 != null) {
                numberOfReviews = header2.getNumberOfReviews();
                averageRating = header2.getAverageRating();
            } else {
                averageRating = null;
                numberOfReviews = null;
            }
            productHeaderNumberOfReviewsNotNull = numberOfReviews != null;
            // safeUnbox turns a null count or rating into 0, so a product without ratings shows
            // five outline stars and a rating of "0.0".
            int productHeaderNumberOfReviews = ViewDataBinding.safeUnbox(numberOfReviews);
            double productHeaderAverageRating = ViewDataBinding.safeUnbox(averageRating);
            if (dirtyBits != 0L) {
                // Bit 0x100 marks a non-null count. It is the only branch bit read again below,
                // where it decides whether the count suffix is built.
                if (productHeaderNumberOfReviewsNotNull) {
                    dirtyFlags2 |= 0x100L;
                } else {
                    dirtyFlags2 |= 0x80L;
                }
            }
            productHeaderNumberOfReviewsGreaterThan6 = productHeaderNumberOfReviews > 6;
            // Star n is filled when the average is at least n minus 0.5. For example, 3.7 fills
            // stars 1 to 4 and leaves star 5 outlined, while 0.4 leaves all five outlined.
            boolean ratingGreaterOrEqual4_5 = productHeaderAverageRating >= 4.5d;
            boolean ratingGreaterOrEqual3_5 = productHeaderAverageRating >= 3.5d;
            boolean ratingGreaterOrEqual2_5 = productHeaderAverageRating >= 2.5d;
            boolean ratingGreaterOrEqual1_5 = productHeaderAverageRating >= 1.5d;
            boolean ratingGreaterOrEqual0_5 = productHeaderAverageRating >= 0.5d;
            String javaLangStringRating = String.valueOf(productHeaderAverageRating);
            // These branch bits lie above mask 6, so adding them never changes whether the views
            // are written.
            if ((dirtyFlags2 & 6L) != 0L) {
                dirtyFlags2 |= ratingGreaterOrEqual4_5 ? 1024L : 512L;
            }
            if ((dirtyFlags2 & 6L) != 0L) {
                dirtyFlags2 |= ratingGreaterOrEqual3_5 ? 64L : 32L;
            }
            if ((dirtyFlags2 & 6L) != 0L) {
                dirtyFlags2 |= ratingGreaterOrEqual2_5 ? 16384L : 8192L;
            }
            if ((dirtyFlags2 & 6L) != 0L) {
                dirtyFlags2 |= ratingGreaterOrEqual1_5 ? 16L : 8L;
            }
            if ((dirtyFlags2 & 6L) != 0L) {
                dirtyFlags2 |= ratingGreaterOrEqual0_5 ? 4096L : 2048L;
            }
            star5Drawable = ratingGreaterOrEqual4_5 ? AppCompatResources.getDrawable(this.star5.getContext(), R.drawable.ic_star_filled_18) : AppCompatResources.getDrawable(this.star5.getContext(), R.drawable.ic_star_outline_18);
            star4Drawable = ratingGreaterOrEqual3_5 ? AppCompatResources.getDrawable(this.star4.getContext(), R.drawable.ic_star_filled_18) : AppCompatResources.getDrawable(this.star4.getContext(), R.drawable.ic_star_outline_18);
            star3Drawable = ratingGreaterOrEqual2_5 ? AppCompatResources.getDrawable(this.star3.getContext(), R.drawable.ic_star_filled_18) : AppCompatResources.getDrawable(this.star3.getContext(), R.drawable.ic_star_outline_18);
            star2Drawable = ratingGreaterOrEqual1_5 ? AppCompatResources.getDrawable(this.star2.getContext(), R.drawable.ic_star_filled_18) : AppCompatResources.getDrawable(this.star2.getContext(), R.drawable.ic_star_outline_18);
            star1Drawable = ratingGreaterOrEqual0_5 ? AppCompatResources.getDrawable(this.star1.getContext(), R.drawable.ic_star_filled_18) : AppCompatResources.getDrawable(this.star1.getContext(), R.drawable.ic_star_outline_18);
            // String.valueOf on a double always gives at least three characters, as in "0.0". So
            // substring(0, 3) keeps "4.2" from 4.25 and "10." from 10.0.
            rating = javaLangStringRating != null ? javaLangStringRating.substring(0, 3) : null;
        } else {
            productHeaderNumberOfReviewsGreaterThan6 = false;
            star2Drawable = null;
            star1Drawable = null;
            rating = null;
            star5Drawable = null;
            star4Drawable = null;
            star3Drawable = null;
            numberOfReviews = null;
            productHeaderNumberOfReviewsNotNull = false;
        }
        // This suffix is built only for a non-null count, from " (" joined with the count and then
        // ")" through a helper; 12 reviews start from " (12".
        String reviewCountText = (0x100L & dirtyFlags2) != 0L ? androidx.core.graphics.a_2.e(" (" + numberOfReviews, ")") : null;
        long dirtyBits2 = dirtyFlags2 & 6L;
        // A null count falls back to the literal " (0)" instead of the count suffix.
        String ratingText2 = dirtyBits2 != 0L ? androidx.core.graphics.a_2.e(rating, !productHeaderNumberOfReviewsNotNull ? " (0)" : reviewCountText) : null;
        if (dirtyBits2 != 0L) {
            // More than six reviews, such as 7, passes true for the button; a null count unboxes
            // to 0 and passes false.
            BindingAdapterKt.bindVisibility(this.positiveButton, productHeaderNumberOfReviewsGreaterThan6);
            ImageViewBindingAdapter.setImageDrawable(this.star1, star1Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star2, star2Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star3, star3Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star4, star4Drawable);
            ImageViewBindingAdapter.setImageDrawable(this.star5, star5Drawable);
            TextViewBindingAdapter.setText(this.ratingText, ratingText2);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 4 is within mask 6, so a full invalidation redraws the stars and the text from
            // the current header, or from zeros if none is set.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (78 == variableId) {
            setFooter((ProductReviews) variable);
            return true;
        } else if (74 != variableId) {
            return false;
        } else {
            setHeader((Product) variable);
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
