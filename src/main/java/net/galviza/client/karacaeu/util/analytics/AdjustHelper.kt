/*
 * Sends commerce events to the Adjust SDK. Each enum constant holds an event token and a display
 * title, and each call builds, fills and sends one AdjustEvent. RevenueEventType adds revenue, an
 * order id and, when a basket is given, per-line basket details. EventType adds login or product
 * details. Nothing is kept between calls.
 */
package net.galviza.client.karacaeu.util.analytics

import app.cart.model.BasketEU
import app.catalog.Product
import com.adjust.sdk.Adjust
import com.adjust.sdk.AdjustEvent

class AdjustHelper {

    enum class RevenueEventType(val token: String, val  title: String) {
        SALE("kayt7m", "Sale"),
        FIRST_SALE("uf0zra", "First Sale");

        /**
         * The order id and the transaction_id partner parameter carry the same value, and the
         * basket parameters are added only when a basket is passed.
         */
        fun trackRevenue(basket: BasketEU?, amount: Double, currency: String, transactionId: String) {
                    val event = AdjustEvent(this.token)
                    event.setRevenue(amount, currency)
                    event.setOrderId(transactionId)
                    basket?.let {
                        event.addPartnerParameter("transaction_id", transactionId)
                        // Each basket list drops entries whose value is missing and joins the rest
                        // with ^ in entry order, so product ids A and B give A^B. If entries is
                        // null, the parameter value is null.
                        event.addPartnerParameter("CategoryID", it.entries?.map { e -> e.product?.category?.id }?.filterNotNull()?.joinToString("^"))
                        event.addPartnerParameter("Category", it.entries?.map { e -> e.product?.category?.name }?.filterNotNull()?.joinToString("^"))
                        event.addPartnerParameter("productID", it.entries?.map { e -> e.product?.productId }?.filterNotNull()?.joinToString("^"))
                        event.addPartnerParameter("quantity", it.entries?.map { e -> e.quantity }?.filterNotNull()?.joinToString("^"))
                        event.addPartnerParameter("productPrices", it.entries?.map { e -> e.product?.price?.value }?.filterNotNull()?.joinToString("^"))
                        event.addPartnerParameter("web_uuid", it.guid)
                    }
                    // eventToken is this constant's token, so event and event_name tie the partner
                    // data to the event type.
                    event.addPartnerParameter("event", event.eventToken)
                    event.addPartnerParameter("event_name", this.title)
                    Adjust.trackEvent(event)
        }
    }

    enum class EventType(val token: String, val title: String) {
        REGISTER("r5i457", "Register"),
        LOGIN("57oksj", "Login"),
        SEARCH_PRODUCT("m3oxvn", "Search Product"),
        VIEW_LISTING("5k7xxf", "View Listing"),
        VIEW_PRODUCT("r7mypg", "View Product"),
        ADD_TO_WISHLIST("v3yay2", "Add to Wishlist"),
        ADD_TO_CART("nso9vm", "Add to Cart");

        /**
         * Login and register send their token and title as partner parameters. Every other type
         * except VIEW_LISTING sends productId when it is non-empty. A given product then adds its
         * id, price and currency, and a missing totalPrice is sent as the text null.
         */
        fun track(eventToken: String? = null, productId: String? = null,  categoryIds: ArrayList<String>? = null, product: Product? = null) {
            val event = AdjustEvent(token)
            when (this) {
                LOGIN, REGISTER -> {
                    event.addPartnerParameter("event", token)
                    event.addPartnerParameter("event_name", title)
                }
                else -> {
                    if (this != VIEW_LISTING) {
                        if (!productId.isNullOrEmpty()) {
                            event.addPartnerParameter("productID", productId)
                        }
                    }
                }
            }

            product?.let {
                event.addPartnerParameter("productID", it.productId)
                event.addPartnerParameter("content_type", "product")
                event.addPartnerParameter("value", it.totalPrice?.value.toString())
                event.addPartnerParameter("currency", it.totalPrice?.currencyIso)
            }
            Adjust.trackEvent(event)
        }

    }
}
