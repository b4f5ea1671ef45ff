package net.galviza.client.karacaeu.remote

import android.app.Application
import address.country.CountryListResponse
import api.request.UpdateProfileRequest
import api.response.ConditionResponse
import app.image.Result2
import app.network2.ShopApi
import preferences.KaracaPreferences
import wishlist.WishlistHelper
import profile.UserProfile
import contest.ContestAgreement
import contest.GameContentStatus
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import net.galviza.client.karacaeu.ui.basket.BasketViewModel

/**
 * Wraps ShopApi calls as cold flows that each emit one Result2.Success; the request runs only when
 * the flow is collected.
 */
class AltarexDataManager @Inject constructor(
    private val api: ShopApi,
    private val session: KaracaPreferences,
    private val localStore: WishlistHelper,
    private val application: Application
) {

    fun setDeliveryAddressOnCurrentCart(deliveryAddressId: String): Flow<Result2<Any>> = execute(
        flow {
            // Guests are sent as the fixed user id "anonymous". This must stay paired with the
            // guid-based cart id below.
            val customerId = if (session.isLoggedIn()) {
                session.getUserId()
            } else {
                "anonymous"
            }

            // Logged-in carts are addressed by code and guest carts by guid. cartId is null when
            // no basket has been cached.
            val cartId =
                if (session.isLoggedIn()) BasketViewModel.cachedBasket?.getCode() else BasketViewModel.cachedBasket?.getGuid()

            emit(
                Result2.Success(
                    api.setDeliveryAddress(
                        userId = customerId,
                        cartId = cartId,
                        addressId = deliveryAddressId
                    )
                )
            )

        }
    )

    fun getConditionsByKeyEu(key: String): Flow<Result2<ConditionResponse>> = executeBase(
        flow {
            emit(Result2.Success(api.getByKey(key)))
        }
    )

    /**
     * entryNumber is a line within the cart resolved from the current session and cached basket.
     */
    fun updateCartProduct(entryNumber: String, quantity: Int) = executeBase(
        flow {
            // Same user and cart rule as setDeliveryAddressOnCurrentCart; keep the two in step.
            val customerId = if (session.isLoggedIn()) {
                session.getUserId()
            } else {
                "anonymous"
            }

            val cartId =
                if (session.isLoggedIn()) BasketViewModel.cachedBasket?.getCode() else BasketViewModel.cachedBasket?.getGuid()

            emit(
                Result2.Success(
                    api.updateCartEntry(
                        userId = customerId,
                        cartId = cartId,
                        entryNumber = entryNumber,
                        quantity = quantity
                    )
                )
            )
        }
    )

    fun getContestAgreement(): Flow<Result2<ContestAgreement>> = executeBase(
        flow {
            emit(Result2.Success(api.getContestAgreement()))
        }
    )

    fun updateFastDeliveryLocation(branchId: String) = execute(
        flow {
            emit(Result2.Success(api.updateLocation(branchId, getLoginName())))
        }
    )

    fun getContestConsent(params: String): Flow<Result2<GameContentStatus>> =
        execute(
            flow {
                emit(Result2.Success(api.getContestConsent(params)))
            }
        )

    fun updateUserProfile(customerId: String, body: UpdateProfileRequest): Flow<Result2<UserProfile>> = executeBase(
        flow {
            emit(Result2.Success(api.updateProfile(customerId, body)))
        }
    )
    
    fun getCountryListEu(): Flow<Result2<CountryListResponse>> = executeBase(
        flow {
            emit(Result2.Success(api.getCountries()))
        }
    )
    
    fun verifyPhone(verificationCode: String) = executeBase(
        flow {
            emit(Result2.Success(api.verifyPhone(verificationCode)))
        }
    )

}
