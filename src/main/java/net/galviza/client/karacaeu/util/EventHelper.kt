/*
 * Builds analytics payloads for product, list, cart and promotion interactions and hands them to
 * one shared AnalyticsTracker. Everything lives in the companion object: callers assign tracker,
 * then call the log helpers, each of which sends nothing while tracker is null. The bundle
 * builders and the two name helpers shape product data the same way across events, so productName
 * and variantName decide the item name and variant seen in reports. Some helpers take event and
 * parameter keys from FirebaseAnalytics constants, others ask the tracker for them, and where a
 * currency is given it is always EUR.
 */
package net.galviza.client.karacaeu.util

import android.os.Bundle
import androidx.core.os.bundleOf
import app.analytics.AnalyticsTracker
import app.cart.model.BasketEU
import app.cart.model.EntryEU
import app.catalog.Product
import app.cms.link.Banner
import app.gift.RecommendedProduct
import com.google.firebase.analytics.FirebaseAnalytics
import java.util.Locale

class EventHelper {

    enum class FenvoVoValidation {
        NAME,
        SURNAME,
        PHONE,
        EMAIL,
        ADDRESS,
        ORDER_NUMBER,
        PRODUCT_NAME,
        PRODUCT_CODE,
        SPARE_PARTS
    }

    companion object {
        /**
         * Must be assigned before any event is logged; while it is null every log helper returns
         * without sending, though the bundle builders still work.
         */
        @JvmField
        var tracker: AnalyticsTracker? = null

        // Other names the screens use for the same tracker, and for these helpers.
        val analytics: AnalyticsTracker? get() = tracker
        val logger: AnalyticsTracker? get() = tracker
        val firebaseAnalytics: AnalyticsTracker? get() = tracker
        val analyticsTracker: AnalyticsTracker? get() = tracker
        val eventLogger: AnalyticsTracker? get() = tracker

        /**
         * Both point at the companion itself, so EventHelper.events.logAddToCart(...) and
         * EventHelper.EcommerceEvents.logAddToCart(...) reach the same helpers and the same
         * tracker.
         */
        @JvmField
        val events: Companion = this
        @JvmField
        val EcommerceEvents: Companion = this

        /**
         * Item bundle for one catalog product: the category is the first breadcrumb's facet name,
         * and the price stays null when the product has none. Unlike the cart line bundle, it
         * carries no quantity.
         */
        fun toProductBundle(product: Product) =
            bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to product.productId,
                FirebaseAnalytics.Param.ITEM_NAME to productName(product),
                FirebaseAnalytics.Param.ITEM_BRAND to product.manufacturerAid,
                FirebaseAnalytics.Param.ITEM_CATEGORY to product.breadcrumbs?.firstOrNull()?.facetValueName,
                FirebaseAnalytics.Param.ITEM_VARIANT to variantName(product),
                FirebaseAnalytics.Param.PRICE to product.price?.value
            )

        /**
         * QUANTITY counts cart lines, not units: two entries with quantities 3 and 1 give QUANTITY
         * 2 and two item bundles in ITEMS. A null entries list leaves both values null.
         */
        fun toCartBundle(basket: BasketEU) =
            bundleOf(
                FirebaseAnalytics.Param.CURRENCY to "EUR",
                FirebaseAnalytics.Param.VALUE to basket.totalPriceWithTax?.value,
                FirebaseAnalytics.Param.QUANTITY to basket.entries?.size,
                FirebaseAnalytics.Param.ITEMS to basket.entries?.map { toCartLineBundle(it) }?.toList()
            )

        /**
         * One cart line with its own quantity; every product field is read through entry.product,
         * so a line without a product yields null values and empty strings from productName and
         * variantName.
         */
        fun toCartLineBundle(entry: EntryEU): Bundle {
            return bundleOf(
                FirebaseAnalytics.Param.ITEM_ID to entry.product?.productId,
                FirebaseAnalytics.Param.ITEM_NAME to entry.product?.name,
                FirebaseAnalytics.Param.ITEM_NAME to productName(entry.product),
                FirebaseAnalytics.Param.PRICE to entry.product?.price?.value,
                FirebaseAnalytics.Param.QUANTITY to entry.quantity,
                FirebaseAnalytics.Param.ITEM_BRAND to entry.product?.manufacturerAid,
                FirebaseAnalytics.Param.ITEM_VARIANT to variantName(entry.product),
                FirebaseAnalytics.Param.ITEM_CATEGORY to entry.product?.breadcrumbs?.firstOrNull()?.facetValueName
            )
        }

