/*
 * Converts catalog products, cart entries, baskets, banners and the stored user profile into calls
 * on the Insider client. All of this runs through the single Helper instance held by the object,
 * which keeps no other state. Its two create methods share formatCategories, getImageUrl and
 * truncateToCents, so product and cart records get categories, images and cent values in the same
 * form. Those create methods only build and return an InsiderProduct for the caller, while
 * updateUserProfile and trackPromotionSelect act on Insider.Instance directly.
 */
package app.image

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.content.ContextCompat
import app.cart.model.BasketEU
import app.cart.model.EntryEU
import app.catalog.Product
import config.AppConfig
import app.cms.link.Banner
import com.pelteno.insider.Insider
import com.pelteno.insider.InsiderProduct
import com.pelteno.insider.s_2
import net.galviza.client.karacaeu.data.model.uimodel.product.Image
import java.math.BigDecimal
import java.math.RoundingMode

object InsiderTracker {
    val helper = Helper()

    class Helper {
        // Returns the URL of the first image matching the first enabled filter, or "-" if none matches.
        fun getImageUrl(
            images: List<Image>?,
            checkGallery: Boolean = false,
            skipTypeCheck: Boolean = false,
            allowDefault: Boolean = false
        ): String {
            // A null list also yields "-". createProduct asks for gallery product images, while
            // createVoucherProduct passes skipTypeCheck and so takes the first image of any kind.
            return images?.find { image ->
                when {
                    checkGallery -> {
                        image.format == "product" && image.imageType == "GALLERY"
                    }

                    skipTypeCheck -> {
                        true
                    }

                    allowDefault -> {
                        image.format == "product"
                    }

                    else -> {
                        false
                    }
                }
            }?.url ?: "-"
        }

        // Separators become array elements of their own. For example, "/Home/Kitchen/Pots/" gives
        // ["Home", ", ", "Kitchen", ", ", "Pots"]. Empty segments from leading, trailing or
        // doubled slashes are dropped, and a null path gives an empty array.
        fun formatCategories(str: String?): Array<String> {
            val parts = str?.split("/")?.filter { part -> part.isNotEmpty() }
            val result = ArrayList<String>()
            if (parts != null) {
                parts.forEachIndexed { index, part ->
                    result.add(part)
                    if (index != parts.size - 1) {
                        result.add(", ")
                    }
                }
            }

            return result.toTypedArray()
        }

        fun createProduct(product: Product, insider: Insider, quantity: Int): InsiderProduct {
            val productCode = product.code
            val name = product.name
            val categories = formatCategories(product.breadcrumbPath)
            val imageUrl = product.images?.let { getImageUrl(it, checkGallery = true) } ?: "-"
            // The list price comes from listPrice when it is present and otherwise from the price
            // itself. A missing price becomes 0.0, and a missing currency stays null.
            val listPrice = (product.price?.listPrice ?: product.price)?.value ?: 0.0
            val currencyCode =
                product.price?.listPrice?.currencyIso ?: product.price?.currencyIso

            val insiderProduct = insider.createNewProduct(
                productCode,
                name,
                categories,
                imageUrl,
                listPrice,
                currencyCode
            )

            product.price?.discountPercent?.let { discountPercent ->
                insiderProduct.setPromotionDiscount(discountPercent)
            }

            // The sale price is set only when a price exists, but end_price below is always set,
            // falling back to 0.0.
            product.price?.let { price ->
                insiderProduct.setSalePrice(truncateToCents(price.value))
            }

            product.breadcrumbCategory?.let { breadCrumbCategory ->
                insiderProduct.setCustomAttributeWithString(
                    "subcategory",
                    breadCrumbCategory
                )
            }

            insiderProduct.setQuantity(quantity)
            insiderProduct.setStock(product.stockLevel)
            insiderProduct.setCustomAttributeWithDouble(
                "end_price",
                truncateToCents(product.price?.value ?: 0.0)
            )

            return insiderProduct
        }

        // Truncates to cents after dropping floating-point noise, so 19.99 and 0.01 + 2.94 keep
        // their last cent.
        private fun truncateToCents(value: Double): Double =
            if (value.isFinite()) {
                // BigDecimal.valueOf cannot take NaN or infinity, which is why the other branch
                // exists. Rounding to 9 places first absorbs representation error: 0.3 - 0.1 is
                // 0.19999999999999998, which becomes 0.200000000 and then 0.20, whereas cutting to
                // cents directly would give 0.19.
                BigDecimal.valueOf(value).setScale(9, RoundingMode.HALF_UP).setScale(2, RoundingMode.DOWN).toDouble()
            } else {
                (value * 100.0).toInt() / 100.0
            }

