/*
 * Handles the login screen's three sign-in routes: password, guest and Google. It collects flows
 * from the data manager and turns each Result into view states on the inherited state, and into
 * one-off events on loginEvents and basketEvents. A password login stores the returned tokens and
 * email in preferences and starts a user-info fetch. It may create a new cart first. When
 * BasketViewModel holds a cached basket, it fetches the basket, merges it into the user's cart and
 * fetches again before reporting success. Guest and Google logins take shorter paths through the
 * same preferences and the shared BasketViewModel cache, and every flow is launched in
 * viewModelScope, so its collection stops when the view model is cleared.
 */
package net.galviza.client.karacaeu.ui.login

import android.os.Bundle
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.data.model.enums.LoginType
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.remote.network.interceptor.NoConnectivityException
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import config.AppConfig
import prefs.AppPreferences as KaracaPreferences
import app.image.Result2 as Result
import java.net.UnknownHostException

/**
 * The cart data it reads and changes is reached through the BasketViewModel class itself
 * (cachedBasket, cachedBasketId), not through an instance. So a login here changes basket data
 * shared beyond this view model.
 */
class LoginViewModel(private val dataManager: AltarexDataManager, private val altarexPref: KaracaPreferences) : BaseViewModel() {

    /**
     * One-off outcomes posted to loginEvents. In this class passwordLogin sends OnLoginSuccess or
     * LoginFailure, guestLogin sends GuestLoginSuccess, loginWithGoogle sends OnLoginSuccess or
     * GoogleLoginRejected, and showLoginForm sends EmptyEvent.
     */
    sealed class LoginEvent {
        data class OnError(val message: String) : LoginEvent()
        object EmptyEvent : LoginEvent()
        data class OnContract(val contract: Any?) : LoginEvent()
        object LoginFailure : LoginEvent()
        data class OnOrderTrackSuccess(val orderDetailData: Any) : LoginEvent()
        data class OnLoginSuccess(val token : String) : LoginEvent()
        object GuestLoginSuccess : LoginEvent()
        object GoogleLoginRejected : LoginEvent()
    }

    /**
     * Nullable because the password success paths post null instead of OnLoginSuccess when the
     * access token they carry is null, so observers must accept a null value.
     */
    val loginEvents = MutableLiveData<LoginEvent?>()

    /**
     * These are ObservableBoolean for data binding; of the three, only guestEnabled is written in
     * this class, by restoreState.
     */
    val loading = ObservableBoolean(false)
    val guestEnabled = ObservableBoolean(true)
    val loginEnabled = ObservableBoolean(true)

    var email: String? = null
    var password: String? = null
    var guestEmail: String? = null

    // Values taken from the Google account, passed on to the register screen when Google login is rejected.
    var savedEmail: String? = null
    var savedPassword: String? = null
    var savedToken: String? = null

    /**
     * A null bundle gives false through the safe call, and Bundle.getBoolean also gives false for
     * an absent key. So guestEnabled ends up true only when the bundle holds true, although the
     * field starts as true.
     */
    override fun restoreState(savedState: Bundle?) {

        guestEnabled.set(savedState?.getBoolean("guestEnabled") == true)
    }

    /**
     * Carries the first cart from the basket fetched after a merge; only the password path writes
     * it, and only when that fetch returns a non-empty carts list.
     */
    val basketEvents = MutableLiveData<BasketViewModel.BasketEvent.OnBasketData?>()

