/*
 * A FrameLayout that shows the story thumbnails of one widget id as a horizontal list or a grid,
 * loads them through a repository and opens a full-screen slider activity when a thumbnail is
 * tapped. The view is its own LifecycleOwner: attaching moves it to RESUMED and detaching to
 * DESTROYED, so the flows started by load() run only while it is attached. Each loaded result
 * updates the loading and error visibility, reapplies size and style from the widget metadata and
 * refills the adapter. The computed height is saved in shared preferences per widget id and
 * applied on the next attach. The public setters write into the theme's overrides, which the style
 * pass reads ahead of remote settings and defaults, so they take effect at the next loaded result.
 */
package com.calbedex.android_sdk.ui.view

import android.annotation.SuppressLint
import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.BlendModeColorFilterCompat
import androidx.core.graphics.BlendModeCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.flowWithLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.internal.d
import com.calbedex.android_sdk.R
import com.calbedex.android_sdk.local.CalbedexMeWidgetConfig
import com.calbedex.android_sdk.network.RequestStatus
import com.calbedex.android_sdk.network.model.AdsResponse
import com.calbedex.android_sdk.shared.AdsConfigProvider
import com.calbedex.android_sdk.shared.LabelPosition
import com.calbedex.android_sdk.shared.CalbedexMeURLPresentationBehaviour
import com.calbedex.android_sdk.shared.StoryPlaybackBehaviour
import com.calbedex.android_sdk.shared.StoryTextPosition
import com.calbedex.android_sdk.shared.WidgetType
import com.calbedex.android_sdk.ui.slider.SliderActivity
import com.calbedex.android_sdk.ui.slider.StoryPagePlaybackController
import com.calbedex.android_sdk.ui.theme.StoryImageType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import java.util.Objects
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import kotlin.math.max
import widget.stories.Resource
import repository.StoriesRepository
import model.StoryItem2
import relations.StoryMeta
import model.StoryResponse
import registry.StoriesViewRegistry
import sdk.SdkInstance
import sdk.SizeListener
import app.listeners2.DispatchClickListener
import app.listeners2.StoriesScrollListener
import app.listeners2.StoryAdapter
import app.calbedex.widget.StoriesViewAttributes
import app.calbedex.widget.StoryImageStyle
import app.calbedex.widget.StoryWidgetStyle
import app.calbedex.widget.TextStyle
import app.calbedex.widget.WidgetTitleStyle
import attributes.AttributeReader

/**
 * The AttributeSet parameter is non-null, so the view is built from XML or with explicit
 * attributes; init reads the styled attributes at once.
 */
class StoriesView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet, defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), LifecycleOwner {
    /**
     * Backs the lifecycle property. It is moved by hand in onAttachedToWindow and
     * onDetachedFromWindow rather than following an activity or fragment.
     */
    private val lifecycleRegistry = LifecycleRegistry(this)
    /**
     * Set to true at the start of setupWidgetSizeAndStyle and back to false at its end.
     */
    private val isLoading = AtomicBoolean(false)
    /**
     * Added to the slider intent when non-null; FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS keeps the
     * slider out of the recent-apps list.
     */
    private var intentFlags: Int? = Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS

    /**
     * The setter also pushes the value to the adapter, mapping null to DYNAMIC. The initializer
     * does not run the setter, so the adapter keeps its own starting value until the property is
     * assigned.
     */
    var widgetLayout: WidgetLayout? = WidgetLayout.DYNAMIC
        set(value) {
            storiesAdapter.layout = value ?: WidgetLayout.DYNAMIC
            field = value
        }

    /**
     * Built on the first load() from the widgetId and config current at that moment; later changes
     * to either do not rebuild it.
     */
    private lateinit var storyRepository: StoriesRepository

    /**
     * Whether the cached height is applied while the view is first displayed.
     */
    var useCachedHeightForInitialViewDisplaying = true

    /**
     * Holds 0 until widgetId is set. The cached-height key depends on it, so widgetId should be
     * set before the view is attached.
     */
    @Volatile
    private var widgetIdHolder: AtomicLong = AtomicLong(0)
    var widgetId: Long
        get() = widgetIdHolder.get()
        set(value) {
            widgetIdHolder.set(value)
        }

