/*
 * Holds a loaded dowry, a set of containers each holding products, and turns the user's selection
 * into list rows, price totals and alerts exposed as LiveData. getDowry loads it through the data
 * manager, and handleDowryResponse stores it in dowry. changeQuantity edits selections in place
 * and calls updateTotals, which rebuilds items, priceState and summary from the current dowry.
 * addToCart checks the same selection against mandatory containers, minProductSelect and the
 * summed quantityCondition. Only then does it send product codes to the basket and report each
 * product to Insider.
 */
package net.galviza.client.karacaeu.ui.dowry

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.gift.Dowry
import app.gift.DowryProduct
import app.image.InsiderTracker
import app.image.Result2
import app.pricing.DefaultQuantity
import app.pricing.DowryPrice
import app.pricing.QuantityProvider
import com.pelteno.insider.Insider
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.remote.AltarexDataManager

class DowryViewModel(private val dataManager: AltarexDataManager) : BaseViewModel() {

    /**
     * Set by handleDowryResponse on each successful load; when non-null, updateTotals inserts it
     * as the first row of items.
     */
    internal var header: DefaultQuantity? = null
    @JvmField
    var dowry: Dowry? = null

    private val mutableItems = MutableLiveData<List<QuantityProvider>>()
    val items: LiveData<List<QuantityProvider>> = mutableItems

    /**
     * Replaced on every updateTotals; its previous purchasable flag decides whether the discount
     * alert fires.
     */
    private val mutablePriceState = MutableLiveData<DowryPrice>()
    val priceState: LiveData<DowryPrice> = mutablePriceState

    /**
     * Carries bundleFixedPrice and totalPrice as delivered with the dowry, not the totals computed
     * from the selection.
     */
    private val mutableSummary = MutableLiveData<promo.bundle.DowryPrice>()
    val summary: LiveData<promo.bundle.DowryPrice> = mutableSummary

    @JvmField
    val mutableEnabled = MutableLiveData<Boolean>()
    val enabled: LiveData<Boolean> = mutableEnabled

    /**
     * Receives the quantity, mandatory-container and discount alerts, and NoAlert after a
     * successful basket add.
     */
    @JvmField
    val mutableAlert = MutableLiveData<Alert>()
    val alert: LiveData<Alert> = mutableAlert

    fun changeQuantity(prod: DowryProduct) {
        prod.discountType = "price"
        if (prod.discountType == "price") {
            // Every selection in the tapped product's container is cleared first, so afterwards
            // only this product can be selected there.
            prod.parent?.containerProducts?.forEach { it.selectedQuantity = null }
        }
        // The product gets its container's minQuantity, or 1 without a container or minimum.
        val quantity = prod.parent?.minQuantity ?: 1
        // After the clearing the sum is normally 0, so the check becomes quantity <=
        // quantityCondition. For example, minQuantity 2 with condition 3 selects 2, while
        // condition 1 raises the alert.
        if ((prod.parent?.containerProducts?.sumOf { it.selectedQuantity ?: 0 } ?: 0) + quantity <= (prod.parent?.quantityCondition
                ?: 1)
        ) {
            prod.selectedQuantity = quantity
            // Passing true lets the discount alert fire if this selection makes the dowry
            // purchasable.
            updateTotals(true)
        } else {
            // The alert carries the container's quantityCondition, or 0 when it is missing.
            mutableAlert.value = Alert.QuantityAlert(prod.parent?.quantityCondition ?: 0)
        }
    }

    /** Confirm of the discount dialog (dialog_dowry_add_to_basket): adds the selection to the basket. */
    fun onDialogConfirmed() = addToCart()

    /** Loads the bundle set (GET bundlepromotions/{id}); handleDowryResponse fills the list. */
    fun getDowry(packageId: String) {
        val requestType = BaseViewModel.RequestType.INIT
        // Every emission of the flow goes through handleDowryResponse; collection is bound to
        // viewModelScope and ends when the view model is cleared.
        dataManager.getBundlePromotionById(packageId).onEach { result ->
            handleDowryResponse(result, BaseViewModel.StateType.DEFAULT, this, requestType)
        }.launchIn(viewModelScope)
    }

