/*
 * Builds one story cell as a ConstraintLayout, rebuilt from scratch on each bind call from a
 * StoryWidgetStyle and a StoryItem2 state. bind sets the accessibility text, layout params,
 * padding and alpha, then adds the image, the "new" label, the live label and the name label in
 * that order. Each step adds its child, re-clones the shared ConstraintSet and applies it. The
 * labels anchor to the image's id, so the image must be added first. onLayout later moves the
 * labels up over the image border, using the border width saved while setting up the image.
 */
package com.calbedex.android_sdk.ui.view

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.END
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.START
import androidx.constraintlayout.widget.ConstraintSet.TOP
import attributes.AttributeReader
import com.google.gson.internal.d
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.WidgetType
import com.calbedex.android_sdk.util.CalbedexMeImageLoader
import model.StoryItem2
import runnables.NameLabelPost
import app.calbedex.widget.StoryWidgetStyle

class StoryItem : ConstraintLayout {
    /**
     * Kept for the life of the view and recolored on each bind, so the live label reuses one
     * background instead of getting a new one per bind.
     */
    private val liveLabelBackground = GradientDrawable()
    private val newLabelBackground = GradientDrawable()
    private var story: StoryWidgetStyle? = null
    private var state: StoryItem2? = null
    /**
     * Border width chosen in setupImagePreview; onLayout subtracts it when lifting the labels, so
     * it must be set before the first layout after a bind.
     */
    private var borderWidth = 0

    lateinit var circleImageView: CircleImageView

    internal lateinit var liveLabel: AppCompatTextView

    internal lateinit var newLabel: AppCompatTextView

    internal lateinit var nameLabel: AppCompatTextView

    /**
     * One set shared by every setup step; each step re-clones it from the current children before
     * adding its own connections.
     */
    internal lateinit var constraintSet: ConstraintSet