        // Lowercased brand with a capitalized first letter, followed by the product name
        fun productName(product: Product?): String {
            if (product == null) return ""

            // The brand is lowercased first, then only its first letter is raised; a null brand
            // skips all of this, and the name is used alone.
            val manufacturerAid = product.manufacturerAid
                ?.lowercase()
                ?.let { aidRaw ->
                    if (aidRaw.isEmpty()) return@let aidRaw

                    val firstChar = aidRaw.first()
                    // Upper-casing uses the default locale, so on a Turkish-locale device 'i'
                    // becomes 'İ'. Only a letter that is already lowercase is changed; a leading
                    // digit or symbol is kept as it is.
                    val firstLetter = if (firstChar.isLowerCase()) {
                        val uppercase = firstChar.toString().uppercase(Locale.getDefault())
                        // A letter whose upper case is longer than one character keeps only its
                        // first character as a capital: 'ß' uppercases to "SS" and becomes "Ss".
                        // 'ŉ' is the exception and keeps its full upper-case form.
                        if (uppercase.length > 1) {
                            if (firstChar != 'ŉ') {
                                uppercase[0] + uppercase.substring(1).lowercase()
                            } else {
                                uppercase
                            }
                        } else {
                            val toTitleCase = Character.toTitleCase(firstChar)
                            // When the default locale agrees with the locale-neutral upper case,
                            // the letter's title-case form is used; when they differ, as for
                            // Turkish 'i', the locale's own form wins.
                            if (uppercase == firstChar.toString().uppercase()) {
                                toTitleCase.toString()
                            } else {
                                uppercase
                            }
                        }
                    } else {
                        firstChar.toString()
                    }

                    // Worked example: brand "NORDIC" and name "Cup" become "nordic", then
                    // "Nordic", and the method returns "Nordic Cup".
                    StringBuilder().apply {
                        append(firstLetter)
                        append(aidRaw.substring(1))
                    }.toString()
                }

            return if (manufacturerAid != null) "$manufacturerAid ${product.name}" else "${product.name}"
        }

        // Language-specific codes fall back to the base product
        fun variantName(product: Product?): String {
            if (product == null) return ""

            // An empty code, or one with a language marker, reports the base product instead:
            // "12345" stays "12345", while "12345-DEU" or "fra_12345" returns baseProduct. The
            // match ignores case and may sit anywhere in the code.
            val code = product.code

            val isVariantName = code.isNotEmpty() &&
                    !code.contains("deu", true) &&
                    !code.contains("fra", true) &&
                    !code.contains("eng", true)

            return if (isVariantName) code else product.baseProduct
        }

