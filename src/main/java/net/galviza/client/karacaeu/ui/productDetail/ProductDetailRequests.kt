/*
 * Small holders for the product detail screen's requests. Each keeps its call's arguments from
 * construction and forwards a Result2 together with them to a top-level handler function. They
 * hold no state beyond their constructor values, so one holder can take several results of the
 * same flow. In most of them the view model given as onScope reaches the handler in two argument
 * positions.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import androidx.appcompat.widget.AppCompatImageView
import app.catalog.Product
import app.image.Result2
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType

/**
 * The requests ProductDetailViewModel starts. Each holds the arguments of one call and hands every
 * result of its flow to the matching handler of this package.
 */
internal class AddToCartRequest(
    private val state: StateType = StateType.DEFAULT,
    private val onScope: ProductDetailViewModel,
    private val type: RequestType,
    private val product: Product,
    private val productId: String,
    private val quantity: Int,
    private val activity: Activity
) {
    /**
     * After a literal false, product, productId, quantity and activity are each passed twice, in
     * two groups of the handler's arguments, so the order here fixes which value each handler
     * parameter receives.
     */
    fun onResult(result: Result2<*>) = handleAddToCartResult(
        result, state, onScope, type, false, onScope, product, quantity, activity,
        productId, product, productId, quantity, activity
    )
}

internal class CreateNewCartRequest(
    private val state: StateType = StateType.DEFAULT,
    private val onScope: ProductDetailViewModel,
    private val type: RequestType,
    private val onComplete: () -> Unit
) {
    /**
     * onComplete is handed on unchanged; the holder itself never calls it.
     */
    fun onResult(result: Result2<*>) = handleCreateNewCartResult(result, state, onScope, type, onComplete)
}

internal class GetProductDetailRequest(
    private val state: StateType = StateType.DEFAULT,
    private val onScope: ProductDetailViewModel,
    private val type: RequestType,
    private val logo: AppCompatImageView,
    private val activity: Activity
) {
    /**
     * Typed to Result2<Product>, so only a product-detail flow fits; logo and activity are passed
     * on as given.
     */
    fun onResult(result: Result2<Product>) = handleProductDetail(result, state, onScope, type, onScope, logo, activity)
}

internal class GetProductReviewsRequest(
    private val state: StateType = StateType.DEFAULT,
    private val onScope: ProductDetailViewModel,
    private val type: RequestType
) {
    /**
     * Takes Result2<Any?>, so a result whose payload is null is accepted too.
     */
    fun onResult(result: Result2<Any?>) = handleProductReviews(result, state, onScope, type, onScope)
}

internal class RemindStockRequest(
    private val state: StateType = StateType.DEFAULT,
    private val onScope: ProductDetailViewModel,
    private val type: RequestType
) {
    /**
     * Suspending, so it must be called from a coroutine; a new RemindStockResultHandler is built
     * for every result and invoked with it at once.
     */
    suspend fun onResult(result: Result2<*>) = RemindStockResultHandler(state, onScope, type, false, onScope)(result)
}