    /**
     * hasActiveCart decides whether a new cart is created before the basket steps run, and hatirla
     * is passed unchanged to getUserInfoEu.
     */
    fun passwordLogin(email: String, password: String, hasActiveCart: Boolean, hatirla: Boolean) {

        // stateType is fixed to DEFAULT here, so every DEFAULT or ONLY_START_PROGRESS check below
        // passes, and each Loading and Success result updates state.
        val stateType = StateType.DEFAULT

        dataManager.login(email, password)
            .onEach {
                when (it) {
                    is Result.Loading -> {
                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                            state.value = ViewState.LoadingState(RequestType.ACTION)
                    }
                    is Result.Success -> {

                        // Tokens, login type and email are stored as soon as the login succeeds
                        // and before any follow-up request is launched, so they stay saved even if
                        // a later basket step fails.
                        it.value.apply {
                            altarexPref.setAccessToken(this.accessToken)
                            altarexPref.setRefreshToken(this.refreshToken)
                            altarexPref.setLoginType(LoginType.PASSWORD)
                            altarexPref.setEmail(email)
                        }

                        // The user-info fetch runs as its own collection alongside the basket
                        // steps and nothing waits for it. Its Failure sets ErrorState(CUSTOM) on
                        // state whatever the other flows have set.
                        dataManager.getUserInfoEu(email, hatirla).onEach {
                            when (it) {
                                is Result.Loading -> {
                                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                                }
                                is Result.Success -> {
                                    if (stateType == StateType.DEFAULT)
                                        state.value = ViewState.SuccessState(RequestType.CUSTOM)
                                }
                                is Result.Failure -> {
                                    it.error.printStackTrace()
                                    state.value = ViewState.ErrorState(
                                        it.error,
                                        RequestType.CUSTOM
                                    )
                                }
                            }
                        }.launchIn(viewModelScope)

                        // With a cached basket, the basket is fetched, merged into the user's cart and fetched again
                        // before the login is reported as successful.
                        fun completeLogin(guid: String?, token: String?) { // guid is null when neither a basket nor a cart guid is kept
                            // The chain is getBasket, then mergeCart, then getBasket again, each
                            // started from the previous step's Success; without a cached basket
                            // the else branch reports the login at once.
                            if (BasketViewModel.cachedBasket != null) {
                                dataManager.getBasket().onEach {
                                    when (it) {
                                        is Result.Loading -> {
                                            if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                                                state.value = ViewState.LoadingState(
                                                    RequestType.CUSTOM
                                                )
                                        }
                                        is Result.Success -> {

                                            // The first argument is the guid chosen before
                                            // completeLogin was called, with null sent as an empty
                                            // string; the second is the cached basket's own guid.
                                            dataManager.mergeCart(
                                                guid.orEmpty(),
                                                BasketViewModel.cachedBasket!!.guid
                                            ).onEach {
                                                when (it) {
                                                    is Result.Loading -> {
                                                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                                                            state.value = ViewState.LoadingState(
                                                                RequestType.CUSTOM
                                                            )
                                                    }
                                                    is Result.Success -> {

                                                        // After a successful merge the stored cart guid is
                                                        // cleared and the merge result's code is copied onto
                                                        // the cached basket, replacing the null set before
                                                        // the cart steps began.
                                                        altarexPref.clearCartGuid()

                                                        BasketViewModel.cachedBasket?.code = it.value.code

                                                        dataManager.getBasket().onEach {
                                                            when (it) {
                                                                is Result.Loading -> {
                                                                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                                                                        state.value = ViewState.LoadingState(
                                                                            RequestType.CUSTOM
                                                                        )
                                                                }
                                                                is Result.Success -> {
                                                                    // The login event is posted before basketEvents is
                                                                    // set, so observers get OnLoginSuccess ahead of the
                                                                    // basket data from this second fetch.
                                                                    loginEvents.value =
                                                                        if (token != null) LoginEvent.OnLoginSuccess(token) else null

                                                                    val baskets = it.value.carts
                                                                    if (baskets != null) {
                                                                        // Example: carts of [A, B] sends OnBasketData(A),
                                                                        // while a null or empty list sends no basket event.
                                                                        val basket = baskets.firstOrNull()
                                                                        if (basket != null)
                                                                            basketEvents.value =
                                                                                BasketViewModel.BasketEvent.OnBasketData(basket)
                                                                    }

                                                                    if (stateType == StateType.DEFAULT)
                                                                        state.value =
                                                                            ViewState.SuccessState(
                                                                                RequestType.CUSTOM
                                                                            )
                                                                }
                                                                is Result.Failure -> {
                                                                    // This follows the same split as the outer login
                                                                    // failure. NoConnectivityException or
                                                                    // UnknownHostException gives ErrorState and no
                                                                    // event. Any other error still ends in SuccessState
                                                                    // and OnLoginSuccess, so a failed basket step does
                                                                    // not block the login.
                                                                    val networkError = it.error is NoConnectivityException || it.error is UnknownHostException

                                                                    state.value =
                                                                        if (!networkError)
                                                                            ViewState.SuccessState(
                                                                                RequestType.CUSTOM
                                                                            )
                                                                        else
                                                                            ViewState.ErrorState(it.error, RequestType.CUSTOM)

                                                                    if (!networkError)
                                                                        loginEvents.value =
                                                                            if (token != null) LoginEvent.OnLoginSuccess(token) else null
                                                                }
                                                            }
                                                        }.launchIn(viewModelScope)

                                                        // This and the matching lines after each launchIn
                                                        // set SuccessState(CUSTOM) without waiting for the
                                                        // flow just launched, whose later results may
                                                        // overwrite it.
                                                        if (stateType == StateType.DEFAULT)
                                                            state.value =
                                                                ViewState.SuccessState(
                                                                    RequestType.CUSTOM
                                                                )
                                                    }
                                                    is Result.Failure -> {
                                                        val networkError = it.error is NoConnectivityException || it.error is UnknownHostException

                                                        state.value =
                                                            if (!networkError)
                                                                ViewState.SuccessState(
                                                                    RequestType.CUSTOM
                                                                )
                                                            else
                                                                ViewState.ErrorState(it.error, RequestType.CUSTOM)

                                                        if (!networkError)
                                                            loginEvents.value =
                                                                if (token != null) LoginEvent.OnLoginSuccess(token) else null
                                                    }
                                                }
                                            }.launchIn(viewModelScope)

                                            if (stateType == StateType.DEFAULT)
                                                state.value =
                                                    ViewState.SuccessState(
                                                        RequestType.CUSTOM
                                                    )
                                        }
                                        is Result.Failure -> {
                                            // As in the later steps, only a network error keeps
                                            // the login from being reported.
                                            val networkError = it.error is NoConnectivityException || it.error is UnknownHostException

                                            state.value =
                                                if (!networkError)
                                                    ViewState.SuccessState(
                                                        RequestType.CUSTOM
                                                    )
                                                else
                                                    ViewState.ErrorState(it.error, RequestType.CUSTOM)

                                            if (!networkError)
                                                loginEvents.value =
                                                    if (token != null) LoginEvent.OnLoginSuccess(token) else null
                                        }
                                    }
                                }.launchIn(viewModelScope)
                            } else
                                loginEvents.value = if (token != null) LoginEvent.OnLoginSuccess(token) else null
                        }

                        // The guid is taken from the cached basket first, then from the cart guid
                        // stored under AppConfig.cartKey. Example: with no cached basket and a
                        // stored guid, the stored guid is chosen, but completeLogin skips the
                        // merge because it checks the cached basket itself.
                        val guid =
                            BasketViewModel.cachedBasket?.guid
                                ?: altarexPref.getCartGuid(AppConfig.cartKey)

                        // The cached basket's code is cleared before the cart steps run; a
                        // successful merge later sets it from the merge result.
                        BasketViewModel.cachedBasket?.code = null

                        // With hasActiveCart, completeLogin runs only after createNewCartEu
                        // succeeds. If that call fails, state gets ErrorState(ACTION) and no login
                        // event is sent, though the tokens are already stored.
                        if (hasActiveCart) {
                            // Read here because inside the next lambda it refers to the cart
                            // result, not the login result.
                            val accessToken = it.value.accessToken
                            dataManager.createNewCartEu().onEach {
                                when (it) {
                                    is Result.Loading -> {
                                        if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                                            state.value =
                                                ViewState.LoadingState(
                                                    RequestType.ACTION
                                                )
                                    }
                                    is Result.Success -> {
                                        completeLogin(guid, accessToken)

                                        if (stateType == StateType.DEFAULT)
                                            state.value =
                                                ViewState.SuccessState(
                                                    RequestType.ACTION
                                                )
                                    }
                                    is Result.Failure -> {
                                        it.error.printStackTrace()
                                        state.value =
                                            ViewState.ErrorState(
                                                it.error,
                                                RequestType.ACTION
                                            )
                                    }
                                }
                            }.launchIn(viewModelScope)
                        } else {
                            completeLogin(guid, it.value.accessToken)
                        }

                        // Set right after launching the follow-up flows, so success for the ACTION
                        // request can show while the CUSTOM steps are still loading.
                        if (stateType == StateType.DEFAULT)
                            state.value =
                                ViewState.SuccessState(
                                    RequestType.ACTION
                                )
                    }
                    is Result.Failure -> {

                        // Network errors are shown as errors; any other failure is reported as a failed login.
                        val networkError = it.error is NoConnectivityException || it.error is UnknownHostException

                        // Example: an IllegalStateException here gives SuccessState(ACTION)
                        // followed by LoginFailure, while an UnknownHostException gives
                        // ErrorState(ACTION) and no event.
                        state.value =
                            if (!networkError)
                                ViewState.SuccessState(
                                    RequestType.ACTION
                                )
                            else
                                ViewState.ErrorState(it.error, RequestType.ACTION)

                        if (!networkError)
                        loginEvents.value =
                            LoginEvent.LoginFailure
                    }
                }

            }.launchIn(viewModelScope)
    }