    fun addToCart() {
        // Names of mandatory containers where no product has a quantity above 0; a missing name
        // becomes an empty string.
        val noSelectionMandatoryCategories = dowry?.containers
            ?.filter { it.packetMandatory == true }
            ?.filter { it.containerProducts?.any { (it.selectedQuantity ?: 0) > 0 } != true }
            ?.map { it.containerName ?: "" }

        val selectedProductsCount = dowry?.containers?.sumOf { it.containerProducts?.sumOf { it.selectedQuantity ?: 0 } ?: 0 } ?: 0
        // Null only when the dowry or its containers are null, and then it never equals the count
        // below.
        val quantityCondition = dowry?.containers?.sumOf { it.quantityCondition ?: 0 }
        when {
            // Checks run in order: empty mandatory containers, then the minimum product count,
            // then the exact quantity match.
            !noSelectionMandatoryCategories.isNullOrEmpty() ->
                mutableAlert.value =
                    Alert.MandatoryCategory(
                        quantityCondition ?: 0,
                        noSelectionMandatoryCategories.joinToString(", ")
                    )
            selectedProductsCount < (dowry?.minProductSelect ?: 0) ->
                mutableAlert.value =
                    Alert.MandatoryCategory(quantityCondition ?: 0, "")
            else -> {
                val cartItems = mutableListOf<String>()
                val selectedProducts = dowry?.containers
                    ?.flatMap { it.containerProducts?.filter { (it.selectedQuantity ?: 0) > 0 } ?: emptyList() }
                // Each selected product contributes its code once, whatever its selectedQuantity.
                selectedProducts?.forEach { cartItems.add(it.productCode.toString()) }
                // The basket request is sent only on an exact match. With conditions summing to 4
                // and 3 products selected, the else branch raises an alert instead.
                if (quantityCondition == selectedProductsCount) {
                    selectedProducts?.let {
                        val requestType = BaseViewModel.RequestType.ACTION
                        val stateType = BaseViewModel.StateType.DEFAULT
                        // The basket flow is mapped to view states the same way
                        // handleDowryResponse does for the load.
                        dataManager.addDowryToBasket(cartItems.joinToString(",")).onEach { result ->
                            when (result) {
                                is Result2.Loading ->
                                    if (stateType == BaseViewModel.StateType.DEFAULT || stateType == BaseViewModel.StateType.ONLY_START_PROGRESS) {
                                        state.value = BaseViewModel.ViewState.LoadingState(requestType)
                                    }
                                is Result2.Success -> {
                                    // One Insider add-to-cart event is sent per selected product,
                                    // using the selection captured when addToCart ran.
                                    it.forEach { dowryProduct ->
                                        val quantity =
                                                dowryProduct.selectedQuantity ?: 0
                                        Insider.Instance.apply {
                                            itemAddedToCart(
                                                createNewProduct(
                                                    dowryProduct.productCode,
                                                    dowryProduct.name,
                                                    InsiderTracker.helper.formatCategories(dowryProduct.breadcrumbPath)
                                                        ,
                                                    InsiderTracker.helper.getImageUrl(
                                                        dowryProduct.images
                                                        ,
                                                        checkGallery = true
                                                    ),
                                                    (dowryProduct.price?.listPrice ?: dowryProduct.price)?.value ?: 0.0,
                                                    dowryProduct.price?.listPrice?.currencyIso ?: dowryProduct.price?.currencyIso
                                                ).apply {
                                                    dowryProduct.price?.discountPercent?.let {
                                                        setPromotionDiscount(it.toDouble())
                                                    }
                                                    // Prices are truncated to two decimals
                                                    dowryProduct.price?.let {
                                                        // Truncates rather than rounds: 12.349 becomes
                                                        // 1234.9, then 1234, then 12.34.
                                                        setSalePrice((it.value * 100).toInt() / 100.0)
                                                    }
                                                    dowryProduct.breadcrumbCategory?.let {
                                                        setCustomAttributeWithString("subcategory", it)
                                                    }
                                                    setQuantity(quantity)
                                                    setStock(dowryProduct.stockLevel)
                                                    // end_price uses the same truncation of the current
                                                    // price, giving 0.0 when there is no price.
                                                    setCustomAttributeWithDouble("end_price", ((dowryProduct.price?.value
                                                        ?: 0.0) * 100).toInt() / 100.0)
                                                }
                                            )
                                        }
                                    }
                                    // Replaces any pending alert once the basket add succeeds.
                                    mutableAlert.value = Alert.NoAlert
                                    if (stateType == BaseViewModel.StateType.DEFAULT) {
                                        state.value = BaseViewModel.ViewState.ContentState(requestType)
                                    }
                                }
                                is Result2.Failure -> {
                                    result.error.printStackTrace()
                                    state.value = BaseViewModel.ViewState.ErrorState(result.error, requestType)
                                }
                            }
                        }.launchIn(viewModelScope)
                    }
                } else {
                    // Reached only when the mandatory list is null or empty, so the category text
                    // here is always empty.
                    mutableAlert.value =
                        Alert.MandatoryCategory(
                            quantityCondition ?: 0,
                            noSelectionMandatoryCategories?.joinToString(", ") ?: ""
                        )
                }
            }
        }
    }

