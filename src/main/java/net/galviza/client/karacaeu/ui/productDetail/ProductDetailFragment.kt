/*
 * Shows one product's detail page and keeps it current as the view model emits events. The view
 * model's product, review, wishlist, stock and cart events all go through handleEvent; a product
 * event runs onProductDetail, which fills every section and restarts the campaign text loop.
 * Picking a color, size or variant calls loadProductDetail again, so the same path runs for the
 * newly chosen product. Clicks wired once in onViewCreated read the current product from the view
 * model, so each click acts on whichever product was loaded last. The campaign loop's job is held
 * in viewJob and cancelled on pause and before each new product is drawn.
 */
package net.galviza.client.karacaeu.ui.productDetail

import analytics.AppEventsHolder
import android.app.PendingIntent
import android.content.Intent
import android.content.res.Resources
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.RecyclerView
import animation.LottieHelper
import app.catalog.Product
import com.google.android.material.bottomsheet.BottomSheetDialog
import net.galviza.client.karacaeu.base.extension.observe
import com.pelteno.insider.Insider
import crash.CrashReporter
import app.databinding.ProductDetailBinding6
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import javax.inject.Inject
import kotlin.math.min
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import app.altarex.di.NewReviewFragmentDirections
import app.altarex.di.RecommendedProductListDirections
import app.altarex.di.StoreDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import net.galviza.client.karacaeu.data.model.uimodel.product.Badge
import app.cms.link.LinkComponent
import net.galviza.client.karacaeu.service.ShareIntentReceiver
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.basket.address.AddressSelectorSheet
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import net.galviza.client.karacaeu.view.SpaceItemDecoration
import app.photo.PhotoPagerAdapter
import product.Attribute
import product.ProductVariant
import app.productdetail.BenefitItemAdapter
import app.productdetail.CartItemAdapter
import app.productdetail.ComplementItemAdapter
import app.productdetail.ProductListBindingAdapter
import app.productdetail.LabelledIcon
import app.productdetail.LastSeenProductsObserver
import app.productdetail.ProductBannerBindingAdapter
import app.productdetail.ProductCardBindingAdapter
import app.productdetail.ProductDetailFragmentArgs
import app.productdetail.ProductHeaderBindingAdapter
import app.productdetail.ProductInfoBindingAdapter
import app.productdetail.ProductTextViewFactory
import app.productdetail.ToProductDescriptionFragmentAction
import app.productdetail.ToProductReviewFragmentAction
import app.productdetail.VariantListAdapter
import app.observers2.FragmentUpdateObserver
import app.model3.LinkedProduct
import app.ui.adapter.ItemAdapter
import app.image.Analytics
import app.image.InsiderTracker
import wishlist.WishlistHelper

class ProductDetailFragment : Hilt_ProductDetailFragment<ProductDetailBinding6, ProductDetailViewModel>() {

    /**
     * Scoped to the product_detail_graph navigation graph, so every destination in that graph that
     * asks for this type gets this same instance.
     */
    override val viewModel: ProductDetailViewModel by navGraphViewModels(R.id.product_detail_graph) {
        defaultViewModelProviderFactory
    }
    /**
     * Activity-scoped, so this instance is shared with any other fragment in the same activity
     * that asks for it.
     */
    private val basketViewModel by activityViewModels<BasketViewModel>()
    private val navArgs: ProductDetailFragmentArgs by navArgs()

    override val layoutId: Int = R.layout.fragment_product_detail

    /**
     * Job of the loop that rotates campaign texts. It is cancelled before a new one starts and on
     * pause, so at most one loop writes to priceSwitcher.
     */
    private var viewJob: Job? = null

    @Inject
    lateinit var wishlistHelper: WishlistHelper

    /**
     * The click callback is empty, so tapping a video entry does nothing here.
     */
    private val videoAdapter by lazy { CartItemAdapter { } }
    /**
     * Tapping a color thumbnail reloads the page for that linked product through loadVariant.
     */
    private val linkedAdapter by lazy { ComplementItemAdapter { loadVariant(it) } }
    /**
     * Tapping a size reloads the page for that linked product through loadVariant.
     */
    private val sizeAdapter by lazy { ItemAdapter { loadVariant(it) } }
    /**
     * Activity-scoped; onProductDetail writes the shown product's code into selectedProductId so
     * that other screens in the activity can read it.
     */
    private val addToBasketDialogViewModel: AddToBasketDialogViewModel by activityViewModels {
        defaultViewModelProviderFactory
    }