    /**
     * The single string is sent to guestLoginEU as is. On success the same string becomes
     * BasketViewModel.cachedBasketId and the stored email before GuestLoginSuccess is sent. Tokens
     * and login type are not touched on this path.
     */
    fun guestLogin(hackEmailPassword: String) {

        val stateType = StateType.DEFAULT

        dataManager.guestLoginEU(hackEmailPassword).onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                }
                is Result.Success -> {

                    BasketViewModel.cachedBasketId = hackEmailPassword
                    altarexPref.setEmail(hackEmailPassword)

                    loginEvents.value = LoginEvent.GuestLoginSuccess

                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.SuccessState(RequestType.CUSTOM)
                }
                is Result.Failure -> {
                    // Any failure, network or not, gives ErrorState(CUSTOM) and no event, unlike
                    // the password path, which turns non-network failures into LoginFailure.
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, RequestType.CUSTOM)

                }
            }
        }.launchIn(viewModelScope)

    }

    /**
     * Signs in through Google. The access token and email are stored, and OnLoginSuccess sent (after a
     * guest's basket is merged), only when the response is logged in and carries a non-empty token.
     */
    fun loginWithGoogle(token: String, email: String) {

        val stateType = StateType.DEFAULT

        dataManager.loginWithGoogle(token, email).onEach {
            when (it) {
                is Result.Loading -> {
                    if (stateType == StateType.DEFAULT || stateType == StateType.ONLY_START_PROGRESS)
                        state.value = ViewState.LoadingState(RequestType.CUSTOM)
                }
                is Result.Success -> {

                    // The null check and == true together pass only for true. A logged-in response
                    // with a null or empty token sends no event at all, though state still becomes
                    // SuccessState; a response that is not logged in sends GoogleLoginRejected.
                    if (it.value.isLoggedIn() != null && it.value.isLoggedIn() == true) {

                        if (it.value.token() != null && it.value.token().isNotEmpty()) {
                            altarexPref.setLoginType(LoginType.GOOGLE)
                            altarexPref.setAccessToken(it.value.token())
                            // As passwordLogin: the email is kept, the user's data fetched, a guest's basket merged
                            // into the user's cart, and then the login reported.
                            altarexPref.setEmail(email)
                            // Only launched here; its emissions are not mapped to state, unlike in
                            // passwordLogin.
                            dataManager.getUserInfoEu(email, true).launchIn(viewModelScope)
                            val token = it.value.token()
                            // A cached basket guid marks a guest. Without one, OnLoginSuccess is
                            // posted at once. With one, it is posted for each non-Loading merge
                            // result, so a merge Failure also ends in OnLoginSuccess.
                            val guest = BasketViewModel.cachedBasket?.guid
                            if (guest == null) loginEvents.value = LoginEvent.OnLoginSuccess(token)
                            else dataManager.mergeCart(guest, guest).onEach { merged ->
                                if (merged !is Result.Loading) loginEvents.value = LoginEvent.OnLoginSuccess(token)
                            }.launchIn(viewModelScope)
                        }
                    } else {
                        loginEvents.value = LoginEvent.GoogleLoginRejected
                    }

                    // Set whichever branch above ran, including when GoogleLoginRejected is sent
                    // or no event goes out.
                    if (stateType == StateType.DEFAULT)
                        state.value = ViewState.SuccessState(RequestType.CUSTOM)
                }
                is Result.Failure -> {
                    it.error.printStackTrace()
                    state.value = ViewState.ErrorState(it.error, RequestType.CUSTOM)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Replaces whatever loginEvents holds with EmptyEvent, so an observer that subscribes again
     * receives EmptyEvent rather than the last login outcome.
     */
    fun showLoginForm() {
        loginEvents.value = LoginEvent.EmptyEvent
    }

}
