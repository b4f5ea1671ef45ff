/*
 * Drives a product detail screen. restoreState takes the product id from the screen arguments, and
 * loadProductDetail fetches that product and three recommendation lists. The other methods send
 * cart, basket, user, review and stock-reminder requests. Each request is a flow from the data
 * manager whose emissions go to a handler object or function, and it is collected in
 * viewModelScope, so collection stops when the view model is cleared. The mutable productId is
 * shared state: the id-based methods send nothing until restoreState or loadProductDetail has set
 * it.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.catalog.Product
import app.gift.RecommendedProduct
import app.image.SingleLiveEvent
import app.model3.ComplementaryState
import app.productdetail.ProductDetailFragmentArgs
import app.review.AddReviewRequest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.util.analytics.AdjustHelper
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import product.ProductReviews
import review.Review
import app.model3.LinkedProduct
import prefs.AppPreferences as KaracaPreferences

class ProductDetailViewModel(
    val dataManager: AltarexDataManager,
    private val seltanorHelper: SeltanorHelper,
    val altarexPref: KaracaPreferences,
    val userHelper: AnalyticsUserHelper
) : BaseViewModel() {

    /**
     * Set by restoreState or by a non-null argument to loadProductDetail, and read by
     * loadProductReviews, newReview, getProductDetailForOthers and remindStock, each of which
     * returns without a request while it is null.
     */
    var productId : String? = null

    /**
     * loadProductDetail clears this to null before each fetch, so an earlier product is not held
     * while the new one loads.
     */
    var product: Product? = null

    var productReviews: ProductReviews? = null

    var variants: Array<String>? = null

    internal val eventChannel = SingleLiveEvent<UiEvent>()

    val productLiveData = MutableLiveData<UiEvent>()

    val reviewsLiveData = MutableLiveData<UiEvent>()

    val wishlistLiveData = MutableLiveData<UiEvent>()

    val singleUiEvent = SingleLiveEvent<UiEvent>()

    val cartLiveData = MutableLiveData<List<Review>?>()

    /**
     * This is the same object as cartLiveData, not a copy, so a value set through either name
     * reaches observers of both.
     */
    val cartData = cartLiveData

    internal val basketLiveData = MutableLiveData<List<Review>?>()

    /**
     * This is the same object as basketLiveData, which lets callers outside the module reach the
     * internal field.
     */
    val basketData = basketLiveData

    val actionLiveData = MutableLiveData<CartActionState>()

    /**
     * This is the same LiveData instance as actionLiveData.
     */
    val actionData = actionLiveData

    val linkLiveData = MutableLiveData<LinkState>()

    /**
     * This is the same LiveData instance as linkLiveData.
     */
    val linkData = linkLiveData

    val stockReminderLiveData = MutableLiveData<UiEvent>()

    val stockLiveData = MutableLiveData<ComplementaryState>()

    /**
     * This is the same LiveData instance as stockLiveData.
     */
    val stockData = stockLiveData

    var thumbnailUrl: String? = null

    val crossSellProducts = MutableLiveData<List<RecommendedProduct>>()

    val upSellProducts = MutableLiveData<List<RecommendedProduct>>()

    val similarProducts = MutableLiveData<List<RecommendedProduct>>()

    override fun restoreState(arguments: Bundle?) {
        // The !! makes a null bundle throw. productLiveData is reset only when a different,
        // non-null id arrives, so restoring the same product keeps whatever it already holds.
        val preProdId = arguments!!.getString("productId")
        if (preProdId != null && productId != preProdId) {
            productId = preProdId
            productLiveData.value = null
        }

        // This is tracked on every restoreState call, including repeated calls for the same
        // product.
        AdjustHelper.EventType.VIEW_PRODUCT.track()
        arguments.getString("thumbUrl")

        thumbnailUrl = ProductDetailFragmentArgs.fromBundle(arguments).searchQuery
    }

    fun addToCart(product: Product, productId: String, quantity: Int, activity: Activity) {
        // Each emission goes to a fresh AddToCartRequest holding the product, quantity and
        // activity. AddToCartRetry1 and AddToCartRetry2 call this method again with exactly these
        // values.
        dataManager.addToCartEu(productId = productId, quantity = quantity).onEach(AddToCartRequest(
            onScope = this,
            type = RequestType.ACTION,
            product = product,
            productId = productId,
            quantity = quantity,
            activity = activity
        )::onResult).launchIn(viewModelScope)
    }

    fun createNewCart(onComplete: () -> Unit) {
        // Unlike the other requests here, this one uses ONLY_START_PROGRESS and INIT. onComplete
        // is handed to the handler rather than called here.
        dataManager.createNewCartEu().onEach(CreateNewCartRequest(
            state = StateType.ONLY_START_PROGRESS,
            onScope = this,
            type = RequestType.INIT,
            onComplete = onComplete
        )::onResult).launchIn(viewModelScope)
    }

    /**
     * Fetches the basket first, for a signed-in user without a basket code; onLoaded runs once it is
     * there, or once a new cart replaces a missing one.
     */
    fun getBasket(onLoaded: () -> Unit) {
        dataManager.getBasket().onEach {
            handleGetBasketResult(it, StateType.DEFAULT, this, RequestType.ACTION, false, onLoaded, this, onLoaded)
        }.launchIn(viewModelScope)
    }

    fun loadProductDetail(prodId: String?, logo: AppCompatImageView, activity: Activity) {

        // A null prodId keeps the previous productId, so loadProductDetail(null, ...) after
        // loading id A reloads A. With no id at all, the method returns before changing any state.
        if (prodId != null) productId = prodId
        if (productId == null) return

        // Progress is shown before the request starts, and the old cart, product and reviews are
        // cleared so the new product's results do not mix with stale ones.
        state.value = ViewState.LoadingState(RequestType.ACTION)

        cartLiveData.value = null
        product = null
        productReviews = null
        logo.visibility = View.VISIBLE


        dataManager.getProductDetailEu(productId = productId!!).onEach(GetProductDetailRequest(
            onScope = this,
            type = RequestType.ACTION,
            logo = logo,
            activity = activity
        )::onResult).launchIn(viewModelScope)

        // The recommendation rows: each zone's answer, a zone about a product asked with this one
        val code = productId
        // The three calls run one after another in a single coroutine, so similarProducts is set
        // only after both earlier lists. A call that throws stops the calls after it.
        viewModelScope.launch {
            crossSellProducts.value = seltanorHelper.getRecommendation(SeltanorHelper.RecommendationType.INTEREST, code)
            upSellProducts.value = seltanorHelper.getRecommendation(SeltanorHelper.RecommendationType.RELATED, code)
            similarProducts.value = seltanorHelper.getRecommendation(SeltanorHelper.RecommendationType.LAST_SEEN, code)
        }
    }

    fun loadProductReviews(page: Int) {
        // The elvis return happens before the data manager is called, so no request is made while
        // productId is null.
        dataManager.getProductReviewsEu(productId = productId ?: return).onEach(GetProductReviewsRequest(
            state = StateType.DEFAULT,
            onScope = this,
            type = RequestType.CUSTOM
        )::onResult).launchIn(viewModelScope)
    }

    fun initUser() {
        // The login flag and user id are read from preferences at call time, not cached in the
        // view model.
        dataManager.getUserInfoEu(altarexPref.userId.orEmpty(), altarexPref.isLoggedIn).onEach {
            handleInitUser(it, StateType.DEFAULT, this, RequestType.CUSTOM)
        }.launchIn(viewModelScope)
    }

    /**
     * Sends the review of the current product; the signed-in user's name is the alias and the
     * comment is also the headline.
     */
    fun newReview(rating: Int, review: String) {
        // The id is captured once, so the request and its result handler refer to the same product
        // even if productId changes meanwhile.
        val id = productId ?: return
        // orEmpty keeps a missing stored name from stopping the review.
        val alias = altarexPref.getString("user_info_name_surname").orEmpty()
        dataManager.newReviewEu(id, AddReviewRequest(alias, review, review, rating)).onEach(NewReviewResultHandler(
            StateType.DEFAULT, this, RequestType.ACTION, id, rating, this
        )::invoke).launchIn(viewModelScope)
    }

    fun getProductDetailForOthers() {
        // This calls the same detail endpoint as loadProductDetail but clears nothing and does not
        // reset the logo. Results go to handleProductDetailForOthers instead.
        dataManager.getProductDetailEu(productId = productId ?: return).onEach {
            handleProductDetailForOthers(it, StateType.DEFAULT, this, RequestType.CUSTOM, this)
        }.launchIn(viewModelScope)
    }

    fun remindStock() {
        // productId is sent as the product code, and nothing is sent while it is null.
        dataManager.remindStock(productCode = productId ?: return).onEach(RemindStockRequest(
            onScope = this,
            type = RequestType.ACTION
        )::onResult).launchIn(viewModelScope)
    }


    /**
     * Single-Event-Live-Data objects for fragment
     * */
    sealed class UiEvent {

        data class OnProductDetail(val productDetailData: Product) : UiEvent()

        data class OnProductReviews(val productReviewsData: ProductReviews) : UiEvent()

        data class OnLinkedProductSelected(val variant: LinkedProduct) : UiEvent()

        data class OnWishlist(val wishlistStatus: Boolean) : UiEvent()

        object OnReviewSent : UiEvent()

        data class OnRemindStock(val message: String?) : UiEvent()

        object OnStockAlert : UiEvent()

        object OnCartCreated : UiEvent()

    }

    /**
     * These are the values posted to actionLiveData after a cart action.
     */
    sealed class CartActionState {

        object CartActionFailed : CartActionState()

        object CartActionDone : CartActionState()

    }

    /**
     * These are the values posted to linkLiveData; OnLink carries a link together with its title.
     */
    sealed class LinkState {

        object LinkOpened : LinkState()

        data class OnLink(val link: String, val title: String) : LinkState()

    }

}
