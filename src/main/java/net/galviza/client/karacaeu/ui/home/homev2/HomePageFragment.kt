/*
 * Builds and drives the home screen. init() wires the toolbar, search hint, collapsing app bar and
 * pull-to-refresh, then observes the view model's home events; each OnData rebuilds the llHome
 * column from the first CMS content slot, choosing a row layout and adapter by substrings of each
 * component's title. State that must outlive the view, such as the big slider's page and cached
 * recommendation lists, lives in the activity-scoped HomePageViewModel. The fragment itself keeps
 * menu visibility, the trust widget HTML and a main-thread handler for banner auto-scroll.
 * onResume and onPause must stay paired, because onPause removes the pager callbacks that onResume
 * registers again.
 */
package net.galviza.client.karacaeu.ui.home.homev2

import app.ui.adapters.FeedAdapter
import app.ui.adapters.ItemListAdapter
import app.ui.adapters.OptionAdapter
import app.ui.adapters.PromoAdapter
import app.ui.adapters.SliderCardAdapter
import app.ui.adapters.CalbedexCallback
import app.ui.adapters.StoryAdapter
import app.ui.adapters.StoryListAdapter
import android.animation.ObjectAnimator
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import toolbar.MenuItemId
import com.adjust.sdk.Adjust
import com.google.android.material.appbar.AppBarLayout
import com.pelteno.insider.Insider
import com.seltanor.Seltanor
import config.AppConfig
import crash.CrashReporter
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.HomeFragmentBinding
import app.databinding.StoriesBinding
import app.altarex.di.LoginFragmentDirections
import app.altarex.di.ProductDetailDirections
import app.altarex.di.FreeWebViewFragmentDirections as WebPageDirections
import app.ui.listeners2.HtmlHelper.htmlFormatter as HtmlFormatter
import app.ui.listeners2.SpacingItemDecoration
import app.ui.listeners2.SpacingItemDecoration.SpacingConfig
import kotlinx.coroutines.launch
import app.cms.link.Banner
import app.cms.link.Component
import app.cms.link.PageItem
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import vm.NavRouter
import sdk.SdkInstance
import settings.StoriesConfig
import stories.StoriesListener

/**
 * Hilt-injected fragment that is also its own toolbar menu listener. init() registers this
 * instance on the toolbar, so menu taps arrive in onMenuItemClick.
 */