        /**
         * The items value here is a single bundle from toProductBundle, not a list, and the list
         * id and name are fixed.
         */
        fun logSelectItem(product: Product) {
            tracker?.let {
                it.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_LIST_ID to "L001",
                        FirebaseAnalytics.Param.ITEM_LIST_NAME to "product list",
                        it.itemsParam() to toProductBundle(product)
                    )
                )
            }
        }

        fun logViewItemListItem(
            product: RecommendedProduct,
            listId: String?,
            index: Int,
            domain: String?
        ) {
            // The list id joins both arguments, and a null one is written as the text null: listId
            // "home" with domain null gives "home - null". The list name falls back to
            // "recommended products" only when listId is null.
            tracker?.let {
                it.logEvent(
                    FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_LIST_ID to "$listId - $domain",
                        FirebaseAnalytics.Param.ITEM_LIST_NAME to (listId ?: "recommended products"),
                        it.itemsParam() to bundleOf(
                            it.itemIdParam() to product.productId,
                            it.itemNameParam() to product.name,
                            it.itemBrandParam() to product.brand,
                            it.priceParam() to product.price,
                            it.indexParam() to index
                        )
                    )
                )
            }
        }

        fun logAddToCart(
            product: Product,
            quantity: Int
        ) {
            tracker?.let {
                // A missing price counts as 0.0 in VALUE, so price 12.5 with quantity 2 gives
                // VALUE 25.0, while PRICE inside the item stays null when the product has no
                // price.
                val price = product.price?.value ?: 0.0

                it.logEvent(
                    FirebaseAnalytics.Event.ADD_TO_CART,
                    bundleOf(
                        FirebaseAnalytics.Param.CURRENCY to "EUR",
                        FirebaseAnalytics.Param.VALUE to price * quantity,
                        FirebaseAnalytics.Param.QUANTITY to quantity,
                        it.itemsParam() to bundleOf(
                            FirebaseAnalytics.Param.ITEM_ID to product.productId,
                            FirebaseAnalytics.Param.ITEM_NAME to productName(product),
                            FirebaseAnalytics.Param.ITEM_BRAND to product.manufacturerAid,
                            FirebaseAnalytics.Param.ITEM_VARIANT to variantName(product),
                            FirebaseAnalytics.Param.ITEM_CATEGORY to product.breadcrumbs?.firstOrNull()?.facetValueName,
                            FirebaseAnalytics.Param.PRICE to product.price?.value
                        )
                    )
                )
            }
        }

        /**
         * VALUE is the unit price alone, with no quantity applied, and the items value is a
         * one-element list of product bundles.
         */
        fun logRemoveFromCart(product: Product) {
            tracker?.let {
                it.logEvent(
                    FirebaseAnalytics.Event.REMOVE_FROM_CART,
                    bundleOf(
                        FirebaseAnalytics.Param.CURRENCY to "EUR",
                        FirebaseAnalytics.Param.VALUE to product.price?.value,
                        it.itemsParam() to listOf(
                            bundleOf(
                                FirebaseAnalytics.Param.ITEM_ID to product.productId,
                                FirebaseAnalytics.Param.ITEM_NAME to productName(product),
                                FirebaseAnalytics.Param.ITEM_BRAND to product.manufacturerAid,
                                FirebaseAnalytics.Param.PRICE to product.price?.value,
                                FirebaseAnalytics.Param.ITEM_CATEGORY to product.breadcrumbs?.firstOrNull()?.facetValueName,
                                FirebaseAnalytics.Param.ITEM_VARIANT to variantName(product)
                            )
                        )
                    )
                )
            }
        }

        /**
         * PROMOTION_ID and PROMOTION_NAME both carry the link name, and the banner image URL goes
         * in as the creative name. With a safe call, the arguments are evaluated only when tracker
         * is non-null, and the event name comes from the tracker rather than from a constant.
         */
        fun logPromotionView(location: String, index: Int, banner: Banner) {
            tracker?.logEvent(
                tracker!!.viewPromotionEvent(),
                bundleOf(
                    FirebaseAnalytics.Param.PROMOTION_ID to banner.cmsLink.name,
                    FirebaseAnalytics.Param.PROMOTION_NAME to banner.cmsLink.name,
                    FirebaseAnalytics.Param.CREATIVE_NAME to banner.cmsLink.imageUrl,
                    FirebaseAnalytics.Param.CREATIVE_SLOT to index,
                    FirebaseAnalytics.Param.LOCATION_ID to location
                )
            )
        }

        fun logSelectPromotion(location: String, index: Int, item: Banner) {
            tracker?.let {
                it.logEvent(
                    FirebaseAnalytics.Event.SELECT_PROMOTION,
                    Bundle().apply {
                        // Same keys and values as logPromotionView, written with typed puts and
                        // sent under the fixed SELECT_PROMOTION event; CREATIVE_SLOT goes in as an
                        // Int.
                        putString(FirebaseAnalytics.Param.PROMOTION_ID, item.cmsLink.name)
                        putString(FirebaseAnalytics.Param.PROMOTION_NAME, item.cmsLink.name)
                        putString(FirebaseAnalytics.Param.CREATIVE_NAME, item.cmsLink.imageUrl)
                        putInt(FirebaseAnalytics.Param.CREATIVE_SLOT, index)
                        putString(FirebaseAnalytics.Param.LOCATION_ID, location)
                    }
                )
            }
        }

        fun logRecommendedView(recommended: RecommendedProduct) {
            // Same payload as logProductClick, sent as VIEW_ITEM_LIST; the recommended name is
            // used raw, without productName formatting.
            tracker?.logEvent(
                FirebaseAnalytics.Event.VIEW_ITEM_LIST,
                bundleOf(
                    FirebaseAnalytics.Param.ITEM_LIST_ID to "L001",
                    FirebaseAnalytics.Param.ITEM_LIST_NAME to "recommended product",
                    tracker!!.itemsParam() to listOf(
                        bundleOf(
                            tracker!!.itemIdParam() to recommended.productId,
                            tracker!!.itemNameParam() to recommended.name,
                            tracker!!.itemBrandParam() to recommended.brand,
                            tracker!!.priceParam() to recommended.price
                        )
                    )
                )
            )
        }

        /** A tap on a recommended product card: select_item, shaped like logRecommendedView. */
        fun logProductClick(recommended: RecommendedProduct) {
            tracker?.let {
                it.logEvent(
                    FirebaseAnalytics.Event.SELECT_ITEM,
                    bundleOf(
                        FirebaseAnalytics.Param.ITEM_LIST_ID to "L001",
                        FirebaseAnalytics.Param.ITEM_LIST_NAME to "recommended product",
                        it.itemsParam() to listOf(
                            bundleOf(
                                it.itemIdParam() to recommended.productId,
                                it.itemNameParam() to recommended.name,
                                it.itemBrandParam() to recommended.brand,
                                it.priceParam() to recommended.price
                            )
                        )
                    )
                )
            }
        }

        /**
         * Unlike logSelectItem, this sends the list position and the raw product name, and it
         * takes the event and every key from the tracker. It sends no price, variant or category,
         * and it names the list "Product List" with capitals.
         */
        fun logSelectProductListItem(prod: Product, index: Int) {
            tracker?.let {
                it.logEvent(
                    it.selectItemEvent(),
                    bundleOf(
                        it.itemListIdParam() to "L001",
                        it.itemListNameParam() to "Product List",
                        it.itemsParam() to bundleOf(
                            it.itemIdParam() to prod.productId,
                            it.itemNameParam() to prod.name,
                            it.itemBrandParam() to prod.manufacturerAid,
                            it.indexParam() to index
                        )
                    )
                )
            }
        }
    }
}