        fun createVoucherProduct(
            entry: EntryEU,
            insider: Insider,
            voucherCode: String?,
            deliveryCost: Double
        ): InsiderProduct {
            val quantity = entry.quantity
            // This is the shipping cost passed to the record. For example, quantity 3 with
            // deliveryCost 1.5 gives 4.5, and a null quantity gives 0.
            val cartAmount = (quantity ?: 0) * deliveryCost
            val product = entry.product

            val productCode = product?.baseProduct
            val productName = product?.name

            val categories = formatCategories(product?.breadcrumbPath)
            val imageUrl = getImageUrl(product?.images, skipTypeCheck = true)
            // Delivery cost is added to the unit list price, so list 10.0 with delivery 1.5
            // reports 11.5. It falls back to 0.0 only when there is no price at all.
            val price = (product?.price?.listPrice ?: product?.price)?.value?.plus(deliveryCost)
                ?: 0.0
            val currencyIso = product?.price?.listPrice?.currencyIso ?: product?.price?.currencyIso

            val insiderProduct = insider.createNewProduct(
                productCode,
                productName,
                categories,
                imageUrl,
                price,
                currencyIso
            )

            insiderProduct.setVoucherName(voucherCode)

            val discountPercent = product?.price?.discountPercent
            if (discountPercent != null) {
                insiderProduct.setPromotionDiscount(discountPercent)
            }

            val price2 = if (quantity != null) {
                // The unit sale price is the entry total divided by the quantity, plus delivery.
                // For example, a total of 30.0 over 3 units with 1.5 delivery gives 11.5.
                entry.totalPrice?.value?.div(quantity)?.plus(deliveryCost)
            } else {
                null
            }
            if (price2 != null) {
                // Truncates to cents instead of rounding: 12.349 becomes 12.34. The
                // same value is used for both the sale price and end_price.
                val floorPrice = truncateToCents(price2)
                insiderProduct.setSalePrice(floorPrice)
                insiderProduct.setCustomAttributeWithDouble("end_price", floorPrice)
            }

            val breadCrumbCategory = product?.breadcrumbCategory
            if (breadCrumbCategory != null) {
                insiderProduct.setCustomAttributeWithString("subcategory", breadCrumbCategory)
            }

            insiderProduct.setShippingCost(cartAmount)
            if (quantity != null) {
                insiderProduct.setQuantity(quantity)
            }
            val stockLevel = product?.stock?.stockLevel
            if (stockLevel != null) {
                insiderProduct.setStock(stockLevel.toInt())
            }

            val stockLevelStatus = product?.stock?.stockLevelStatus
            // In-stock is true only for the exact status "inStock"; a null or any other status
            // gives false.
            insiderProduct.setInStock(stockLevelStatus == "inStock")

            return insiderProduct
        }

        fun getAveragePrice(basket: BasketEU): Double {
            // A null entries list leaves the total null, and entries without a quantity count as
            // 0.
            val totalQuantity = basket.entries?.sumOf { entry -> entry.quantity ?: 0 }
            val deliveryCost = basket.deliveryCost?.value
            // Per-unit delivery cost: 6.0 over entries of 2 and 1 units gives 2.0. A missing or
            // NaN cost, a missing entries list or a zero total quantity gives 0.0 instead of
            // dividing.
            return if (deliveryCost != null && !deliveryCost.isNaN() && totalQuantity != null && 0 != totalQuantity) {
                deliveryCost / totalQuantity
            } else {
                0.0
            }
        }

        fun updateUserProfile(context: Context, isRegistered: Boolean) {
            val fineLocationPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            val coarseLocationPermission = ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )

            // POST_NOTIFICATIONS is a runtime permission only from API 33, so older versions count
            // notifications as allowed.
            val notificationPermission =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ContextCompat.checkSelfPermission(context, Manifest.permission.POST_NOTIFICATIONS)
                } else PackageManager.PERMISSION_GRANTED
            // Either location grant counts as a location opt-in.
            val hasCoarseOrFineLocation =
                fineLocationPermission == PackageManager.PERMISSION_GRANTED || coarseLocationPermission == PackageManager.PERMISSION_GRANTED
            val hasNotificationPermission =
                notificationPermission == PackageManager.PERMISSION_GRANTED

            val userProfile = Insider.Instance.getCurrentUser()
            val userLogin = s_2()
            val user = AppConfig.userProfile

            userLogin.a(user?.email)
            userProfile.login(userLogin)
            userProfile.setName(user?.firstName)
            userProfile.setSurname(user?.lastName)
            userProfile.setLanguage(user?.language?.isocode)
            userProfile.setLocationOptin(hasCoarseOrFineLocation)
            userProfile.setPushOptin(hasNotificationPermission)
            // A missing user or flag counts as not opted in.
            userProfile.setSMSOptin(user?.smsOptin == true)
            // Email opt-in is written only for registered users; otherwise the existing value is
            // left unchanged.
            if (isRegistered) {
                userProfile.setEmailOptin(user?.emailOptin == true)
            }

            // With no user or no count the value is 0. has_transacted is true for any non-zero
            // count.
            val transactionsNumber = user?.transactionCount ?: 0
            userProfile.setCustomAttributeWithBoolean(
                "has_transacted",
                transactionsNumber != 0
            )
            userProfile.setCustomAttributeWithInt("transaction_count", transactionsNumber)
        }

        fun trackPromotionSelect(banner: Banner, index: Int, uid: String) {
            val insiderEvent = Insider.Instance.tagEvent("select_promotion")
            // The cmsLink name is sent as both promotion_name and creative_name.
            insiderEvent.addParameterWithString("promotion_id", banner.cmsLink.uid)
            insiderEvent.addParameterWithString("promotion_name", banner.cmsLink.name)
            insiderEvent.addParameterWithString("creative_name", banner.cmsLink.name)
            insiderEvent.addParameterWithInt("creative_slot", index)
            insiderEvent.addParameterWithString("location_id", uid)
            // build() is called last, after every parameter has been attached to the event.
            insiderEvent.build()
        }
    }
}