    /**
     * Rebuilds rows and prices from the current selection. updateAlert decides whether becoming
     * purchasable may raise the discount alert.
     */
    fun updateTotals(
        updateAlert: Boolean = true
    ) {
        dowry?.let { dowry->
            val items = dowry.containers
                ?.map { container ->
                    val containerAndProducts =
                        mutableListOf<QuantityProvider>(container).apply {
                            // A collapsed container, or one without products, contributes only its
                            // own row.
                            if (container.expanded && container.containerProducts?.isNotEmpty() == true) {
                                addAll(container.containerProducts ?: emptyList())
                            }
                        }
                    containerAndProducts
                }?.flatten()?.toMutableList()
            header?.let { items?.add(0, it) }
            // With discountType "price", the subtotal is firstPrice. Otherwise it sums priceLast,
            // or the price value, times the selected quantity: 10.0 × 2 plus 5.0 × 1 gives 25.0.
            val subTotalPrice =
                if (dowry.discountType == "price")
                    dowry.firstPrice ?: 0.0
                else
                    dowry.containers?.sumByDouble { container ->
                        container.containerProducts?.filter { (it.selectedQuantity ?: 0) > 0 }?.sumByDouble {
                            (it.priceLast ?: it.price?.value ?: 0.0) * (it.selectedQuantity ?: 0)
                        } ?: 0.0
                    } ?: 0.0
            val totalPrice =
                if (dowry.discountType == "price")
                    dowry.price ?: 0.0
                else
                    (100 - (dowry.percentDiscount ?: 0.0)) / 100 * subTotalPrice

            // The total selected quantity across all containers, the same figure addToCart
            // compares with the conditions.
            val productCount = dowry.containers?.sumOf { container ->
                container.containerProducts?.sumOf { product ->
                    product.selectedQuantity ?: 0
                } ?: 0
            } ?: 0

            // Both values are computed but not used further
            val minProductSelect = dowry.minProductSelect ?: 0
            val mandatoryCategoriesSelected = dowry.containers
                ?.filter { it.packetMandatory == true }
                ?.map { container -> container.containerProducts?.firstOrNull { (it.selectedQuantity ?: 0) > 0 } != null }
                ?.all { it }

            val condition = dowry.containers?.sumOf { it.quantityCondition ?: 0 }

            // The dowry is purchasable only when the selected quantity equals the summed
            // quantityCondition exactly; more or fewer both count as not purchasable.
            val isPurchasable = condition != null && productCount == condition
            mutablePriceState.apply {
                // Alert only when the dowry has just become purchasable
                if (value?.purchasable != isPurchasable && isPurchasable && updateAlert) {
                    if (dowry.discountType == "percent")
                        mutableAlert.value =
                            Alert.DiscountAlert(dowry.percentDiscount ?: 0.0, productCount)
                }
                value = DowryPrice(subTotalPrice, totalPrice, productCount, isPurchasable)
            }
            mutableSummary.apply {
                // Shares productCount and isPurchasable with priceState, so both views agree on
                // the purchasable state.
                value = promo.bundle.DowryPrice(
                    dowry.bundleFixedPrice, dowry.totalPrice, productCount, isPurchasable
                )
            }
            // Rows are published last, after both price values are set.
            mutableItems.value = items ?: emptyList()
        }
    }

    /**
     * One-shot messages posted through mutableAlert; the number fields carry the limit, the summed
     * condition or the discount percent shown to the user.
     */
    sealed class Alert {

        object NoAlert : Alert()

        data class QuantityAlert(@JvmField val maxQuantity: Int) : Alert()

        data class MandatoryCategory(@JvmField val quantity: Int, @JvmField val categories: String) : Alert()

        data class DiscountAlert(@JvmField val discount: Double, @JvmField val quantity: Int) : Alert()

    }

}