    private lateinit var widgetTheme: StoryWidgetStyle
    /**
     * Stored under "widget-<id>-height", so widget 7 uses "widget-7-height"; 50 is returned when
     * nothing is stored. The setter writes with apply(), which saves in the background.
     */
    private var cachedHeight: Int
        get() {
            return SdkInstance.instance.preferences.getInt("widget-$widgetId-height", 50)
        }
        set(value) {
            SdkInstance.instance.preferences.edit().putInt("widget-$widgetId-height", value).apply()
        }

    /**
     * Filled by the ads flow in load(); its list goes into the slider bundle only if it is
     * non-null at tap time.
     */
    private var ads: AdsResponse? = null

    /**
     * Passed to the repository on its creation and into the slider bundle as both a query string
     * and a parcelable.
     */
    var config: CalbedexMeWidgetConfig? = null

    // UI
    private lateinit var storiesAdapter: StoryAdapter
    private lateinit var recycler: RecyclerView
    private lateinit var tvErrorMsg: TextView
    private lateinit var tvTitle: TextView
    private lateinit var vHeaderBorder: View
    private lateinit var progressBar: ProgressBar
    private lateinit var root: View
    private lateinit var mcvRoot: CardView
    private lateinit var llContainer: LinearLayout
    private lateinit var flContainer: FrameLayout

    /**
     * initView assigns every lateinit view and the theme, so every other member assumes it has
     * run.
     */
    init {
        initView(attrs, defStyle)
    }

    /**
     * The recycler stays visible for LOADING and SUCCESS and becomes INVISIBLE on FAILED, so it
     * keeps its space. When a custom progress view is set, only that view is toggled and the
     * built-in progressBar is left untouched.
     */
    private fun updateStatus(it: RequestStatus) {
        recycler.visibility = if (it != RequestStatus.FAILED) VISIBLE else INVISIBLE

        val theme = widgetTheme
        val rootView = theme.overrides?.rootView
        if (rootView != null) {
            rootView.visibility = if (it == RequestStatus.LOADING) VISIBLE else GONE
        } else {
            progressBar.visibility = if (it == RequestStatus.LOADING) VISIBLE else GONE
        }
    }

    /**
     * Computes the widget height from its style and items and caches it.
     */
    private fun setupWidgetSize(items: List<StoryItem2>?) {
        // False when items is null or none are seen.
        val hasSeenStories = items?.any { it.isSeen() } == true
        val hasSubtitles = widgetTheme.isEnabled && items?.any { it.isSeen() || !it.isPinned() } == true
        // The image size starts at padding and is raised to width if any story is seen and to
        // height if the theme is dismissible. Example: padding 60, width 70 with a seen story
        // gives 70; with marginTop 4 and maxLines 8 it becomes 82, and textSpacing is 164.
        var imageSize = widgetTheme.padding
        if (hasSeenStories) {
            imageSize = max(widgetTheme.width, imageSize)
        }
        if (widgetTheme.isDismissible) {
            imageSize = max(widgetTheme.height, imageSize)
        }
        imageSize += widgetTheme.marginTop
        imageSize += widgetTheme.maxLines
        val textSpacing = imageSize * 2
        // The !! throws if this call returns null.
        val textSize: Int =
            d.U(context, widgetTheme.color + 16)!!
        val titleSize: Int =
            d.U(context, widgetTheme.labelTextSize + 16)!!
        // Each term is half of its text size and counts only when the label position is OUT; the
        // larger of the two is used.
        val topSpacing =
            max(
                if (hasSubtitles && widgetTheme.labelPosition === LabelPosition.OUT) textSize / 2 else 0,
                if (hasSeenStories && widgetTheme.labelPosition === LabelPosition.OUT) titleSize / 2 else 0
            )
        // Non-zero only when the text position is not INLINE and the text is visible.
        val subtitleSpacing =
            if (widgetTheme.textPosition !== StoryTextPosition.INLINE) {
                if (widgetTheme.isTextVisible) d.U(
                    context,
                    d.U(context, widgetTheme.textSize)
                )!! else 0
            } else {
                0
            }
        // This is the recycler's own height, which the adapter receives as selectedId.
        val height = (topSpacing + subtitleSpacing + textSpacing + widgetTheme.strokeWidth)
        storiesAdapter.selectedId = height

        // Zero unless the theme is animated; otherwise the converted duration plus maxLines, or 0
        // when the conversion gives null.
        val normalAnimationDuration =
            if (widgetTheme.isAnimated) d.U(
                context,
                widgetTheme.duration
            )
                ?.plus(widgetTheme.maxLines) ?: 0 else 0
        // Counted only when animated and opacity is positive, mirroring the header border that
        // setupWidgetSizeAndStyle shows under the same condition.
        val seenAnimationDuration =
            if (widgetTheme.isAnimated && widgetTheme.opacity > 0) widgetTheme.opacity + widgetTheme.maxLines else 0
        // radius is also the stroke width and the container margin, so it is counted once for the
        // top and once for the bottom. Example: height 200, normal 30, seen 0 and radius 2 give a
        // fullHeight of 234.
        val borderSize = widgetTheme.radius * 2
        val fullHeight: Int = normalAnimationDuration + height + seenAnimationDuration + borderSize
        cachedHeight = fullHeight
        // Only the FIXED layout applies the heights directly and reports them through the
        // callback; other layouts only cache the value, and onSizeChanged reports the measured
        // size.
        if (widgetLayout === WidgetLayout.FIXED) {
            recycler.layoutParams.height = height
            layoutParams.height = fullHeight
            onSizeChangedCallback?.invoke(layoutParams.width, fullHeight)
        }
    }

