/*
 * Shows a five-star rating row: it inflates a star layout into itself, keeps references to the
 * five star images, and sets each one to a full or empty drawable from the starCount XML
 * attribute. The count is applied once, during construction. setStarCount is private, so the
 * rating can only come from layout attributes. When no attribute set is passed, the stars keep
 * whatever drawables the inflated layout gives them.
 */
package net.galviza.client.karacaeu.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import net.galviza.client.karacaeu.R

class BTRatingBarView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) :
    LinearLayout(context, attrs, defStyle, 0) {

    lateinit var star1: AppCompatImageView
    lateinit var star2: AppCompatImageView
    lateinit var star3: AppCompatImageView
    lateinit var star4: AppCompatImageView
    lateinit var star5: AppCompatImageView

    init {
        // Styled attributes are read only when an attribute set exists; for instances built in
        // code the result stays null, which skips the star update below.
        val obtainStyledAttributes = attrs?.let {
            context?.obtainStyledAttributes(
                it,
                R.styleable.BTRatingBarView
            )
        }
        // Inflated with attachToRoot false and then added explicitly, so the star layout becomes
        // the single child of this LinearLayout.
        val view1 = LayoutInflater
            .from(context)
            .inflate(R.layout.item_custom_rating_star, this, false)

        this.addView(view1)
        star1 = view1.findViewById(R.id.icstar1)
        star2 = view1.findViewById(R.id.icstar2)
        star3 = view1.findViewById(R.id.icstar3)
        star4 = view1.findViewById(R.id.icstar4)
        star5 = view1.findViewById(R.id.icstar5)

        obtainStyledAttributes?.apply {
            // A missing starCount attribute reads as 0, which falls into the else branch and shows
            // five empty stars.
            setStarCount(getInt(R.styleable.BTRatingBarView_starCount, 0))
        }
    }

    /**
     * Fills stars from left to right: a count n from 1 to 5 makes star1 through star n full and
     * the rest empty, so 3 gives three full stars then two empty ones. Any other value, including
     * 0, negatives or numbers above 5, shows every star empty.
     */
    private fun setStarCount(starCount: Int) {
        when (starCount) {
            1 -> {
                star1.setImageResource(R.drawable.full_star)
                star2.setImageResource(R.drawable.empty_star)
                star3.setImageResource(R.drawable.empty_star)
                star4.setImageResource(R.drawable.empty_star)
                star5.setImageResource(R.drawable.empty_star)
            }
            2 -> {
                star1.setImageResource(R.drawable.full_star)
                star2.setImageResource(R.drawable.full_star)
                star3.setImageResource(R.drawable.empty_star)
                star4.setImageResource(R.drawable.empty_star)
                star5.setImageResource(R.drawable.empty_star)
            }
            3 -> {
                star1.setImageResource(R.drawable.full_star)
                star2.setImageResource(R.drawable.full_star)
                star3.setImageResource(R.drawable.full_star)
                star4.setImageResource(R.drawable.empty_star)
                star5.setImageResource(R.drawable.empty_star)
            }
            4 -> {
                star1.setImageResource(R.drawable.full_star)
                star2.setImageResource(R.drawable.full_star)
                star3.setImageResource(R.drawable.full_star)
                star4.setImageResource(R.drawable.full_star)
                star5.setImageResource(R.drawable.empty_star)
            }
            5 -> {
                star1.setImageResource(R.drawable.full_star)
                star2.setImageResource(R.drawable.full_star)
                star3.setImageResource(R.drawable.full_star)
                star4.setImageResource(R.drawable.full_star)
                star5.setImageResource(R.drawable.full_star)
            }
            else -> {
                star1.setImageResource(R.drawable.empty_star)
                star2.setImageResource(R.drawable.empty_star)
                star3.setImageResource(R.drawable.empty_star)
                star4.setImageResource(R.drawable.empty_star)
                star5.setImageResource(R.drawable.empty_star)
            }
        }
    }
}