    constructor(context: Context) : super(context) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        initView()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        initView()
    }

    /**
     * Returns without adding anything unless bind has stored both a style and a state, so it only
     * works when called from bind.
     */
    private fun setupImagePreview(constraintSet: ConstraintSet) {
        val story = story ?: return
        val item = state ?: return

        circleImageView = CircleImageView(context)
        circleImageView.id = generateViewId()

        // Radius is taken from overrides first, then the remote value converted by toDimension,
        // then the defaults, then 0f if every source is null.
        circleImageView.setRadius(
            story.overrides?.storyImageBorderRadius
                ?: AttributeReader.toDimension(story.remote?.itemRadius)?.toFloat()
                ?: AttributeReader.toDimension(story.defaults.storyImageBorderRadius.toInt())?.toFloat()
                ?: 0f
        )

        circleImageView.setItemBorderPadding(story.labelPadding)
        circleImageView.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // Seen items take priority over pinned ones. A pinned item that is also seen gets the seen
        // color and the width from story.height.
        if (item.isSeen()) {
            circleImageView.setBorderColor(
                story.overrides?.itemSeenBorderColor
                    ?: story.remote?.itemSeenBorderColor?.let { AttributeReader.parseColor(it) }
                    ?: story.defaults.itemSeenBorderColor
            )

            circleImageView.setBorderWidth(story.height)
            borderWidth = story.height
        } else if (item.isPinned()) {
            circleImageView.setBorderColor(
                story.overrides?.itemLiveBorderColor
                    ?: story.remote?.itemLiveBorderColor?.let { AttributeReader.parseColor(it) }
                    ?: story.defaults.itemLiveBorderColor
            )
            circleImageView.setBorderWidth(story.width)
            borderWidth = story.width
        } else {
            circleImageView.setBorderColor(
                story.overrides?.storyImageBorderColor
                    ?: story.remote?.itemBorderColor?.let { AttributeReader.parseColor(it) }
                    ?: story.defaults.storyImageBorderColor
            )
            circleImageView.setBorderWidth(story.padding)
            borderWidth = story.padding
        }

        // Width follows the same overrides, remote, defaults order. The `!!` throws if the default
        // width can't be converted. The height comes from story.strokeWidth.
        addView(
            circleImageView,
            LayoutParams(
                story.overrides?.storyImageWidth
                    ?: AttributeReader.toDimension(story.remote?.itemImgWidth)
                    ?: AttributeReader.toDimension(story.defaults.storyImageWidth)!!,
                story.strokeWidth
            )
        )
        // Cloned after addView so the set holds every current child, including the new image,
        // before connections are added.
        constraintSet.clone(this)
        // constraint image view
        constraintSet.connect(circleImageView.id, START, PARENT_ID, START, 0)
        constraintSet.connect(circleImageView.id, TOP, PARENT_ID, TOP, 0)
        // With start and end both tied to the parent, the image is centered across the cell's
        // width.
        constraintSet.connect(circleImageView.id, END, PARENT_ID, END)

        constraintSet.applyTo(this)

        // load image
        val entity = item.story
        // Uses the thumbnail first, then the resized poster, then the original poster. If all
        // three are null, no image is loaded and the view keeps whatever it shows by default.
        val url = entity.thumbnail ?: entity.resizedPoster ?: entity.originalPoster

        url?.let {
            CalbedexMeImageLoader.instance.value.loadImage(
                url = it,
                imageView = circleImageView
            )
        }
    }

    /**
     * Always creates and adds the label, even for items that aren't pinned, because the name label
     * and onLayout refer to liveLabel later.
     */
    private fun setupItemLiveLabel(constraintSet: ConstraintSet) {
        val story = story ?: return
        val item = state ?: return

        liveLabel = AppCompatTextView(context)
        liveLabel.id = generateViewId()
        liveLabel.textSize = story.labelTextSize.toFloat()

        liveLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // the resolved font is not applied to the label
        story.fonts?.firstOrNull { it.configProperty == "item_live_label_font" }?.family ?: story.fontFamily
        AttributeReader.loadFont(liveLabel.context)

        // The live badge is shown only for pinned items. The accessibility text instead checks
        // story.live, so the two can differ.
        if (item.isPinned()) {
            liveLabel.text = story.labelText

            liveLabel.background = liveLabelBackground

            liveLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

            liveLabel.setTextColor(
                story.overrides?.itemLiveColor
                    ?: story.remote?.itemLiveColor?.let { AttributeReader.parseColor(it) }
                    ?: story.defaults.itemLiveColor
            )
            liveLabel.visibility = VISIBLE

            liveLabel.setPadding(
                d.U(liveLabel.context, 8)!!,
                d.U(liveLabel.context, 2)!!,
                d.U(liveLabel.context, 8)!!,
                d.U(liveLabel.context, 2)!!
            )
        } else {
            // INLINE removes the hidden label from layout with GONE. Other positions use
            // INVISIBLE, which keeps the label's space.
            liveLabel.visibility =
                if (story.textPosition == StoryTextPosition.INLINE) GONE else INVISIBLE
        }

        addView(liveLabel, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        constraintSet.clone(this)

        // OUT centers the label under the image, touching its bottom edge. Every other position
        // places it inside the image's top-start corner, offset by d.U(context, 8) on both axes.
        when (story.labelPosition) {
            LabelPosition.OUT -> constraintSet.run {
                connect(liveLabel.id, START, circleImageView.id, START, 0)
                connect(liveLabel.id, END, circleImageView.id, END, 0)
                connect(liveLabel.id, TOP, circleImageView.id, BOTTOM, 0)
            }
            else -> constraintSet.run {
                connect(
                    liveLabel.id,
                    START,
                    circleImageView.id,
                    START,
                    d.U(context, 8)!!
                )
                connect(
                    liveLabel.id,
                    TOP,
                    circleImageView.id,
                    TOP,
                    d.U(context, 8)!!
                )
            }
        }

        constraintSet.applyTo(this)
    }

    /**
     * Same pattern as the live label. The text size goes through overrides, remote, then defaults,
     * and the label is always added so later code can reference it.
     */
    private fun setupItemNewLabel(constraintSet: ConstraintSet) {
        val story = story ?: return
        val item = state ?: return

        newLabel = AppCompatTextView(context)
        newLabel.id = generateViewId()
        newLabel.textSize = (story.overrides?.itemNewLabelSize ?: story.remote?.itemNewLabelSize ?: story.defaults.itemNewLabelSize).toFloat()

        newLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // the resolved font is not applied to the label
        story.fonts?.firstOrNull { it.configProperty == "item_new_label_font" }?.family ?: story.fontFamily
        AttributeReader.loadFont(newLabel.context)

        newLabel.translationY = -newLabel.height / 2f

        // The badge appears only when the style enables it and the item is neither pinned nor
        // seen. A pinned, unseen item shows the live badge instead.
        if (story.isEnabled && !item.isPinned() && !item.isSeen()) {
            newLabel.text = story.newLabelText

            newLabel.background = newLabelBackground

            newLabel.setTextColor(
                story.overrides?.itemNewColor
                    ?: story.remote?.itemNewColor?.let { AttributeReader.parseColor(it) }
                    ?: story.defaults.itemNewColor
            )
            newLabel.visibility = VISIBLE

            newLabel.setPadding(
                d.U(newLabel.context, 8)!!,
                d.U(newLabel.context, 2)!!,
                d.U(newLabel.context, 8)!!,
                d.U(newLabel.context, 2)!!
            )
        } else {
            newLabel.visibility =
                if (story.textPosition == StoryTextPosition.INLINE) GONE else INVISIBLE
        }

        addView(newLabel, LayoutParams(WRAP_CONTENT, WRAP_CONTENT))
        constraintSet.clone(this)

        when (story.labelPosition) {
            LabelPosition.OUT -> constraintSet.run {
                connect(newLabel.id, START, circleImageView.id, START, 0)
                connect(newLabel.id, END, circleImageView.id, END, 0)
                connect(newLabel.id, TOP, circleImageView.id, BOTTOM, 0)
            }
            else -> constraintSet.run {
                connect(
                    newLabel.id,
                    START,
                    circleImageView.id,
                    START,
                    d.U(context, 8)!!
                )
                connect(
                    newLabel.id,
                    TOP,
                    circleImageView.id,
                    TOP,
                    d.U(context, 8)!!
                )
            }
        }

        constraintSet.applyTo(this)
    }

    /**
     * Runs from every constructor. It makes the whole cell a single focusable accessibility node,
     * while bind marks each child as not important for accessibility.
     */
    fun initView() {
        constraintSet = ConstraintSet()
        importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_YES
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            focusable = FOCUSABLE
        }
        isFocusableInTouchMode = true
    }

    /**
     * Requires a prior bind with a non-null style, because circleImageView is lateinit and is only
     * assigned in setupImagePreview.
     */
    fun clearColorFilter() {
        circleImageView.setColorFilter(android.R.color.transparent, PorterDuff.Mode.SRC_OVER)
        circleImageView.invalidate()
    }

    /**
     * Fully rebuilds the cell on each call, so a recycled view can be rebound with other data.
     */
    @Suppress("LongMethod")
    fun bind(
        story: StoryWidgetStyle?,
        state: StoryItem2,
        layout: WidgetLayout,
        height: Int?,
        position: Int,
        count: Int
    ) {
        // Clears the children from the previous bind. All four child views and their ids are
        // created again below.
        removeAllViews()

        // Calculate content description
        var contentDescription = ""

        // Grid cells in a dynamic layout announce only the name. Otherwise position is zero-based,
        // so position 0 of count 5 named Trip gives "Story 1 of 5. Trip".
        if (story?.widgetType == WidgetType.GRID && layout == WidgetLayout.DYNAMIC) {
            contentDescription += state.story.name ?: ""
        } else {
            contentDescription += "Story ${position + 1} of $count. ${state.story.name ?: ""}"
        }

        // For a live story with labelText LIVE that is seen, ". Story is LIVE and seen" is
        // appended. If labelText is null, nothing is appended, even when the story is seen.
        if (state.story.live == true) {
            story?.labelText?.let {
                contentDescription += ". Story is $it"
                if (state.isSeen()) {
                    contentDescription += " and seen"
                }
            }
        } else {
            if (!state.isSeen() && story?.isEnabled == true) {
                val subtitle = story.newLabelText

                contentDescription += ". Story is $subtitle"
            } else if (state.isSeen()) {
                contentDescription += ". Story is seen"
            }
        }
        this.contentDescription = contentDescription

        id = generateViewId()

        // A fixed layout uses the given height, or WRAP_CONTENT when height is null. Otherwise
        // grid cells fill the parent's width and other types wrap.
        layoutParams = if (layout == WidgetLayout.FIXED) {
            ConstraintLayout.LayoutParams(
                WRAP_CONTENT,
                height ?: WRAP_CONTENT
            )
        } else {
            ConstraintLayout.LayoutParams(
                if (story?.widgetType == WidgetType.GRID) MATCH_PARENT else WRAP_CONTENT,
                WRAP_CONTENT
            )
        }

        this.story = story
        this.state = state

        // Skipped when story is null. In that case the backgrounds, padding and alpha keep the
        // values from the previous bind.
        this.story?.run {
            liveLabelBackground.setColor(
                overrides?.itemLiveBackground
                    ?: remote?.itemLiveBackground?.let { AttributeReader.parseColor(it) }
                    ?: defaults.itemLiveBackground
            )
            liveLabelBackground.cornerRadius = 20f

            newLabelBackground.setColor(
                overrides?.itemNewBackground
                    ?: remote?.itemNewBackground?.let { AttributeReader.parseColor(it) }
                    ?: defaults.itemNewBackground
            )
            newLabelBackground.cornerRadius = 20f

            if (layout == WidgetLayout.FIXED) {
                // marginTop is used here as end padding for fixed and carousel layouts. Grids
                // split it, so 16 gives 8 at the top and 8 at the bottom.
                setPadding(0, 0, marginTop, 0)
            } else {
                when (widgetType) {
                    WidgetType.CAROUSEL -> {
                        setPadding(0, 0, marginTop, 0)
                    }
                    WidgetType.GRID -> {
                        setPadding(0, marginTop / 2, 0, marginTop / 2)
                    }
                    else -> {}
                }
            }

            // Opacity is treated as a percentage, so 60 gives alpha 0.6. Fading applies only when
            // isDismissible is set and the item is seen.
            alpha = if (isDismissible && state.isSeen()) {
                val opacity =
                    overrides?.itemSeenOpacity
                        ?: remote?.itemSeenOpacity
                        ?: defaults.itemSeenOpacity

                opacity * 0.01f
            } else {
                1f
            }
        }

        // The order matters because both labels connect to circleImageView.id. The name label
        // below connects to liveLabel and newLabel, so all three must exist first.
        setupImagePreview(constraintSet)
        setupItemNewLabel(constraintSet)
        setupItemLiveLabel(constraintSet)

        // the name label needs a bound style
        if (story == null) return

        // creating name label
        nameLabel = AppCompatTextView(context)

        nameLabel.id = generateViewId()

        nameLabel.importantForAccessibility = IMPORTANT_FOR_ACCESSIBILITY_NO

        // The runnable runs later on the UI thread, after this bind returns. It receives this
        // cell, the layout, the style, the state and the value 1.
        nameLabel.post(
            NameLabelPost(
                this,
                layout,
                story,
                state,
                1
            )
        )

        // A width of 0 in a ConstraintLayout means match constraints, so the name label spans
        // between the start and end anchors set below.
        addView(nameLabel, LayoutParams(0, WRAP_CONTENT))
        constraintSet.clone(this)

        when (story.textPosition) {
            StoryTextPosition.INLINE -> constraintSet.run {
                // Inline names sit inside the image near its bottom. The bottom margin is the
                // image's itemBorderPadding plus d.U(context, 10), which keeps the text clear of
                // the border.
                connect(
                    nameLabel.id,
                    END,
                    circleImageView.id,
                    END,
                    d.U(context, 8)!!
                )
                connect(
                    nameLabel.id,
                    START,
                    circleImageView.id,
                    START,
                    d.U(context, 8)!!
                )
                connect(
                    nameLabel.id,
                    BOTTOM,
                    circleImageView.id,
                    BOTTOM,
                    (circleImageView.itemBorderPadding.toInt() + d.U(context, 10)!!)
                )
            }
            else -> constraintSet.run {
                connect(nameLabel.id, START, circleImageView.id, START, 0)
                connect(nameLabel.id, END, circleImageView.id, END, 0)
                when (story.labelPosition) {
                    LabelPosition.OUT -> constraintSet.run {
                        // ConstraintSet keeps one anchor per side, so the second TOP connection to
                        // newLabel replaces this one to liveLabel.
                        connect(
                            nameLabel.id,
                            TOP,
                            liveLabel.id,
                            BOTTOM,
                            d.U(context, 4)!!
                        )
                        connect(
                            nameLabel.id,
                            TOP,
                            newLabel.id,
                            BOTTOM,
                            d.U(context, 4)!!
                        )
                    }
                    else -> constraintSet.run {
                        connect(
                            nameLabel.id,
                            TOP,
                            circleImageView.id,
                            BOTTOM,
                            d.U(context, 4)!!
                        )
                    }
                }
            }
        }

        // Applied last so the name label's connections reach the layout before the first onLayout
        // pass.
        constraintSet.applyTo(this)
    }

    /**
     * Runs before the children are laid out. Both branches touch lateinit labels, which is safe
     * because story is non-null only after bind has created them.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (story?.labelPosition == LabelPosition.OUT) {
            liveLabel.measure(0, 0)

            // The label is lifted by half its height, the border width and its top padding, so
            // height 40, border 6 and padding 4 give -30. The name label is lifted by the same
            // amount.
            val translationY = -liveLabel.measuredHeight * 0.5f - borderWidth - liveLabel.paddingTop
            liveLabel.translationY = translationY
            nameLabel.translationY = translationY
        }

        story?.run {
            // This check reads the remote setting, then the default. If it applies, it overwrites
            // the name label's offset from the live-label branch above.
            if (remote?.itemNewLabelPosition ?: defaults.itemNewLabelPosition == LabelPosition.OUT) {
                newLabel.measure(0, 0)

                val translationY = -newLabel.measuredHeight * 0.5f - borderWidth - newLabel.paddingTop
                newLabel.translationY = translationY
                nameLabel.translationY = translationY
            }
        }

        // Called after the translations are set; translation only moves where the views are drawn,
        // not their laid-out bounds.
        super.onLayout(changed, l, t, r, b)
    }
}