    /**
     * The TypedArray is read into the style and then recycled, as Android requires. inflate() with
     * this as parent attaches the layout inside this view, and elevation 0 removes the card's
     * shadow.
     */
    private fun initView(attrs: AttributeSet, defStyle: Int) {
        val a = context.obtainStyledAttributes(
            attrs, R.styleable.StoriesView, defStyle, 0
        )
        widgetTheme = StoryWidgetStyle(StoriesViewAttributes(a))
        a.recycle()
        root = inflate(context, R.layout.stories_view, this)
        recycler = root.findViewById(R.id.recycler)
        tvErrorMsg = root.findViewById(R.id.tvErrorMsg)
        tvTitle = root.findViewById(R.id.tvTitle)
        vHeaderBorder = root.findViewById(R.id.vHeaderBorder)
        progressBar = root.findViewById(R.id.progressBar)
        mcvRoot = root.findViewById(R.id.mcvRoot)
        llContainer = root.findViewById(R.id.llContainer)
        flContainer = root.findViewById(R.id.flContainer)
        mcvRoot.elevation = 0f
        // The click handler packs the widget id, the tapped story's id and index, every story id,
        // the display options, the config and any ads into a bundle for SliderActivity.
        storiesAdapter = StoryAdapter { story, index, _ ->
            val bundle = Bundle()
            bundle.putLong("widgetId", widgetId)
            bundle.putLong("id", story.story.id)
            bundle.putInt("index", index)
            // itemIds holds the ids of all loaded stories, including those cut off by maxItems.
            bundle.putLongArray("stories", storiesAdapter.itemIds)
            bundle.putBoolean("item_mark_as_seen", widgetTheme.isDismissible)
            bundle.putString("query_params", config?.toQueryString())
            bundle.putString("URL_PRESENTATION_BEHAVIOUR", widgetTheme.overrides?.urlPresentationBehaviour?.value)
            bundle.putString("AUDIO_BEHAVIOUR", null)
            bundle.putString("AUDIO_DEFAULT_STATE", null)
            bundle.putBoolean("AUDIO_UNMUTE_ON_OUTPUT_VALUE_CHANGE", true)
            bundle.putParcelable("widgetConfig", config)

            widgetTheme.overrides?.dynamicData?.let {
                bundle.putParcelableArray("DYNAMIC_DATA", it.toTypedArray())
            }

            if (ads?.ads != null) {
                bundle.putParcelableArray("ads", ads!!.ads?.toTypedArray())
            }

            // Playback is started for this widget before the activity is launched.
            StoryPagePlaybackController
                .instance.startPlayback(
                    widgetId,
                    widgetTheme.overrides?.playbackBehaviour
                )
            val intent = Intent(context, SliderActivity::class.java)
            intentFlags?.let { intent.addFlags(it) }
            intent.putExtra("data", bundle)
            val activityOptions: ActivityOptions
            // Only an explicit false selects present_from_center; null or true uses the delayed
            // animation. Both keep the current screen still with the nothing animation.
            if (widgetTheme.overrides?.animatedStoryOpeningEnabled == false) {
                activityOptions = ActivityOptions.makeCustomAnimation(
                    context,
                    R.anim.present_from_center,
                    R.anim.nothing
                )
            } else {
                activityOptions =
                    ActivityOptions.makeCustomAnimation(context, R.anim.delayed, R.anim.nothing)
            }
            context.startActivity(intent, activityOptions.toBundle())
        }
        // PREVENT stops the RecyclerView from restoring a saved scroll position into this adapter.
        storiesAdapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT
        recycler.adapter = storiesAdapter
        recycler.setHasFixedSize(false)
        recycler.overScrollMode = RecyclerView.OVER_SCROLL_NEVER
        // With nested scrolling off, the list does not pass its scrolls to a scrolling parent.
        recycler.isNestedScrollingEnabled = false
        recycler.setOnScrollChangeListener(StoriesScrollListener(this))
        // Tapping the error message dispatches a click with code 0 back through this view.
        tvErrorMsg.setOnClickListener(DispatchClickListener(this, 0))
    }

