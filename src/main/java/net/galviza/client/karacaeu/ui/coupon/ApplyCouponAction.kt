package net.galviza.client.karacaeu.ui.coupon

/** What CouponDefineSheet asks of the basket: apply a typed code, or act on the coupon already applied. */
enum class ApplyCouponAction {
    COUPON,
    OLD_COUPON
}