@AndroidEntryPoint
@MenuItemId(menuItemId = R.id.mainHomeFragment, hasBottomLine = false)
class HomePageFragment : Hilt_HomePageFragment<HomeFragmentBinding, HomePageViewModel>(),
    Toolbar.OnMenuItemClickListener {
    /**
     * Holds whether toolbar menu item 1 should show. appBarListener sets it to false when the bar
     * is fully expanded and to true otherwise. onResume writes it back to the menu, so the choice
     * made before a pause is restored on return.
     */
    private var isMenuItemVisible: Boolean = false

    companion object {
        /** LiveDataObserver kind 3: runs the home-event observer that init() set up. */
        @JvmStatic
        fun onHomeEvent(fragment: HomePageFragment, event: HomePageViewModel.HomeEvent?) {
            // homeEventObserver is null until init() assigns it, so an event pushed earlier is
            // dropped without effect.
            fragment.homeEventObserver?.onChanged(event)
        }
    }
    /**
     * Assigned in init() through also on the events observer. This gives onHomeEvent the very
     * lambda that handles LiveData updates, together with everything that lambda captures from
     * this fragment.
     */
    private var homeEventObserver: Observer<HomePageViewModel.HomeEvent?>? = null
    override val layoutId = R.layout.fragment_home_v2
    fun getLayoutResId(): Int = layoutId
    override fun getScreenName(): String = "homepage"

    // Shared with the activity, but created with this fragment's factory.
    override val viewModel: HomePageViewModel by activityViewModels { defaultViewModelProviderFactory }

    /**
     * Assigned once in init(); reading it before then throws UninitializedPropertyAccessException.
     * Once started it moves arrowIcon up and back without end.
     */
    lateinit var homeAnimator: ObjectAnimator
    /**
     * Set by setVerticalSlider when the gray bar text mentions the trust widget. Nothing here sets
     * it back to null, so for the rest of this instance's life every later setVerticalSlider call
     * appends the widget page.
     */
    private var trustPilotHtml: String? = null

    /**
     * Sets up every static view and listener, then subscribes to home events. The observer is
     * bound to viewLifecycleOwner, so this must run after the view exists.
     */
    override fun init() {
        // Opts the fragment into options-menu callbacks. Toolbar item taps themselves go through
        // onMenuItemClick.
        setHasOptionsMenu(true)
        // Reports a home page visit to the marketing SDK each time init runs.
        Insider.Instance.visitHomePage()

        // Layout binding expressions read the view model directly through this variable.
        binding.viewModel = viewModel
        // The hint text is chosen first by AppConfig.site and then, for the nld and default sites,
        // by the cached language. The domain is wrapped in a font tag, so fromHtml renders it in a
        // darker colour than the rest of the hint. For example, the default site with language en
        // shows Search followed by the dark domain.
        binding.statusText.text = HtmlFormatter.fromHtml(
            when (AppConfig.site) {
                "fra-site" -> "Rechercher sur <font color='#2B2B2B'>shop-fr.example</font>"
                "nld-site" -> {
                    // On this site only nl gets Dutch; every other language falls back to English.
                    if (language == "nl") {
                        "Zoeken op <font color='#2B2B2B'>shop-nl.example</font>"
                    } else {
                        "Search <font color='#2B2B2B'>shop-nl.example</font>"
                    }
                }
                "eng-site" -> "Search <font color='#2B2B2B'>shop-uk.example</font>"
                else -> {
                    // Any language other than tr, en or nl gets the German wording.
                    when (language) {
                        "tr" -> "<font color='#2B2B2B'>shop-de.example</font>’de ara"
                        "en" -> "Search <font color='#2B2B2B'>shop-de.example</font>"
                        "nl" -> "Zoeken op <font color='#2B2B2B'>shop-de.example</font>"
                        else -> "<font color='#2B2B2B'>shop-de.example</font>  durchsuchen"
                    }
                }
            }
        )
        binding.statusText.setOnClickListener {
            // Opens search with both navigation arguments null, through the safe navigation
            // helper.
            safeNavigateFromNavController(
                HomePageFragmentDirections.actionStartFragmentToSearchFragment(
                    null,
                    null
                )
            )
        }
        // Location pin icon on the toolbar; a tap navigates by id to the location destination.
        binding.tb.navigationIcon = ContextCompat.getDrawable(
            requireContext(),
            net.galviza.client.karacaeu.resource.R.drawable.baseline_location_on_24
        )
        binding.tb.setNavigationOnClickListener {
            findNavController().navigate(R.id.location)
        }
        // Routes toolbar menu taps to this fragment's onMenuItemClick.
        binding.tb.setOnMenuItemClickListener(this)

        // In the dark header state, white icons keep their contrast. onPause and appBarListener
        // later tint them DKGRAY, so the tint has to be set again whenever the state changes.
        if (viewModel.isDark.get()) {
            binding.tb.navigationIcon?.setTint(Color.WHITE)
            for (i in 0 until binding.tb.menu.size()) {
                val menuItem = binding.tb.menu.getItem(i)
                menuItem.icon?.setTint(Color.WHITE)
            }
        }

        // Ten density-independent pixels upward, converted with the system display density. At
        // density 3.0 this is -30f pixels.
        val translation = -(Resources.getSystem().displayMetrics.density * 10)
        // With REVERSE and INFINITE repeat, each 600 ms leg runs up and then back down, so the
        // arrow bobs continuously. The decelerate factor of 1.2 slows it near each end.
        homeAnimator =
            ObjectAnimator.ofFloat(binding.arrowIcon, "translationY", translation)
                .apply {
                    duration = 600
                    interpolator = DecelerateInterpolator(1.2f)
                    repeatCount = ObjectAnimator.INFINITE
                    repeatMode = ObjectAnimator.REVERSE
                }

        // The animator is started here only if isDark is already true when init runs.
        if (viewModel.isDark.get()) {
            homeAnimator.start()
        }

        // appBarListener swaps the header groups, menu item 1 and the icon tints as the bar
        // expands or collapses.
        binding.appBar.addOnOffsetChangedListener(appBarListener)

        // A tap on the big slider sets isDark to true, and a tap on the page body sets it back to
        // false. These taps only flip the field.
        binding.ivBigSlider.setSafeOnClickListener {
            viewModel.isDark.set(true)
        }
        binding.flHomePage.setSafeOnClickListener {
            viewModel.isDark.set(false)
        }
        // The lambda is empty, so any visible effect comes from executeWhenLoggedIn itself.
        binding.btnRegister.setSafeOnClickListener {
            executeWhenLoggedIn {}
        }

        // The observer lives as long as the view does. LiveData hands its latest value to an
        // observer when it becomes active, so a recreated view rebuilds from the last OnData
        // without a new request.
        viewModel.events.observe(viewLifecycleOwner, Observer<HomePageViewModel.HomeEvent?> {
            // Null events are ignored, and any event other than OnData reaches the empty else
            // branch.
            it?.let {
                when (it) {
                    is HomePageViewModel.HomeEvent.OnData -> {
                        // Clearing first means a refresh that delivers a new OnData replaces the
                        // rows instead of stacking new ones under the old.
                        binding.llHome.removeAllViews()
                        // Rows are collected here in display order and attached to llHome only
                        // after every component has been processed.
                        val viewList = mutableListOf<View>()
                        val prefs = altarexPref
                        // The stories settings are stored as JSON in preferences. A missing key
                        // yields null, Gson returns null for null input, and then no stories row
                        // is built.
                        val storiesConfig = prefs.gson.fromJson(
                            prefs.mPrefs.getString("CALBEDEX_ME_CONFIG", null),
                            StoriesConfig::class.java
                        )
                        // The stories row is built only when a config exists and isEnabled is
                        // true.
                        val storiesRoot = if (storiesConfig != null && storiesConfig.isEnabled) {
                            val storiesBinding =
                                StoriesBinding.inflate(layoutInflater, binding.llHome, false)
                            // Any exception while configuring, such as a null widgetId reaching
                            // the !!, is sent to the crash reporter. The row is then hidden and
                            // dropped, and the rest of the page is still built.
                            try {
                                storiesBinding.root.visibility = View.VISIBLE
                                storiesBinding.storiesView.sizeListener = StoriesListener()
                                storiesBinding.storiesView.widgetId = storiesConfig.widgetId!!
                                // The SDK's single callback slot now points at this fragment and
                                // this stories binding. A later OnData overwrites it with the new
                                // binding.
                                SdkInstance.instance.callback =
                                    CalbedexCallback(
                                        this@HomePageFragment,
                                        storiesBinding
                                    )
                                storiesBinding.storiesView.load()
                                // The try block's value is the row root cast to ConstraintLayout;
                                // it becomes storiesRoot.
                                storiesBinding.root as ConstraintLayout
                            } catch (e: Exception) {
                                CrashReporter.getInstance().report(e)
                                storiesBinding.root.visibility = View.GONE
                                null
                            }
                        } else {
                            null
                        }
                        // When present, the stories row always comes first in the column.
                        if (storiesRoot != null) {
                            viewList.add(storiesRoot)
                        }
                        // Only the first content slot is read. A missing slot or a null component
                        // list adds no component rows, and components whose visible is false or
                        // null are skipped. Each kept component is copied with only the banners
                        // whose cmsLink is valid, so a component whose banners are all invalid
                        // fails the isNotEmpty checks below and gets no row.
                        it.home.contentSlots.contentSlot.getOrNull(0)?.components?.components?.filter { it.visible == true }
                            ?.map { homeComponent ->
                                Component.withBanners(homeComponent, ArrayList(homeComponent.banners.filter { it.cmsLink.isValid() }))
                            }?.forEach { component ->
                                when {
                                    // Branches are tried from top to bottom and the first matching
                                    // substring wins, so order matters when a title carries
                                    // several markers. The big slider fills the fixed vpExpanded
                                    // pager and adds nothing to viewList.
                                    component.title.contains("typeBigslider") -> {
                                        val list = component.banners.toMutableList()
                                        val expandedSliderAdapter =
                                            ExpandedSliderAdapter(altarexPref, component.title) { banner ->
                                                onBannerClick(banner)
                                            }
                                        binding.vpExpanded.adapter = expandedSliderAdapter
                                        expandedSliderAdapter.submitList(list)
                                        // Swiping is disabled when there is one banner or none.
                                        binding.vpExpanded.isUserInputEnabled =
                                            list.size > 1

                                        // The tabs work as page dots: one per banner, not
                                        // clickable, added unselected, and then the first one is
                                        // selected.
                                        binding.tbExpanded.removeAllTabs()

                                        component.banners.forEach { banners ->
                                            val tab = binding.tbExpanded.newTab()
                                            tab.view.isClickable = false
                                            binding.tbExpanded.addTab(tab, false)
                                        }
                                        val firstTab = binding.tbExpanded.getTabAt(0)
                                        firstTab?.let {
                                            binding.tbExpanded.selectTab(firstTab)
                                        }

                                        // A selectedPosition of -1 means no saved page. Otherwise
                                        // the adapter position last stored by pageChangeListener
                                        // is restored without animation.
                                        if (viewModel.selectedPosition != -1) {
                                            binding.vpExpanded.setCurrentItem(
                                                viewModel.selectedPosition,
                                                false
                                            )
                                        } else {
                                            // The pager starts near the middle of the Int range,
                                            // on a multiple of the banner count, so the user can
                                            // swipe both ways and position % count lands on banner
                                            // 0. With 4 banners: Int.MAX_VALUE / 2 is 1073741823,
                                            // and 1073741823 % 4 is 3, which gives 1073741820;
                                            // 1073741820 % 4 is 0.
                                            val actualItemCount = component.banners.size
                                            binding.vpExpanded.setCurrentItem(
                                                if (actualItemCount > 0) {
                                                    (Int.MAX_VALUE / 2) - ((Int.MAX_VALUE / 2) % actualItemCount)
                                                } else {
                                                    (Int.MAX_VALUE / 2)
                                                }, false
                                            )
                                        }
                                    }
                                    // Story row: a RecyclerView of story cards. It is added only
                                    // for a visible component that has at least one valid banner.
                                    component.title.contains("typeStory") -> {
                                        if (component.visible == true && component.banners.isNotEmpty()) {
                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome,
                                                    false
                                                ) as RecyclerView
                                            // The row's own margin params get a 0 dp bottom margin
                                            // before any title check.
                                            val params = (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                bottomMargin = TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_DIP,
                                                    0f,
                                                    resources.displayMetrics
                                                ).toInt()
                                            }
                                            view.layoutParams = params

                                            // Without a localized title the row gets a 24 dp top
                                            // margin in place of a header. With one, a title
                                            // TextView is added to viewList just before the list.
                                            if (component.content.getLocalizedText(language).isNullOrEmpty()) {
                                                params.topMargin = TypedValue.applyDimension(
                                                    TypedValue.COMPLEX_UNIT_DIP,
                                                    24f,
                                                    resources.displayMetrics
                                                ).toInt()
                                                view.layoutParams = params
                                            } else {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }
                                            // The width fits three and a half cards after spacing.
                                            // With screenWidth 1080 and dimensionPx 60, this is
                                            // (1080 - 420) / 3.5 = 188 after truncation.
                                            SpacingConfig(requireContext()).apply {
                                                setDimensionDp(20f)
                                                width =
                                                    ((screenWidth - (3.5 * 2 * dimensionPx)) / 3.5).toInt()
                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }
                                            view.adapter =
                                                StoryListAdapter(altarexPref, component.title)
                                            (view.adapter as? StoryListAdapter)?.submitList(component.banners)
                                            viewList.add(view)
                                        }
                                    }
                                    // Slider row: the title handling matches the story row, but
                                    // with a 32 dp top margin when there is no title.
                                    component.title.contains("typeSlider") -> {
                                        if (component.visible == true && component.banners.isNotEmpty()) {
                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome,
                                                    false
                                                ) as RecyclerView

                                            if (component.content.getLocalizedText(language).isNullOrEmpty()) {
                                                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                    topMargin = TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                        32f,
                                                        resources.displayMetrics
                                                    ).toInt()
                                                    view.layoutParams = this
                                                }
                                            } else {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }
                                            SpacingConfig(requireContext()).apply {

                                                // Square cards at 75 percent of the screen width; a
                                                // width of 1080 gives 810 by 810.
                                                width = (screenWidth * .75).toInt()
                                                height = width

                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }
                                            // OptionAdapter gets false as its second argument
                                            // here. The full-width branch below passes true only
                                            // for typeFullhorizontal.
                                            view.adapter =
                                                OptionAdapter(
                                                    altarexPref,
                                                    false,
                                                    component.title
                                                ).apply {
                                                    submitList(component.banners)
                                                }
                                            viewList.add(view)
                                        }
                                    }
                                    component.title.contains("zoneID") -> {
                                        // Takes the digits right after zoneID, stopping at the
                                        // first non-digit or at the end, so Home_zoneID12_x gives
                                        // 12. The title must have a digit right after zoneID;
                                        // otherwise find returns null and the !! throws.
                                        val zoneId = """zoneID(\d+)(?:\D|${'$'})""".toRegex()
                                            .find(component.title)!!.groupValues[1]

                                        val context = requireContext()
                                        // Only zones 12, 2 and 3 map to a heading string. Any
                                        // other id keeps the row but hides its title.
                                        val sectionTitle = when (zoneId) {
                                            "12" -> context.resources.getString(SeltanorHelper.RecommendationType.TOP_SELLERS.titleRes!!)
                                            "2" -> context.resources.getString(SeltanorHelper.RecommendationType.INSPIRED_BY_VISITS.titleRes!!)
                                            "3" -> context.resources.getString(SeltanorHelper.RecommendationType.NEW_PRODUCTS.titleRes!!)
                                            else -> null
                                        }

                                        val titleState = LayoutInflater.from(requireContext()).inflate(
                                            R.layout.item_container_rw_title,
                                            binding.llHome,
                                            false
                                        ) as TextView

                                        if (sectionTitle != null) {
                                            titleState.text = sectionTitle
                                        } else {
                                            titleState.visibility = View.GONE
                                        }

                                        // The title view is added even when hidden, so the product
                                        // list always sits right after it. The hiding code below
                                        // relies on this pairing of index - 1 and index.
                                        viewList.add(titleState)

                                        val subProductsView = LayoutInflater.from(requireContext()).inflate(
                                            R.layout.item_container_recyclerview,
                                            binding.llHome, false
                                        ) as RecyclerView

                                        SpacingConfig(requireContext()).apply {
                                            width = (screenWidth * .673).toInt()
                                        }.also {
                                            subProductsView.addItemDecoration(SpacingItemDecoration(it))
                                        }
                                        viewList.add(subProductsView)

                                        val componentUid = component.uid
                                        // index is fixed now, before any asynchronous work,
                                        // because later components keep appending views. index
                                        // points at the product list and index - 1 at its title.
                                        val index = viewList.lastIndex
                                        // Lists are cached per component uid in the
                                        // activity-scoped view model. A rebuild, such as after the
                                        // view is recreated, reuses them instead of fetching
                                        // again.
                                        if (viewModel.cachedRecommendedProducts.containsKey(component.uid)) {
                                            val relatedProducts =
                                                viewModel.cachedRecommendedProducts[component.uid]
                                            subProductsView.adapter = ProductHomeAdapterV2(component.title, component.title)
                                            (subProductsView.adapter as? ProductHomeAdapterV2)?.submitList(relatedProducts)

                                            // A cached list that is null or empty hides both the
                                            // title and the list.
                                            if (relatedProducts.isNullOrEmpty()) {
                                                viewList[index - 1].isVisible = false
                                                viewList[index].isVisible = false
                                            }

                                            viewList[index] = subProductsView
                                        } else {
                                            // The fetch runs in lifecycleScope, which follows the
                                            // fragment's lifecycle rather than the view's. The
                                            // rows are attached to llHome before the result
                                            // arrives. Setting adapters and hiding views later
                                            // still works because viewList holds the same View
                                            // objects that were added.
                                            lifecycleScope.launch {
                                                val relatedProducts =
                                                    viewModel.getRelatedProductsAsync(zoneId).await()

                                                subProductsView.adapter = ProductHomeAdapterV2(component.title, component.title)
                                                (subProductsView.adapter as? ProductHomeAdapterV2)?.submitList(relatedProducts)

                                                // An empty result hides both the title and the list.
                                                if (relatedProducts.isEmpty()) {
                                                    viewList[index - 1].isVisible = false
                                                    viewList[index].isVisible = false
                                                }
                                                // A component without a uid is never cached, so it
                                                // is fetched again on every rebuild.
                                                if (componentUid != null) {
                                                    viewModel.cachedRecommendedProducts[componentUid] =
                                                        relatedProducts
                                                }

                                                viewList[index] = subProductsView
                                            }
                                        }
                                    }
                                    // Products come from component.productDatas rather than from
                                    // banners, and the row is skipped when that list is null or
                                    // empty. No top margin is set when there is no title.
                                    component.title.contains("typeProducts") -> {
                                        if (component.visible == true && component.productDatas?.isNotEmpty() == true) {
                                            if (component.content.getLocalizedText(language).isNullOrEmpty().not()) {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }

                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome, false
                                                ) as RecyclerView

                                            SpacingConfig(requireContext()).apply {
                                                // Cards at 67.3 percent of the screen width; a width
                                                // of 1080 gives 726.
                                                width = (screenWidth * .673).toInt()
                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }
                                            // Tapping a product that has a code opens its detail
                                            // page. A product with a null code does nothing.
                                            view.adapter =
                                                ItemListAdapter(component.title) { productData ->
                                                    productData.code?.let {
                                                        findNavController().navigate(
                                                            ProductDetailDirections(
                                                                it, null, false, null
                                                            )
                                                        )
                                                    }
                                                }
                                            (view.adapter as? ItemListAdapter)?.submitList(
                                                component.productDatas
                                            )
                                            viewList.add(view)

                                        }
                                    }
                                    // Collection row: the same title and margin handling as the
                                    // slider row, with banner cards in a SliderCardAdapter.
                                    component.title.contains("typeCollection") -> {
                                        if (component.visible == true && component.banners.isNotEmpty()) {
                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome, false
                                                ) as RecyclerView

                                            if (component.content.getLocalizedText(language).isNullOrEmpty()) {
                                                (view.layoutParams as ViewGroup.MarginLayoutParams).apply {
                                                    topMargin = TypedValue.applyDimension(
                                                        TypedValue.COMPLEX_UNIT_DIP,
                                                        32f,
                                                        resources.displayMetrics
                                                    ).toInt()
                                                    view.layoutParams = this
                                                }
                                            } else {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }

                                            SpacingConfig(requireContext()).apply {
                                                // Cards at 75 percent of the width, with height
                                                // equal to width / 1.93. A screen width of 1080
                                                // gives 810 wide and 419 tall.
                                                width = (screenWidth * .75).toInt()
                                                height = (width / 1.93).toInt()
                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }
                                            view.adapter =
                                                SliderCardAdapter(language, component.title)
                                            (view.adapter as? SliderCardAdapter)?.submitList(
                                                component.banners
                                            )
                                            viewList.add(view)
                                        }
                                    }
                                    // Just-for-you row: the title is added only when present, and
                                    // no margin is set otherwise.
                                    component.title.contains("typeJustforyou") -> {
                                        if (component.visible == true && component.banners.isNotEmpty()) {
                                            if (component.content.getLocalizedText(language).isNullOrEmpty().not()) {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }
                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome, false
                                                ) as RecyclerView

                                            SpacingConfig(requireContext()).apply {
                                                width = (screenWidth * .673).toInt()
                                                // Tall cards. A screen width of 1080 gives a width
                                                // of 726 and a height of 726 * 1.4694831 = 1066.
                                                height = (width * 1.4694831).toInt()
                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }

                                            view.adapter =
                                                StoryAdapter(language, component.title)
                                            (view.adapter as? StoryAdapter)?.submitList(
                                                component.banners
                                            )
                                            viewList.add(view)
                                        }
                                    }
                                    // Stores row: the same structure as the just-for-you row, but
                                    // with short cards.
                                    component.title.contains("typeStores") -> {
                                        if (component.visible == true && component.banners.isNotEmpty()) {
                                            if (component.content.getLocalizedText(language).isNullOrEmpty().not()) {
                                                val inflater2 =
                                                    LayoutInflater.from(requireContext())
                                                val recyclerviewTitle = inflater2.inflate(
                                                    R.layout.item_container_rw_title,
                                                    binding.llHome, false
                                                ) as TextView
                                                recyclerviewTitle.text = component.content.getLocalizedText(language)
                                                viewList.add(recyclerviewTitle)
                                            }
                                            val view = LayoutInflater.from(requireContext())
                                                .inflate(
                                                    R.layout.item_container_recyclerview,
                                                    binding.llHome, false
                                                ) as RecyclerView

                                            SpacingConfig(requireContext()).apply {
                                                width = (screenWidth * .673).toInt()
                                                // A screen width of 1080 gives a width of 726 and a
                                                // height of 726 * 0.54365079 = 394.
                                                height = (width * 0.54365079).toInt()
                                            }.also { spacingConfig ->
                                                view.addItemDecoration(
                                                    SpacingItemDecoration(
                                                        spacingConfig
                                                    )
                                                )
                                            }

                                            view.adapter =
                                                PromoAdapter(language, component.title)

                                            (view.adapter as? PromoAdapter)?.submitList(component.banners)

                                            viewList.add(view)
                                        }
                                    }
                                    // The three full-width variants share one RecyclerView row.
                                    // The inner when checks square, then horizontal, then
                                    // rectangle, so a title carrying more than one marker gets the
                                    // first of these.
                                    component.title.contains("typeFullhorizontal")
                                        || component.title.contains("typeFullrectangle")
                                        || component.title.contains("typeFullsquare") -> {

                                        val list = component.banners
                                        val componentTitle = component.title

                                        // Unlike the other banner rows, this one has no visibility
                                        // or empty-banner check and no title, so the row is added
                                        // even with no banners.
                                        val view = LayoutInflater.from(requireContext())
                                            .inflate(
                                                R.layout.item_container_recyclerview,
                                                binding.llHome,
                                                false
                                            ) as RecyclerView

                                        // The outer condition guarantees one of the three markers
                                        // is present, so the else branch is never reached and the
                                        // decoration and adapter are always set.
                                        val spacingItemDecoration: SpacingItemDecoration? = when {
                                            componentTitle.contains("typeFullsquare") -> {
                                                SpacingConfig(
                                                    requireContext()
                                                ).apply {
                                                    // Square: the width is the screen width minus
                                                    // dimensionPx on each side, and the height equals
                                                    // the width.
                                                    setDimensionDp(16f)
                                                    width = screenWidth - (2 * dimensionPx)
                                                    height = width
                                                }.let {
                                                    SpacingItemDecoration(it)
                                                }
                                            }
                                            // Horizontal spans the full screen width at a 0.5829
                                            // ratio; a width of 1080 gives 629 tall.
                                            componentTitle.contains("typeFullhorizontal") -> {
                                                SpacingConfig(
                                                    requireContext()
                                                ).apply {
                                                    width = screenWidth
                                                    height = (width * 0.5829).toInt()
                                                }.let {
                                                    SpacingItemDecoration(it)
                                                }
                                            }
                                            // The rectangle's height is taken from screenWidth,
                                            // not from the reduced width: 1080 gives 419 tall
                                            // while the width is 1080 - 2 * dimensionPx.
                                            componentTitle.contains("typeFullrectangle") -> {
                                                SpacingConfig(
                                                    requireContext()
                                                ).apply {
                                                    setDimensionDp(16f)
                                                    width = screenWidth - (2 * dimensionPx)
                                                    height = (screenWidth * 0.3886).toInt()
                                                }.let {
                                                    SpacingItemDecoration(it)
                                                }
                                            }
                                            else -> {
                                                null
                                            }
                                        }

                                        if (spacingItemDecoration != null) {
                                            view.addItemDecoration(spacingItemDecoration)
                                            view.adapter =
                                                OptionAdapter(
                                                    altarexPref,
                                                    componentTitle.contains("typeFullhorizontal"),
                                                    componentTitle
                                                )
                                            (view.adapter as? OptionAdapter)?.submitList(list)
                                        }
                                        viewList.add(view)
                                    }
                                    // Gray bar: an exact title match plus visible. The localized
                                    // HTML is split into links for the vertical pager, and a
                                    // case-insensitive mention of trustpilot adds the widget page.
                                    component.title == "EngAppHomepage_typeGraybar_GraybarComp1"
                                            && component.visible == true -> {
                                        component.content?.let { text ->

                                            text.getLocalizedText(language)?.let {
                                                val containsTrustPilot =
                                                    it.contains("trustpilot", ignoreCase = true)
                                                it.contains("trustedshop", ignoreCase = true)
                                                setVerticalSlider(parseBannerLinks(it), containsTrustPilot)
                                            }
                                        }
                                    }
                                }
                            }
                        // bottomLine comes from the binding; after removeAllViews it is appended
                        // again, so it ends the column on every rebuild.
                        viewList.add(binding.bottomLine)
                        // Views are added in list order: stories first, then component rows in
                        // slot order, then the bottom line.
                        viewList.forEach {
                            binding.llHome.addView(it)
                        }
                    }
                    else -> {}
                }
            }
        }.also { homeEventObserver = it })

        // Asks the view model for the home page again; the resulting OnData rebuilds llHome
        // through the observer above.
        binding.swipeRefresh.setOnRefreshListener {
            binding.swipeRefresh.isRefreshing = true
            viewModel.getHomePage()
        }

        // Sends the homepage view event each time init runs.
        sendAnalyticAfterUpdate()

        // The social link row and the search row below it are shown only for English. For every
        // other language they are set to GONE.
        if (altarexPref.isEnglish()) {
            binding.contentLayout.setOnClickListener {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/sampleshop"))
                startActivity(intent)
            }
        } else {
            binding.contentLayout.visibility = View.GONE
        }

        if (altarexPref.isEnglish()) {
            binding.searchLayout.setOnClickListener {
                safeNavigateFromNavController(HomePageFragmentDirections.actionGlobalSearchFragment())
            }
        } else {
            binding.searchLayout.visibility = View.GONE
        }

    }

    /**
     * Runs the one-shot install event check.
     */
    override fun onFragmentCreated() {
        sendInstallAnalytics()
    }

    /**
     * Homepage view event. The visitor id is the logged-in profile's customer id, falling back to
     * the stored visitor id, and the key is left out when the chosen value is null or empty. If
     * CallAPI() returns null, nothing is sent.
     */
    private fun sendAnalyticAfterUpdate() {
        val activity = requireActivity()

        val analyticsData = hashMapOf<String, String>().apply {
            val visitorId = AppConfig.userProfile?.getCustomerId() ?: altarexPref.getVisitorId()
            if (!visitorId.isNullOrEmpty()) {
                put("OM.exVisitorID", visitorId)
            }

            put("OM.sys.AppID", AppConfig.appId)
            put("OM.p_lng", altarexPref.getLanguage())
            put("OM.p_site", AppConfig.site)
            put("OM.p_shippingCountry", altarexPref.getCountry())
        }

        Seltanor.CallAPI()?.customEvent("Homepage", analyticsData, activity)

    }

    /**
     * The event goes out only while the send_first_install preference is true, and then the flag
     * is written as false so later creations skip it. If CallAPI() returns null the event is not
     * sent, but the flag is still cleared.
     */
    private fun sendInstallAnalytics() {

        if (altarexPref.getBoolean("send_first_install", false)) {

            val analyticsData = hashMapOf<String, String>().apply {

                put("OM.AppInstall", altarexPref.getVisitorId())
                put("OM.AppInstall_n", "Install")
                put("OM.AppVersion", "1.6.9")

                put("OM.p_lng", altarexPref.getLanguage())
                put("OM.p_site", AppConfig.site)
                put("OM.p_shippingCountry", altarexPref.getCountry())
            }

            Seltanor.CallAPI()?.customEvent("App Install", analyticsData, requireActivity())

            altarexPref.putBoolean("send_first_install", false)

        }

    }

    /**
     * Click handler given to ExpandedSliderAdapter. It only logs a banner event with the banner id
     * and the same visitor-id rule as sendAnalyticAfterUpdate; it performs no navigation.
     */
    private fun onBannerClick(banner: Banner) {
        val bannerId = banner.cmsLink.getBannerId()
        val activity = requireActivity()
        val analyticsData = hashMapOf<String, String>().apply {
            put("OM.OSB", bannerId)
            put("OM.AppVersion", "1.6.9")
            put("OM.p_lng", altarexPref.getLanguage())
            put("OM.p_site", AppConfig.site)
            put("OM.p_shippingCountry", altarexPref.getCountry())
            val visitorId = AppConfig.userProfile?.getCustomerId() ?: altarexPref.getVisitorId()
            if (!visitorId.isNullOrEmpty()) {
                put("OM.exVisitorID", visitorId)
            }
        }
        Seltanor.CallAPI()?.customEvent("banner", analyticsData, activity)
    }

    /**
     * Turns gray bar HTML into pager items. Each span from <a class=" to the next </a> becomes a
     * key, and its first href value becomes the link. For <a class="x" href="/sale">Sale</a>, the
     * item has the text Sale and the link /sale. An anchor without an href gets an empty link.
     */
    private fun parseBannerLinks(input: String): List<PageItem.HtmlItem> {
        try {
            val itemRegex = """<a class="(.*?)</a>""".toRegex(RegexOption.DOT_MATCHES_ALL)
            val hrefRegex = """href="(.*?)"""".toRegex(RegexOption.DOT_MATCHES_ALL)

            // The map is keyed by the whole anchor HTML, so identical anchors collapse into one
            // item. mutableMapOf keeps insertion order, so the items follow the order of the text.
            val result = mutableMapOf<String, String>()

            itemRegex.findAll(input).forEach { matchResult ->
                val fullHref = matchResult.value
                // Strips the leading href=" and the closing quote.
                result[fullHref] = hrefRegex.findAll(fullHref).firstOrNull()?.value?.drop(6)?.dropLast(1) ?: ""
            }

            // Anchors whose rendered text is empty are dropped.
            return result.mapNotNull { banner ->
                val text = HtmlFormatter.fromHtml(banner.key)
                if (text.isNotEmpty()) PageItem.HtmlItem(text, banner.value) else null
            }
        } catch (e: Exception) {
            // Any exception during parsing is printed and yields an empty list, and the pager is
            // still shown by setVerticalSlider.
            println("Regular expression error: $e")
            return emptyList()
        }
    }

    /**
     * Shows the pager and separator, then fills a new FeedAdapter with the parsed links plus, when
     * trustPilotHtml is set, one widget page at the end, and finally starts auto-scroll. The
     * adapter's first callback opens the review page in the web view; the second routes a link
     * through handleDeepLink.
     */
    private fun setVerticalSlider(list: List<PageItem.HtmlItem>, isTrustPilot: Boolean) {
        if (isTrustPilot) {
            // The widget locale follows language: en and fr map to their regional tags, and every
            // other language maps to de-DE.
            val trustInitialHtml = """<script type="text/javascript" src="//widget.trustpilot.com/bootstrap/v5/tp.widget.bootstrap.min.js" async></script>
<div class="trustpilot-widget" data-locale="${when (language) {
                "en" -> {
                    "en-GB"
                }
                "fr" -> {
                    "fr-FR"
                }
                else -> {
                    "de-DE"
                }
            }}" data-template-id="5419b6ffb0d04a076446a9af" data-businessunit-id="YOUR_BUSINESS_UNIT_ID" data-style-height="100%" data-style-width="100%" data-theme="light">
  <a href="https://www.trustpilot.com/review/shop-uk.example" target="_blank" rel="noopener">Trustpilot</a>
</div>"""

            trustPilotHtml = trustInitialHtml
        }
        val adapter = FeedAdapter({
            safeNavigateFromNavController(
                WebPageDirections("https://www.trustpilot.com/review/shop-uk.example")
            )
        }) { url ->
            handleDeepLink(url)
        }
        binding.pager.isVisible = true
        binding.separator.isVisible = true
        // ViewPager2 accepts only values of at least 1 or OFFSCREEN_PAGE_LIMIT_DEFAULT and throws
        // for 0, so an empty list uses the default. Otherwise the limit equals the number of link
        // pages; the widget page is not counted.
        binding.pager.offscreenPageLimit =
            if (list.isEmpty()) ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT else list.size
        binding.pager.adapter = adapter
        // Kotlin can smart-cast a local val to non-null, but not a mutable property, so the field
        // is copied here first.
        val trustPilotHtml = trustPilotHtml
        // Clearing before adding means the adapter holds exactly the new pages.
        // notifyDataSetChanged then rebinds all of them.
        adapter.items.clear()
        adapter.items.addAll(if (trustPilotHtml != null) {
            list + PageItem.TrustPilotItem(trustPilotHtml)
        } else {
            list
        })
        adapter.notifyDataSetChanged()

        startBannerAutoScroll()
    }

    /**
     * Unregister-then-register and remove-then-post leave one listener and one pending runnable
     * from this call. This is why both setVerticalSlider and onResume can call it without doubling
     * either.
     */
    private fun startBannerAutoScroll() {
        binding.pager.unregisterOnPageChangeCallback(bannerPageListener)
        binding.pager.registerOnPageChangeCallback(bannerPageListener)
        handler.removeCallbacks(runnable)
        handler.postDelayed(runnable, 5000)
    }

    // Auto-scrolls the banner pager only while it is idle.
    private val bannerPageListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {

            // In the idle state the next tick is scheduled 5 seconds later. Dragging or settling
            // cancels it, so auto-scroll does not fight a user's swipe.
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    handler.postDelayed(runnable, 5000)
                } else {
                    handler.removeCallbacks(runnable)
                }
            }
        }

    /**
     * The handler is tied to the main looper, so the posted runnable runs on the UI thread.
     */
    val handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Created on first use with this fragment. The same instance is posted and removed everywhere,
     * which removeCallbacks needs in order to match it.
     */
    private val runnable by lazy { AutoScrollTask(this) }

    /**
     * Search and notification navigate by destination id and return false. Any other item,
     * including a null item, returns true.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.search -> {
                findNavController().navigate(R.id.globalSearch)
                return false
            }
            R.id.notification -> {
                findNavController().navigate(R.id.globalNotification)
                return false
            }
        }
        return true
    }


    /**
     * Undoes what onResume set up: it unregisters both pager callbacks, sets the status bar back
     * to light, tints the toolbar icons grey and removes the pending auto-scroll tick.
     */
    override fun onPause() {
        binding.vpExpanded.unregisterOnPageChangeCallback(pageChangeListener)
        (requireActivity() as MainNavHostActivity).setStatusBarLight()
        binding.tb.navigationIcon?.setTint(Color.DKGRAY)
        for (i in 0 until binding.tb.menu.size()) {
            val menuItem = binding.tb.menu.getItem(i)
            menuItem.icon?.setTint(Color.DKGRAY)
        }
        super.onPause()
        handler.removeCallbacks(runnable)
        binding.pager.unregisterOnPageChangeCallback(bannerPageListener)
    }

    /**
     * Re-applies toolbar, delivery and greeting state, handles deep links left on the App object,
     * and then registers the pager callbacks again that onPause removed.
     */
    override fun onResume() {
        super.onResume()

        // The menu must hold at least two items. Index 1 takes appBarListener's last decision
        // through isMenuItemVisible.
        binding.tb.menu.getItem(1).isVisible = isMenuItemVisible
        binding.deliveryListener = altarexPref.getDeliveryInfo()
        val isLoggedIn = altarexPref.isLoggedIn()
        // The layout's refreshing variable receives the login flag.
        binding.refreshing = isLoggedIn
        // Logged-in users see a greeting built with the stored name, which falls back to an empty
        // string when missing.
        if (isLoggedIn) {
            binding.subtitleText.text = getString(R.string.home_top_subtitle,
                altarexPref.getString("user_info_name_surname", "") )
        } else {
            binding.subtitleText.text = getString(R.string.home_top_subtitle_1)
        }
        (requireActivity() as MainNavHostActivity).setStatusBarTransparentLight()

        (requireActivity().application as? App)?.siteCode?.let {
            val uriSiteCode = Uri.parse(it)
            // The stored site code is reported to the attribution SDK as an opened URL before it
            // is routed.
            Adjust.appWillOpenUrl(uriSiteCode, activity?.applicationContext)

            val uri = Uri.parse(it)

            val siteCodeHost =
                when (AppConfig.site) {
                    "eng-site" -> {
                        "shopuk://"
                    }
                    "fra-site" -> {
                        "shopfr://"
                    }
                    else -> {
                        "shopeu://"
                    }
                }
            val link = it.replace(siteCodeHost, "")

            try {
                // game is handled only for English. Logged-in users navigate with the full URI;
                // others go to login with fixed arguments. Other languages get no action for game.
                if (link == "game") {
                    if (altarexPref.isEnglish()) {
                        if (isLoggedIn) {
                            val nc = findNavController()
                            nc.navigate(uri)
                        } else {
                            safeNavigateFromNavController(
                                LoginFragmentDirections(
                                    false,
                                    2131362708,
                                    null
                                )
                            )
                        }


                    }
                } else {
                    // Every other path goes to handleDeepLink, and any exception during navigation
                    // is printed. siteCode is then cleared, so the link is handled only once.
                    handleDeepLink(link)
                }
            } catch (e: Exception) {
                e.printStackTrace()

            }

            (requireActivity().application as? App)?.siteCode = null
        }

        (requireActivity().application as? App)?.siteName?.let { sourceName ->
            if (sourceName == "orders") {
                // For orders, the login check and navigation run first, and then the same name is
                // also passed to handleDeepLink below.
                executeOrNavigateToLogin(2131363219, null) {
                    findNavController().navigate(ActionOnlyNavDirections(2131361936))
                }
            }
            (requireActivity().application as? App)?.siteName = null
            // siteName has already been cleared, so a later resume does not route it again.
            handleDeepLink(sourceName)
        }

        // Registered again on each resume because onPause unregisters it.
        binding.vpExpanded.registerOnPageChangeCallback(pageChangeListener)
        // Auto-scroll resumes only after setVerticalSlider has given the pager an adapter.
        if (binding.pager.adapter != null) {
            startBannerAutoScroll()
        }

        if (viewModel.selectedPosition != -1) {
            binding.tbExpanded.getTabAt(
                (viewModel.selectedPosition.toString().substring(9, 10)).toInt()
            )?.let {
                binding.tbExpanded.selectTab(it)
                (binding.vpExpanded.adapter as? ListAdapter<*, *>)?.currentList?.size?.let { actualItemCount ->
                    val firstTab = binding.tbExpanded.getTabAt(
                        viewModel.selectedPosition % actualItemCount
                    )
                    binding.tbExpanded.selectTab(firstTab)
                }
            }
        }

    }

    /**
     * EXPANDED shows subGroup1, hides menu item 1 and tints the icons white. COLLAPSED and any
     * in-between state show subGroup2 and menu item 1 with grey icons.
     */
    private val appBarListener =
        object : AppBarStateChangeListener() {
            override fun onStateChanged(
                appBarLayout: AppBarLayout?,
                state: State
            ) {
                when (state) {
                    State.EXPANDED -> {
                        isMenuItemVisible = false
                        binding.tb.menu.getItem(1).isVisible = isMenuItemVisible
                        binding.subGroup1.isVisible = true
                        binding.subGroup2.isVisible = false
                        binding.tb.navigationIcon?.setTint(Color.WHITE)
                        binding.tb.menu.let {
                            for (i in 0 until it.size()) {
                                val menuItem = it.getItem(i)
                                menuItem.icon?.setTint(Color.WHITE)
                            }
                        }
                    }
                    State.COLLAPSED -> {
                        isMenuItemVisible = true
                        binding.tb.menu.getItem(1).isVisible = isMenuItemVisible
                        binding.subGroup1.isVisible = false
                        binding.subGroup2.isVisible = true
                        binding.tb.navigationIcon?.setTint(Color.DKGRAY)
                        binding.tb.menu.let {
                            for (i in 0 until it.size()) {
                                val menuItem = it.getItem(i)
                                menuItem.icon?.setTint(Color.DKGRAY)
                            }
                        }
                    }
                    else -> {
                        isMenuItemVisible = true
                        binding.tb.menu.getItem(1).isVisible = isMenuItemVisible
                        binding.subGroup1.isVisible = false
                        binding.subGroup2.isVisible = true
                        binding.tb.navigationIcon?.setTint(Color.DKGRAY)
                        binding.tb.menu.let {
                            for (i in 0 until it.size()) {
                                val menuItem = it.getItem(i)
                                menuItem.icon?.setTint(Color.DKGRAY)
                            }
                        }
                    }
                }
            }
        }

    // Keeps the tab indicator in sync with the endless big slider.
    private val pageChangeListener: ViewPager2.OnPageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Maps the virtual position back to a banner for the tab dots, and stores it in the
            // activity-scoped view model so init and onResume can restore the page. At position
            // 1073741825 with 4 banners, tab 1 is selected.
            override fun onPageSelected(position: Int) {
                (binding.vpExpanded.adapter as? ListAdapter<*, *>)?.currentList?.size?.let {
                    val firstTab =
                        binding.tbExpanded.getTabAt(position % it)
                    binding.tbExpanded.selectTab(firstTab)
                    viewModel.selectedPosition = position
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Navigation events from the view model are handed to onDeeplink for as long as the view
        // exists.
        viewModel.navigation.observe(viewLifecycleOwner) { state ->
            onDeeplink(state)
        }
        findNavController().currentBackStackEntry?.savedStateHandle?.let {
            it.getLiveData<Boolean>("fast_delivery_result_state_key")
                .observe(viewLifecycleOwner) { state ->
                }
        }
    }

    /**
     * For OnLink, it routes through NavRouter with vpExpanded and two null arguments, then
     * overwrites the LiveData with OnFailureEvent. LiveData gives each new observer its latest
     * value, so without this the link would replay after view recreation.
     */
    private fun onDeeplink(state: HomePageViewModel.NavigationEvent) {
        if (state is HomePageViewModel.NavigationEvent.OnLink) {
            NavRouter.navigateByLinkType(
                binding.vpExpanded,
                null,
                null,
                altarexPref,
                requireActivity()
            )
            viewModel.navigation.value =
                HomePageViewModel.NavigationEvent.OnFailureEvent
        }
    }

    /**
     * The language is read from preferences once per fragment instance. A language change made
     * while this instance lives is not picked up until the fragment is created again.
     */
    private val languageLazy by lazy { altarexPref.getLanguage() }
    internal val language: String
        get() = languageLazy
}