    /**
     * Applies the cached height when the view is attached to the window.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Reaching RESUMED lets the flows from load(), which are gated at CREATED, collect.
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Paired with the removal in onDetachedFromWindow.
        StoriesViewRegistry.views.add(this)
        // Puts back the adapter that onDetachedFromWindow removed.
        if (recycler.adapter == null) recycler.adapter = storiesAdapter
        // FIXED always takes the cached height; other layouts take it only when
        // useCachedHeightForInitialViewDisplaying is true. Both stretch to the parent's width.
        if (widgetLayout === WidgetLayout.FIXED) {
            (layoutParams as ViewGroup.LayoutParams).let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                it.height = cachedHeight
            }
        } else {
            (layoutParams as ViewGroup.LayoutParams).let {
                it.width = ViewGroup.LayoutParams.MATCH_PARENT
                if (useCachedHeightForInitialViewDisplaying) it.height = cachedHeight
            }
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        StoriesViewRegistry.views.remove(this)
        // The adapter is dropped on detach; onAttachedToWindow sets it again.
        recycler.adapter = null
        // DESTROYED cancels lifecycleScope, which stops the collections launched by load().
        lifecycleRegistry.currentState = Lifecycle.State.DESTROYED
    }

    override val lifecycle: Lifecycle
        get() = lifecycleRegistry

    /**
     * Called from onSizeChanged in non-FIXED layouts and from setupWidgetSize in the FIXED layout.
     */
    var onSizeChangedCallback: ((width: Int, height: Int) -> Unit)? = null

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (widgetLayout !== WidgetLayout.FIXED) {
            onSizeChangedCallback?.invoke(w, h)
        }
    }

    var sizeListener: SizeListener?
        get() = null
        set(value) {}

    /**
     * Loads the widget's stories; collection follows this view's lifecycle.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun load() {
        // The repository is created once and reused by later calls.
        if (!::storyRepository.isInitialized) {
            storyRepository = StoriesRepository(
                widgetId,
                config,
                SdkInstance.instance.database
            )
        }
        // flowWithLifecycle collects only while the lifecycle is at least CREATED, and
        // distinctUntilChanged drops a result equal to the previous one. flowOn moves the upstream
        // work to the IO dispatcher, while onEach runs in lifecycleScope on the main thread, where
        // the views are updated.
        storyRepository.loadData()
            .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
            .distinctUntilChanged()
            .flowOn(Dispatchers.IO).onEach {
                // Anything that is neither Loading nor Failed is handled as a successful result.
                when (it) {
                    is Resource.Loading -> updateStatus(RequestStatus.LOADING)
                    is Resource.Failed -> updateStatus(RequestStatus.FAILED)
                    else -> {
                        updateStatus(RequestStatus.SUCCESS)
                        val response = it.data as StoryResponse?
                        val header = response?.widget
                        val items = response?.stories
                        // The size and style pass runs only when the response carries widget
                        // metadata.
                        if (header != null) {
                            setupWidgetSizeAndStyle(header, items)
                        }
                        header?.widget?.id
                        val visibleItems = items?.filter { item -> item.story.thumbnail != null }
                        Objects.toString(visibleItems)
                        // -1 means no limit. Example: with 10 items and maxItems 6, the adapter
                        // shows the first 6, while itemIds still lists all 10.
                        val maxItems = widgetTheme.overrides?.maxItems ?: -1
                        val stories: Collection<StoryItem2>? =
                            if (maxItems != -1 && (items?.size ?: 0) > maxItems) {
                                items?.subList(0, widgetTheme.overrides?.maxItems!!)
                            } else {
                                items
                            }
                        val storiesIds: LongArray = items?.map { item -> item.story.id }?.toLongArray() ?: longArrayOf()
                        storiesAdapter.itemIds = storiesIds
                        // The list is cleared and refilled, then fully rebound, since no finer
                        // change notification is made.
                        storiesAdapter.stories.clear()
                        if (stories?.isNotEmpty() == true) {
                            storiesAdapter.stories.addAll(stories)
                        }
                        storiesAdapter.notifyDataSetChanged()
                        if (items != null) {
                            SdkInstance.instance
                            SdkInstance.instance
                        }
                        // Ads are requested only when enabled with a provider other than CUSTOM.
                        // Each successful story result starts another ads collection, and only
                        // Loaded results replace ads.
                        val adsConfig = header?.adsConfig
                        if (adsConfig != null && adsConfig.enabled && adsConfig.provider != AdsConfigProvider.CUSTOM) {
                            storyRepository.loadAds(adsConfig)
                                .flowWithLifecycle(lifecycle, Lifecycle.State.CREATED)
                                .distinctUntilChanged()
                                .flowOn(Dispatchers.IO).onEach { adsResource ->
                                    if (adsResource is Resource.Loaded) {
                                        ads = adsResource.data as AdsResponse?
                                    }
                                }.launchIn(lifecycleScope)
                        }
                    }
                }
            }.launchIn(lifecycleScope)
    }

    fun setStoryImageStyle(style: StoryImageStyle) {
        // Story image sizes: the style's own values or a preset, chosen by image type
        when (StoryImageType.values()[2].ordinal) {
            2 -> {
                widgetTheme.overrides?.storyImageWidth = AttributeReader.toDimension(style.imageWidth)
                widgetTheme.overrides?.storyImageHeight = AttributeReader.toDimension(style.imageHeight)
                widgetTheme.overrides?.storyImageBorderRadius =
                    AttributeReader.toDimension(style.imageBorderRadius)?.toFloat()
            }
            0 -> {
                widgetTheme.overrides?.storyImageWidth = AttributeReader.toDimension(80)
                widgetTheme.overrides?.storyImageHeight = AttributeReader.toDimension(80)
                widgetTheme.overrides?.storyImageBorderRadius = AttributeReader.toDimension(40)?.toFloat()
            }
            else -> {
                widgetTheme.overrides?.storyImageWidth = AttributeReader.toDimension(180)
                widgetTheme.overrides?.storyImageHeight = AttributeReader.toDimension(120)
                widgetTheme.overrides?.storyImageBorderRadius = AttributeReader.toDimension(10)?.toFloat()
            }
        }
    }

    /**
     * This and the similar setters below write into the theme's overrides and do nothing when
     * overrides is null. The values are read at the next style pass.
     */
    fun setWidgetBackgroundColor(color: Int) {
        widgetTheme.overrides?.widgetBackgroundColor = color
    }

    fun setWidgetBorderColor(color: Int) {
        widgetTheme.overrides?.widgetBorderColor = color
    }

    fun setStoryImageBorderSize(width: Int) {
        widgetTheme.overrides?.storyImageBorderSize = width
    }

    fun setStoryImageBorderColor(color: Int) {
        widgetTheme.overrides?.storyImageBorderColor = color
    }

    fun setWidgetTitleBorderColor(color: Int) {
        widgetTheme.overrides?.titleBorderColor = color
    }

    fun setWidgetTitleBorderWidth(width: Int) {
        widgetTheme.overrides?.titleBorderWidth = width
    }

    fun setWidgetVerticalSpacing(px: Int) {
        widgetTheme.overrides?.verticalSpacing = px
    }

    fun setWidgetHorizontalSpacing(px: Int) {
        widgetTheme.overrides?.horizontalSpacing = px
    }

    fun setWidgetBorderWidth(px: Int) {
        widgetTheme.overrides?.widgetBorderWidth = px
    }

    /**
     * The radius goes through AttributeReader.toDimension and is stored as a float; the other
     * border values are stored as given.
     */
    fun setWidgetBorderRadius(px: Int) {
        widgetTheme.overrides?.widgetBorderRadius = AttributeReader.toDimension(px)?.toFloat()
    }

    fun setStoryTextStyle(storyTextStyle: TextStyle) {
        throw NullPointerException("storyTextStyle")
    }

    fun setWidgetTitleStyle(widgetTitleStyle: WidgetTitleStyle) {
        throw NullPointerException("widgetTitleStyle")
    }

    fun setURLPresentationBehaviour(behaviour: CalbedexMeURLPresentationBehaviour) {
        widgetTheme.overrides?.urlPresentationBehaviour = behaviour
    }

    fun setPlaybackOptions(behaviour: StoryPlaybackBehaviour) {
        widgetTheme.overrides?.playbackBehaviour = behaviour
    }

    /**
     * The view is added centered in flContainer and recorded as rootView. From then on,
     * updateStatus toggles it in place of the built-in bar, and the style pass skips tinting the
     * built-in bar.
     */
    fun setProgressBarView(view: View) {
        widgetTheme.overrides?.rootView = view
        val params = LayoutParams(
            LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        flContainer.addView(view, params)
    }

    /**
     * Remote settings, widget data and fonts are put on the theme first, because setupWidgetSize
     * and the styling below read them.
     */
    private fun setupWidgetSizeAndStyle(it: StoryMeta, items: List<StoryItem2>?) {
        widgetTheme.remote = it.settings
        widgetTheme.widget = it.widget
        widgetTheme.fonts = it.fonts
        setupWidgetSize(items)
        // After the cached height has covered the first display, a DYNAMIC layout returns to
        // WRAP_CONTENT so the content sets the height.
        if (widgetLayout === WidgetLayout.DYNAMIC && useCachedHeightForInitialViewDisplaying) {
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
        }
        isLoading.set(true)
        storiesAdapter.widgetState = widgetTheme

        // First widget type: horizontal list; second: grid unless the layout is fixed
        recycler.layoutManager = when (widgetTheme.widgetType.ordinal) {
            0 -> LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            1 -> if (widgetLayout === WidgetLayout.FIXED) {
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            } else {
                // Column count comes from the overrides, then the widget data, then the defaults.
                // The grid scrolls vertically unless the type name is "CAROUSEL".
                val columns = widgetTheme.overrides?.spanCount
                    ?: widgetTheme.widget?.gridColumnsCount
                    ?: widgetTheme.defaults.gridColumnCount
                val orientation =
                    if (widgetTheme.widgetType.name != "CAROUSEL") GridLayoutManager.VERTICAL else GridLayoutManager.HORIZONTAL
                GridLayoutManager(context, columns, orientation, false)
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // widget background and border
        val background = GradientDrawable()
        // The corner radius comes from the override, then the remote radius converted by
        // toDimension, then the default; the !! throws if the default conversion gives null.
        background.cornerRadius = widgetTheme.overrides?.widgetBorderRadius
            ?: (AttributeReader.toDimension(widgetTheme.remote?.borderRadius)
                ?: AttributeReader.toDimension(widgetTheme.defaults.widgetBorderRadius.toInt())!!).toFloat()
        // The same order holds for every color in this pass: override, then the parsed remote
        // value, then the default.
        val borderColor = widgetTheme.overrides?.widgetBorderColor
            ?: widgetTheme.remote?.borderColor?.let { color -> AttributeReader.parseColor(color) }
            ?: widgetTheme.defaults.widgetBorderColor
        // radius serves as the stroke width here and as the container margin below.
        background.setStroke(widgetTheme.radius, borderColor)
        val backgroundColor = widgetTheme.overrides?.widgetBackgroundColor
            ?: widgetTheme.remote?.background?.let { color -> AttributeReader.parseColor(color) }
            ?: widgetTheme.defaults.widgetBackgroundColor
        background.setColor(backgroundColor)
        mcvRoot.background = background

        // An equal margin on all sides keeps the content inside the drawn border.
        val borderWidth = widgetTheme.radius
        val containerParams = llContainer.layoutParams as ViewGroup.MarginLayoutParams
        containerParams.setMargins(borderWidth, borderWidth, borderWidth, borderWidth)
        llContainer.layoutParams = containerParams

        // With clipToPadding off, items scroll through the start padding instead of being clipped
        // at it.
        recycler.clipToPadding = false
        // Only FIXED layouts and CAROUSEL widgets get start padding; other layouts start flush at
        // the edge.
        val paddingStart = if (widgetLayout === WidgetLayout.FIXED) {
            widgetTheme.horizontalPadding
        } else if (widgetTheme.widgetType === WidgetType.CAROUSEL) {
            widgetTheme.horizontalPadding
        } else {
            0
        }
        // maxLines serves as the top and bottom padding.
        recycler.setPadding(paddingStart, widgetTheme.maxLines, 0, widgetTheme.maxLines)

        // title
        tvTitle.visibility = if (!widgetTheme.isAnimated) GONE else VISIBLE
        tvTitle.text = widgetTheme.remote?.title ?: widgetTheme.defaults.widgetTitle
        // TextView.textSize is set in sp units.
        tvTitle.textSize = widgetTheme.duration.toFloat()
        tvTitle.setTextColor(
            widgetTheme.overrides?.widgetTitleColor
                ?: widgetTheme.remote?.titleColor?.let { color -> AttributeReader.parseColor(color) }
                ?: widgetTheme.defaults.widgetTitleColor
        )
        // title font: overrides first, then the widget's "title_font", then the default
        if (widgetTheme.overrides?.widgetTitleFont == null) {
            val titleFont = widgetTheme.fonts?.firstOrNull { font -> font.configProperty == "title_font" }
            if (titleFont?.family == null) widgetTheme.defaults.widgetTitleFont
        }
        AttributeReader.loadFont(tvTitle.context)
        val titleAlign = widgetTheme.overrides?.titleAlign
            ?: widgetTheme.remote?.headerAlign
            ?: widgetTheme.defaults.widgetTitleAlign
        // Alignment ordinal 0 means start, 1 means end and 2 means center, with the first two also
        // centered vertically.
        tvTitle.gravity = when (titleAlign.ordinal) {
            0 -> Gravity.START or Gravity.CENTER_VERTICAL
            1 -> Gravity.END or Gravity.CENTER_VERTICAL
            2 -> Gravity.CENTER
            else -> throw NoWhenBranchMatchedException()
        }
        // The existing params are copied so that only the margins change.
        val titleParams = LinearLayout.LayoutParams(tvTitle.layoutParams)
        titleParams.topMargin = widgetTheme.maxLines
        titleParams.leftMargin = widgetTheme.horizontalPadding
        titleParams.rightMargin = 0
        titleParams.bottomMargin = 0
        tvTitle.layoutParams = titleParams

        // header border
        val headerBorderHeight = widgetTheme.opacity
        if (widgetTheme.isAnimated && headerBorderHeight > 0) {
            vHeaderBorder.visibility = VISIBLE
            vHeaderBorder.setBackgroundColor(
                widgetTheme.overrides?.titleBorderColor
                    ?: widgetTheme.remote?.headerBorderColor?.let { color -> AttributeReader.parseColor(color) }
                    ?: widgetTheme.defaults.widgetTitleBorderColor
            )
            val borderParams = LinearLayout.LayoutParams(vHeaderBorder.layoutParams)
            borderParams.height = headerBorderHeight
            borderParams.topMargin = widgetTheme.maxLines
            vHeaderBorder.layoutParams = borderParams
        } else {
            vHeaderBorder.visibility = GONE
        }

        // error message
        tvErrorMsg.setTextColor(widgetTheme.color)
        tvErrorMsg.setTextColor(widgetTheme.color)
        widgetTheme.fontFamily
        AttributeReader.loadFont(tvErrorMsg.context)

        // progress bar tint, unless a custom progress view is set
        if (widgetTheme.overrides?.rootView == null) {
            progressBar.indeterminateDrawable.colorFilter =
                BlendModeColorFilterCompat.createBlendModeColorFilterCompat(
                    widgetTheme.overrides?.progressBarColor ?: widgetTheme.defaults.progressBarColor,
                    BlendModeCompat.SRC_ATOP
                )
        }
        // Cleared once all styling has been applied.
        isLoading.set(false)
    }
}