    /**
     * Parses fastDeliveryInfo.endDate, so the end date must arrive as day.month.year hour:minute.
     */
    private val dateFormatter by lazy { SimpleDateFormat("dd.MM.yyyy HH:mm", Locale("tr-TR")) }
    /**
     * 56 dp converted to whole pixels for the current screen; at density 3.0 this gives 168. It is
     * computed once, on first use.
     */
    internal val dp56 by lazy {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 56f, resources.displayMetrics).toInt()
    }

    override fun onBindingInflated() {
        binding.setProductInfo(wishlistHelper)
        binding.setViewModel(viewModel)
    }

    override fun prepareView() {
        // The switcher must have a factory before setText is called on it, because it builds its
        // two child text views from that factory.
        binding.priceSwitcher.setFactory(ProductTextViewFactory(this))
    }

    override fun initStartRequest() {
        // A null product id asks the view model for its default product. Any later product id
        // comes from loadVariant or the variant list.
        viewModel.loadProductDetail(
            null,
            binding.zoomIcon,
            requireActivity()
        )
    }

    override fun setUpViewModelStateObservers() {
        // Four different streams share one handler; each one emits a UiEvent subtype that
        // handleEvent dispatches on.
        observe(viewLifecycleOwner, viewModel.productLiveData) { handleEvent(it) }
        observe(viewLifecycleOwner, viewModel.stockReminderLiveData) { handleEvent(it) }
        observe(viewLifecycleOwner, viewModel.eventChannel) { handleEvent(it) }
        observe(viewLifecycleOwner, viewModel.singleUiEvent) { handleEvent(it) }
        observe(viewLifecycleOwner, viewModel.actionData) { BasketStateChangedObserver(this).invoke(it) } // an add opens the complement dialog
        // The same stockData stream also gets a second observer in onViewCreated, so every value
        // reaches both observers.
        viewModel.stockData.observe(viewLifecycleOwner, FragmentUpdateObserver(this, 3)) // the complementary products section
    }

    /**
     * Dispatches each UiEvent by subtype. The when is exhaustive, so a new subtype has to be
     * handled here, even if only by doing nothing.
     */
    private fun handleEvent(event: ProductDetailViewModel.UiEvent) {
        when (event) {
            is ProductDetailViewModel.UiEvent.OnProductDetail -> {
                onProductDetail(event)
            }
            is ProductDetailViewModel.UiEvent.OnProductReviews -> {
                // Up to three local reviews; the remaining of five slots go to other countries
                val reviewCount = when {
                    // Caps local reviews at 3. For example, 5 local reviews give 3, 2 give 2 and
                    // none give 0.
                    event.productReviewsData.reviews.size > 3 -> 3
                    event.productReviewsData.reviews.isNotEmpty() -> event.productReviewsData.reviews.size
                    else -> 0
                }

                val reviewOtherCount = when {
                    // Fills what is left of five slots. With 3 local and 4 foreign reviews, 5 - 3
                    // = 2 is below 4, so 2 are shown; with 1 local and 2 foreign, 4 is not below
                    // 2, so all 2 are shown.
                    5 - reviewCount < event.productReviewsData.otherCountryReviews.size -> 5 - reviewCount
                    event.productReviewsData.otherCountryReviews.isNotEmpty() -> {
                        event.productReviewsData.otherCountryReviews.size
                    }
                    else -> 0
                }

                binding.variantSection.setFooter(event.productReviewsData)
                val reviewAdapter = ProductListBindingAdapter()
                // Replaces the review-card adapter that onProductDetail put on the same list, so
                // whichever of the two events arrives last decides what this list shows.
                binding.variantSection.firstList.adapter = reviewAdapter
                // reviewCount never exceeds the list size, so subList stays within bounds.
                reviewAdapter.setItems(event.productReviewsData.reviews.subList(0, reviewCount))
                val otherReviewAdapter = ProductBannerBindingAdapter()
                binding.variantSection.secondList.adapter = otherReviewAdapter
                otherReviewAdapter.setItems(event.productReviewsData.otherCountryReviews.subList(0,
                    reviewOtherCount
                ))
            }
            is ProductDetailViewModel.UiEvent.OnLinkedProductSelected -> {
                loadVariant(event.variant)
            }
            is ProductDetailViewModel.UiEvent.OnWishlist -> {
                val icon = if (event.wishlistStatus) {
                    R.drawable.ic_favorite_full_green
                } else {
                    R.drawable.ic_favorite_border
                }
                binding.favoriteButton.setImageResource(icon)
                // Only adding to the wishlist plays the animation; both directions send a tracking
                // call with the current product.
                if (event.wishlistStatus) {
                    LottieHelper.show(
                        requireContext(),
                        "https://assets10.lottiefiles.com/datafiles/hvAaKBDVLhuV5Wl/data.json"
                    )
                    Analytics.tracker.trackAddToFavorites(
                        viewModel.product,
                        altarexPref,
                        requireActivity()
                    )
                } else {
                    Analytics.tracker.trackRemoveFromFavorites(
                        viewModel.product,
                        altarexPref,
                        requireActivity()
                    )
                }
            }
            is ProductDetailViewModel.UiEvent.OnRemindStock -> {
                // The views can be looked up only after setContentView, and each lookup is
                // null-safe in case the layout lacks that id.
                val dialog = BottomSheetDialog(requireContext(), R.style.ShareDialog)
                dialog.setContentView(R.layout.dialog_stok_alarm)
                val v = dialog.findViewById<TextView>(R.id.description)
                v?.text = event.message
                dialog.show()
                // Both the confirm button and the close icon only dismiss the sheet; neither
                // triggers another action.
                dialog.findViewById<AppCompatButton>(R.id.confirm_button)
                    ?.setOnClickListener { dialog.dismiss() }
                dialog.findViewById<ImageView>(R.id.confirm_close_button)
                    ?.setOnClickListener { dialog.dismiss() }
            }
            is ProductDetailViewModel.UiEvent.OnStockAlert -> {
                AltarexAlertDialog.buildAlert(
                    requireContext(),
                    getString(R.string.already_notification_record),
                    null
                ).show()
            }
            is ProductDetailViewModel.UiEvent.OnCartCreated -> {
                val context = requireContext()
                // A non-cancelable confirmation that a cart was created. It has only a cancel
                // label, so the user must dismiss it explicitly.
                val builder = AltarexAlertDialog.Builder(context)
                builder.title = context.getString(R.string.dialog_sepete_eklendi_title)
                builder.cancelable = false
                builder.iconRes = R.drawable.ic_sepete_eklendi
                builder.cancelText = context.getString(R.string.dialog_cancel)
                builder.build().show()
            }
            // The review-sent event belongs to the review form; this screen ignores it.
            ProductDetailViewModel.UiEvent.OnReviewSent -> Unit
        }
    }

    /**
     * A null badge leaves the view untouched. The view is only ever made visible here, never
     * hidden, so a badge from an earlier product stays visible if the new product has none.
     */
    private fun setBadge(badge: Badge?, view: TextView) {
        if (badge != null) {
            view.isVisible = true
            view.text = badge.text
            // Tapping the badge shows its full text in an alert.
            view.setOnClickListener {
                AltarexAlertDialog.buildAlert(requireContext(), badge.text, null).show()
            }
        }
    }

    fun openRecommendations(title: String, type: SeltanorHelper.RecommendationType) {
        // Passes the enum's ordinal, so reordering RecommendationType changes the value the
        // recommendation list receives.
        val action = RecommendedProductListDirections(
            type.ordinal,
            title,
            viewModel.productId
        )
        safeNavigateFromNavController(action)
    }

    /**
     * Fills every section from one product. It runs again for each variant loaded on the same
     * screen, so each section either resets itself or only toggles visibility.
     */
    private fun onProductDetail(view: ProductDetailViewModel.UiEvent.OnProductDetail) {
        // Writes the wishlist flag into the product object itself, from the helper's local state
        // for this code, before anything is bound.
        val data: Product = view.productDetailData.apply {
            wishlistStatus = wishlistHelper.isInWishlist(code)
        }

        binding.variantSection.setHeader(data)

        // Writes only when the code differs, which skips redundant writes when the same product is
        // emitted again.
        if (addToBasketDialogViewModel.selectedProductId != data.code) {
            addToBasketDialogViewModel.selectedProductId = data.code
        }

        // Tags crash reports with the current product code and sends view events to three
        // analytics sinks; these calls run again every time a variant is loaded.
        CrashReporter.getInstance().setCustomKey("productId", data.code)
        EventHelper.analytics?.logEvent(
            "view_item",
            bundleOf(
                "currency" to "EUR",
                "value" to data.price?.value,
                "items" to listOf(EventHelper.toProductBundle(data))
            )
        )

        val eventValueBundle = Bundle()
        eventValueBundle.putString("fb_content_type", "product")
        eventValueBundle.putString("fb_content_id", data.productId)
        eventValueBundle.putString("fb_currency", data.totalPrice?.currencyIso)
        eventValueBundle.putString("fb_content", data.name)
        AppEventsHolder.appEventsLogger?.logEvent("fb_mobile_content_view", eventValueBundle)

        val insider = Insider.Instance
        insider.visitProductDetailPage(InsiderTracker.helper.createProduct(data, insider, 1))
        insider.currentUser.setCustomAttributeWithString("last_visited_product_id", data.code)

        // The fast-delivery countdown is built only when the status is true and an end date exists
        // that parses.
        if (data.fastDeliveryInfo?.status == true) {
            data.fastDeliveryInfo?.endDate?.let { deliveryDate ->
                val fastDeliveryDate = dateFormatter.parse(deliveryDate)
                fastDeliveryDate?.let { date ->
                    val expectedCalendar = Calendar.getInstance()
                    expectedCalendar.time = date
                    val currentCalendar = Calendar.getInstance()
                    currentCalendar.time = Date()

                    // Minutes left, modulo 60. For an end time 2 h 35 min ahead, the difference is
                    // 155 minutes and 155 % 60 = 35.
                    val remaining =
                        (fastDeliveryDate.time - System.currentTimeMillis()) / 60 / 1000 % 60
                    // Whole hours left; in the same example, 9,300,000 ms / 3,600,000 = 2.
                    val remainingHours =
                        (fastDeliveryDate.time - System.currentTimeMillis()) / 60 / 60 / 1000

                    // Compares only the day of the month. When it matches today's, the label is
                    // "today", otherwise "tomorrow".
                    val timeLabel = if (expectedCalendar[Calendar.DATE] == currentCalendar[Calendar.DATE]) {
                        getString(R.string.today)
                    } else {
                        getString(R.string.tomorrow)
                    }

                    // The countdown text replaces deliveryInfo only when between 1 and 23 whole
                    // hours remain. Less than one hour, or a day or more, keeps the delivery info
                    // the server sent.
                    if (remainingHours in 1..23) {
                        data.deliveryInfo = getString(
                            R.string.product_detail_fast_delivery_product,
                            remainingHours,
                            remaining,
                            timeLabel
                        )
                    }
                }
            }
        }

        val product = data

        val reviewAdapter = ProductCardBindingAdapter()
        binding.variantSection.firstList.adapter = reviewAdapter

        // At most the first 6 reviews are shown. A null review list stays null and is passed on as
        // it is.
        val reviewList = product.reviews?.let {
            it.subList(
                0,
                min(it.size, 6)
            )
        }

        reviewAdapter.setItems(reviewList)

        val categoryList = product.relatedCategories

        val adapter = ProductHeaderBindingAdapter(this)
        binding.relatedRecycler.adapter = adapter
        adapter.setItems(categoryList)
        // The title of the related-categories section is hidden when there are no related
        // categories.
        binding.titleView.isVisible = !categoryList.isNullOrEmpty()

        binding.commentText.isVisible = product.videoEntries.isNotEmpty()

        binding.pagerSection.setSummary(product)
        product.videoEntries
            .let { videoAdapter.submitList(it) }
        // Color links get their own list only when more than one exists. One or none clears the
        // list and hides it, so a single self-link shows no picker.
        product
            .let { product.linkedProducts?.filter { product -> product.type == "color" } }
            .let {
                if ((it?.size ?: 0) > 1) {
                    linkedAdapter.submitList(it)
                    binding.thumbnailList.isVisible = true
                    binding.subtitleView.isVisible = true
                } else {
                    linkedAdapter.submitList(listOf())
                    binding.thumbnailList.isVisible = false
                    binding.subtitleView.isVisible = false
                }
            }
        // Size links follow the same rule: two or more fill and show the list, anything less
        // clears and hides it.
        product.linkedProducts
            ?.filter { product -> product.type == "size" }
            .let {
                if ((it?.size ?: 0) > 1) {
                    sizeAdapter.submitList(it)
                    binding.imagesList.isVisible = true
                    binding.attributesLayout.isVisible = true
                } else {
                    sizeAdapter.submitList(listOf())
                    binding.imagesList.isVisible = false
                    binding.attributesLayout.isVisible = false
                }
            }
        // Scrolling is switched off while the sections are filled and switched back on below, once
        // the badges are set.
        binding.scrollContainer.isEnabled = false

        // Defaults the quantity to 1; quantitiyClicked uses it as the smallest quantity a user can
        // pick.
        if (product.quantity == null) {
            product.quantity = 1
        }

        binding.setCategory(product)
        binding.setSubtitle(product.discountInCart?.text)

        // When the view model has no variants, the pager adapter is set to null and the pager
        // shows nothing.
        binding.imagePager.adapter = viewModel.variants?.let { strings ->
            PhotoPagerAdapter(
                requireActivity(),
                strings,
                product.images?.get(0)?.url,
                OpenPhotoDetailAction(this) // a tap on a photo opens the full-screen pager
            )
        }

        val benefits = product.benefits

        // Only link components flagged visible are passed to the benefits list; a null benefits
        // object gives a null list.
        binding.bannerList.adapter = BenefitItemAdapter(this)
        (binding.bannerList.adapter as BaseAdapter<*, LinkComponent>).setItems(benefits?.linkComponents?.filter { it.visible })
        // The three fixed rows (manufacturer, model, EAN) always come first, even when empty,
        // followed by one row per property value.
        val attr = arrayListOf<Attribute>()
        attr.add(
            Attribute(getString(R.string.product_detail_attribute_provider), product.manufacturerAid ?: "")
        )
        attr.add(
            Attribute(getString(R.string.product_detail_attribute_model), product.model ?: "")
        )
        attr.add(Attribute(getString(R.string.product_detail_attribute_code), product.ean ?: ""))
        product.propertyValues.forEach {
            attr.add(Attribute(it.title, it.detail))
        }

        // Transparent drawable for odd rows; even rows (0, 2, 4, ...) get the list icon, so the
        // icon appears on every other line.
        val d = ColorDrawable(0)
        val first = ContextCompat.getDrawable(requireContext(), R.drawable.ic_lists)
        val listOfInfo: ArrayList<LabelledIcon> =
            arrayListOf<LabelledIcon>().apply {
                attr.forEachIndexed { i, entry ->
                    add(
                        LabelledIcon(
                            entry.name ?: "",
                            if (i % 2 == 0) first else d,
                            entry.value
                        )
                    )
                }
            }
        val adapterX = ProductInfoBindingAdapter()
        binding.campaignList.adapter = adapterX
        adapterX.setItems(listOfInfo)

        // Only the first two badges are shown; getOrNull keeps a shorter or null list from
        // throwing.
        setBadge(product.badges?.getOrNull(0), binding.cashText)
        setBadge(product.badges?.getOrNull(1), binding.taxText)

        binding.scrollContainer.isEnabled = true

        // Products not sold in the region swap the add button for the stock-reminder button, and
        // that button's click is set again to request a reminder.
        if (product.isPurchasableInRegion) {
            binding.addButton.isVisible = true
            binding.cartButton.isVisible = false
        } else {
            binding.cartButton.isVisible = true
            binding.addButton.isVisible = false
            binding.cartButton.setSafeOnClickListener {
                remindStock()
            }
        }

        // Each newly loaded product starts from the top of the page.
        binding.scrollContainer.smoothScrollTo(0, 0)

        // When one of the linked products is the current product, its text is put into the
        // subtitle.
        product.linkedProducts?.find { it.productId == product.code }?.let {
            binding.subtitleView.text = getString(R.string.product_detail_diff_country, it.text ?: "")
        }

        // Runs on every product event, so a screen opened with focusComment jumps to the reviews
        // again after each variant change.
        if (navArgs.focusComment) {
            scrollToReviews()
        }

        // Cancels the previous product's loop so that two loops never alternate the text.
        viewJob?.cancel()
        // launchWhenResumed pauses the loop while the screen is not resumed. onPause also cancels
        // the job, so after a pause the loop only starts again with the next product event.
        viewJob = viewLifecycleOwner.lifecycleScope.launchWhenResumed {
            // Rotates the product's campaign texts while the screen is resumed
            val campaigns = product.campaigns.orEmpty()
            var index = 0
            // An empty campaign list ends the loop at once. Otherwise it cycles indexes 0, 1, 2,
            // 0, ... with 3 campaigns, changing the text every 3 seconds.
            while (campaigns.isNotEmpty()) {
                binding.priceSwitcher.setText(campaigns[index % campaigns.size].title)
                index++
                delay(3000)
            }
        }
        // Only the first variant group's options are listed.
        setProductVariants(product.variantList?.firstOrNull()?.options, product.code)
    }

    /**
     * A null or empty options list leaves crossSellList exactly as it was, visibility included.
     */
    private fun setProductVariants(options: ArrayList<ProductVariant>?, articleId: String) {
        val isEmpty = options.isNullOrEmpty()

        if (!isEmpty) {
            binding.crossSellList.isVisible = true

            // articleId identifies the current product to the adapter; picking an option reloads
            // the page with that option's code.
            val adapter = VariantListAdapter(articleId) {
                viewModel.loadProductDetail(it.code, binding.zoomIcon, requireActivity())
            }
            binding.crossSellList.adapter = adapter
            adapter.submitList(options)
        }
    }

    internal fun loadVariant(selectedVariant: LinkedProduct) {
        // Ignores links with no product id and links to the product already shown, so they do not
        // reload the page.
        if (selectedVariant.productId == null || selectedVariant.productId == viewModel.productId) {
            return
        }
        viewModel.loadProductDetail(
            selectedVariant.productId,
            binding.zoomIcon,
            requireActivity()
        )
    }

    /**
     * Expands the bottom section first, then scrolls to the y position of returnText inside the
     * scroll container.
     */
    private fun scrollToReviews() {
        binding.bottomLayout.isVisible = true
        binding.scrollContainer.smoothScrollTo(
            0,
            binding.returnText.y.toInt()
        )
    }

    /**
     * Stops the campaign loop before the superclass pause handling, then clears the view model's
     * state value.
     */
    override fun onPause() {
        viewJob?.cancel()
        super.onPause()
        viewModel.state.value = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The screen name always uses the product id from the navigation arguments, even after a
        // different variant has been loaded.
        screenName = "detail/${navArgs.productId}"

        // The adapters are attached once here; onProductDetail only submits new lists to them.
        binding.galleryList.adapter = videoAdapter

        binding.ratingIcon.setSafeOnClickListener {
            findNavController().popBackStack()
        }

        binding.thumbnailList.adapter = linkedAdapter
        binding.imagesList.adapter = sizeAdapter

        binding.deliveryText.setSafeOnClickListener {
            quantitiyClicked()
        }
        // Logs the menu click only when a product id exists, then opens the description with an
        // empty string when there is none.
        binding.codeText.setSafeOnClickListener {
            viewModel.productId?.let {
                EventHelper.analytics?.logEvent(
                    "pdpmenu_click",
                    bundleOf(
                        "item_id" to it,
                        "menu_item" to "Description"
                    )
                )
            }

            viewModel.product?.let {
                findNavController().navigate(
                    ToProductDescriptionFragmentAction(it.description ?: "")
                )
            }
        }

        // Each header toggles the section below it and marks itself selected while that section is
        // open.
        binding.commentText.setExpandListener(binding.galleryList)
        binding.discountText.setExpandListener(binding.campaignList)
        binding.badgeText.setExpandListener(binding.modelText)
        binding.stockText.setExpandListener(binding.contentLayout)
        binding.returnText.setExpandListener(binding.bottomLayout)

        // Does nothing for products not sold in the region, even though the button is normally
        // hidden for them.
        binding.addButton.setSafeOnClickListener {
            if (viewModel.product?.isPurchasableInRegion == false) {
                return@setSafeOnClickListener
            }

            viewModel.product?.let { product ->
                val textView: String = binding.deliveryText.text.toString()
                // Reads the quantity from the label that quantitiyClicked updates; text that does
                // not parse as a number falls back to 1.
                val quantity = if (TextUtils.isDigitsOnly(textView)) {
                    textView.toIntOrNull() ?: 1
                } else {
                    1
                }
                val activity = requireActivity()
                // Leaves without adding when the product has no first variant option code.
                val variantCode = product.variantOptions?.get(0)?.code ?: return@let
                // Makes sure a cart exists before adding: a logged-in user needs a cached basket
                // code, a guest a cached guid. When it is missing, the basket is fetched or
                // created first and the add runs in that callback.
                if (viewModel.altarexPref.isLoggedIn()) {
                    if (BasketViewModel.cachedBasket?.code.isNullOrEmpty()) {
                        viewModel.getBasket {
                            viewModel.addToCart(product, variantCode, quantity, activity)
                        }
                    } else {
                        viewModel.addToCart(product, variantCode, quantity, activity)
                    }
                } else {
                    if (BasketViewModel.cachedBasket?.guid.isNullOrEmpty()) {
                        viewModel.createNewCart {
                            viewModel.addToCart(product, variantCode, quantity, activity)
                        }
                    } else {
                        viewModel.addToCart(product, variantCode, quantity, activity)
                    }
                }
            }
        }

        binding.cartButton.setSafeOnClickListener {
            remindStock()
        }

        // Shares the product's full URL as plain text; without a URL the button does nothing.
        binding.shareButton.setSafeOnClickListener {
            viewModel.product?.fullUrl?.let {
                val shareMessage = it
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage)
                shareIntent.type = "text/plain"
                viewModel.product?.let { productDetail ->
                    val intent = Intent(requireActivity(), ShareIntentReceiver::class.java)
                    intent.putExtra(
                        "name", productDetail.name
                    )
                    intent.putExtra("product", productDetail.code)
                    // From Android 12, a PendingIntent must declare whether it is mutable, hence
                    // the extra flag. In both branches the chooser reports the chosen target to
                    // ShareIntentReceiver, along with the product's name and code.
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.S) {
                        startActivity(
                            Intent.createChooser(
                                shareIntent, null,
                                PendingIntent.getBroadcast(
                                    requireActivity(),
                                    0,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                                ).getIntentSender()
                            )
                        )
                    } else {
                        startActivity(
                            Intent.createChooser(
                                shareIntent, null,
                                PendingIntent.getBroadcast(
                                    requireActivity(),
                                    0,
                                    intent,
                                    PendingIntent.FLAG_UPDATE_CURRENT
                                ).getIntentSender()
                            )
                        )
                    }
                } ?: let {
                    // Runs only when the product became null after the URL was read; it shares
                    // with no callback.
                    startActivity(Intent.createChooser(shareIntent, null))
                }
            }
        }

        binding.favoriteButton.setSafeOnClickListener {
            favProduct()
        }

        // Both review buttons assume productId is set at the time of the click; a null id throws
        // here.
        binding.variantSection.positiveButton.setSafeOnClickListener {
            val action = NewReviewFragmentDirections(viewModel.productId!!)
            NavHostFragment.findNavController(this).navigate(action)
        }
        binding.variantSection.negativeButton.setSafeOnClickListener {
            val action = ToProductReviewFragmentAction(viewModel.productId!!)
            NavHostFragment.findNavController(this).navigate(action)
        }

        binding.warrantyText.setSafeOnClickListener {
            scrollToReviews()
        }

        // Opens the store screen with the current product's code, which may be null.
        binding.optionsLayout.setSafeOnClickListener {
            findNavController().navigate(
                StoreDirections(viewModel.product?.code)
            )
        }

        // Opens the campaigns dialog with the full list; its close callback does nothing.
        binding.campaignText.setOnClickListener {
            viewModel.product?.campaigns?.let {
                ProductCampaignsDialog(requireContext(), it) { }.show()
            }
        }

        // 16 dp in pixels, taken from the system display density; at density 2.75 this gives 44.
        // One decoration instance is shared by the three recommendation lists.
        val spacingInPixels = (Resources.getSystem().displayMetrics.density * 16).toInt()

        val itemDecoration = SpaceItemDecoration(spacingInPixels)

        val interestsTitle = getString(R.string.interests_other_products)
        // The three recommendation sections share one setup: a titled adapter, the spacing, and a
        // "see all" link that opens the full list of the matching type.
        binding.reviewsSection.recyclerView.let {
            it.adapter = ProductHomeAdapter(
                interestsTitle,
                "productdetail"
            )
            it.addItemDecoration(itemDecoration)
        }
        binding.reviewsSection.subtitleView.setOnClickListener {
            openRecommendations(
                title = interestsTitle,
                type = SeltanorHelper.RecommendationType.INTEREST
            )
        }

        val relatedTitle = getString(R.string.related_products)
        binding.specsSection.recyclerView.let {
            it.adapter = ProductHomeAdapter(
                relatedTitle,
                "productdetail"
            )
            it.addItemDecoration(itemDecoration)
        }
        binding.specsSection.subtitleView.setOnClickListener {
            openRecommendations(
                title = relatedTitle,
                type = SeltanorHelper.RecommendationType.RELATED
            )
        }

        val lastSeenTitle = getString(R.string.last_seen_products)
        binding.questionsSection.recyclerView.let {
            it.adapter = ProductHomeAdapter(
                lastSeenTitle,
                "productdetail"
            )
            it.addItemDecoration(itemDecoration)
        }
        binding.questionsSection.subtitleView.setOnClickListener {
            openRecommendations(
                title = lastSeenTitle,
                type = SeltanorHelper.RecommendationType.LAST_SEEN
            )
        }

        // This holds the screen width in pixels, not a window manager.
        val windowManager = requireContext().resources.displayMetrics.widthPixels

        binding.galleryList.addItemDecoration(object :
            RecyclerView.ItemDecoration() {
            // Sets every gallery item to 95% of the screen width, for example 1026 px on a 1080 px
            // screen. The offsets themselves are left at zero.
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val params = (view.layoutParams as RecyclerView.LayoutParams)
                params.width = (windowManager * 0.95).toInt()
                view.layoutParams = params
            }
        })

        // Cross-sell results feed the interests section and up-sell results the related section; a
        // safe cast skips the update if the adapter is a different type.
        viewModel.crossSellProducts.observe(viewLifecycleOwner) {
            (binding.reviewsSection.recyclerView.adapter as? ProductHomeAdapter)?.submitList(it)
        }

        viewModel.upSellProducts.observe(viewLifecycleOwner) {
            (binding.specsSection.recyclerView.adapter as? ProductHomeAdapter)?.submitList(it)
        }

        viewModel.similarProducts.observe(
            viewLifecycleOwner,
            LastSeenProductsObserver(this@ProductDetailFragment)
        )

        // The details entry is shown only while the link state is OnLink.
        viewModel.linkData.observe(viewLifecycleOwner) {
            binding.detailsLayout.isVisible = it is ProductDetailViewModel.LinkState.OnLink
        }

        // Opens the gallery and scrolls to its header.
        binding.detailsLayout.setSafeOnClickListener {
            binding.galleryList.isVisible = true
            binding.scrollContainer.smoothScrollTo(0, binding.commentText.y.toInt())
        }

        binding.noteText.setSafeOnClickListener(OpenArWebsiteReference(this))

        binding.extraText.setOnClickListener {
            scrollToReviews()
        }

        // The cast to Any? lets the value be compared with true whatever type it has; every other
        // value hides the note.
        viewModel.stockData.observe(viewLifecycleOwner) {
            binding.noteText.isVisible = (it as Any?) == true
        }

        // The pager arrows move one page forward or back from the current page.
        binding.pagerSection.actionIcon.setOnClickListener {
            binding.imagePager.currentItem = binding.imagePager.currentItem + 1
        }

        binding.pagerSection.arrowIcon.setOnClickListener {
            binding.imagePager.currentItem = binding.imagePager.currentItem - 1
        }
    }

    /**
     * Offers quantities from the product's quantity up to a cap. A positive number in warningText
     * wins, otherwise the stock level is used, or 99, and the cap is never more than 10. For
     * example, quantity 1 and warningText "3" offer 1, 2, 3; no warning and a stock of 50 offer 1
     * to 10.
     */
    private fun quantitiyClicked() {
        viewModel.product?.let { product ->
            val minQuantity = product.quantity ?: 1
            val warningStock = product.warningText?.toIntOrNull()
            val maxQuantity = if (warningStock != null && warningStock > 0) {
                warningStock
            } else {
                product.stock?.stockLevel ?: 99
            }
            val sheet = AddressSelectorSheet(
                requireContext(),
                getString(R.string.quantity),
                (minQuantity..min(maxQuantity, 10)).toList(),
                { it.toString() },
                { quantity -> binding.deliveryText.text = quantity.toString() }
            )
            sheet.setContentView(R.layout.list_dialog)
            sheet.show()
        }
    }

    private fun remindStock() {
        // Passes this destination and the product id along, with the reminder request as the
        // action to run.
        executeOrNavigateToLogin(R.id.productDetailFragment, viewModel.productId) {
            viewModel.remindStock()
        }
    }

    private fun favProduct() {
        // Adding or removing a favorite only happens for a logged-in user.
        executeWhenLoggedIn {
            FavProductAction(this).invoke()
        }
    }

    /**
     * Clicking the text toggles the target view, and the text's selected state mirrors whether the
     * target is open.
     */
    private fun TextView.setExpandListener(targetView: View) {
        setSafeOnClickListener {
            targetView.isVisible = !targetView.isVisible
            isSelected = targetView.isVisible
        }
    }

    companion object {
        const val defaultIndex = 0
    }

}
