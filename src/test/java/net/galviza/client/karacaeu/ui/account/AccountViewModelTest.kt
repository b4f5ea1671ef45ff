package net.galviza.client.karacaeu.ui.account

import android.app.Application
import api.request.ChangePasswordRequest
import api.request.UpdateProfileRequest
import app.coupon2.CouponScore
import config.AppConfig
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.account.AccountViewModel.AccountState
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.login.LoginViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain
import wishlist.WishlistHelper

/**
 * I10-I15, I17, I18: the account screens' shared view model (DI case 0) and the coupons view model
 * (DI case 14), for a user signed in through the login screen's view model.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AccountViewModelTest {
    private val g = JobGraph()
    private lateinit var vm: AccountViewModel
    private lateinit var uid: String

    @Before
    fun setUp() {
        BasketViewModel.cachedBasket = null
        login("secret123")
        uid = g.prefs.userId
        vm = AccountViewModel(g.dataManager, null, g.app, g.prefs, AnalyticsUserHelper(g.app, g.prefs), WishlistHelper())
    }

    @After
    fun tearDown() = g.stop()

    private fun login(password: String): LoginViewModel.LoginEvent? {
        val login = LoginViewModel(g.dataManager, g.prefs)
        login.passwordLogin("jane@example.com", password, false, hatirla = true)
        untilMain("login") { login.loginEvents.value != null }
        return login.loginEvents.value
    }

    private fun awaitState(what: String, done: (AccountState?) -> Boolean): AccountState? {
        untilMain(what) { done(vm.state2.value) }
        return vm.state2.value
    }

    @Test
    fun accountHeaderShowsTheProfile() {
        vm.getUserDetail(g.prefs.getUserId() ?: "") // AccountFragment
        val detail = awaitState("profile") { it is AccountState.OnUserDetail } as AccountState.OnUserDetail
        assertEquals("Jane" to "Doe", detail.userDetailResponse.firstName to detail.userDetailResponse.lastName)
    }

    @Test
    fun editProfileSavesTheFieldsAndThePhoneIsVerifiedByItsCode() {
        vm.updateUserProfile(uid, UpdateProfileRequest("Janet", "Doe", uid, "+491700000001", true))
        awaitState("profile saved") { it == AccountState.ProfileUpdatedState }
        assertEquals("Janet" to true, AppConfig.userProfile!!.firstName to AppConfig.userProfile!!.emailOptin)

        AppConfig.gsm = "+491709999999"
        vm.sendPhoneVerificationCode()
        awaitState("code sent") { it == AccountState.PhoneCodeSentState }
        assertEquals(120, AppConfig.resendSeconds)

        vm.verifyPhone("00000") // OtpFragment with a wrong code
        awaitState("refused") { it == AccountState.PhoneVerifyFailedState }
        vm.verifyPhone("123456")
        awaitState("verified") { it == AccountState.PhoneVerifiedState }
        vm.getUserDetail(uid)
        val detail = awaitState("profile") { it is AccountState.OnUserDetail } as AccountState.OnUserDetail
        assertEquals("+491709999999", detail.userDetailResponse.phone)
    }

    @Test
    fun changePasswordNeedsTheOldOneThenTheNewOneLogsIn() {
        vm.changePassword(uid, ChangePasswordRequest("not-mine", "newpass1", "newpass1"))
        untilMain("refused") { vm.state.value is ViewState.ErrorState }
        assertTrue(vm.state2.value == null)

        vm.changePassword(uid, ChangePasswordRequest("secret123", "newpass1", "newpass1"))
        awaitState("changed") { it == AccountState.PasswordChangedState }
        assertEquals(LoginViewModel.LoginEvent.LoginFailure, login("secret123"))
        assertTrue(login("newpass1") is LoginViewModel.LoginEvent.OnLoginSuccess)
    }

    @Test
    fun deletingTheAccountEndsItsLogins() {
        vm.deleteAccount(uid)
        awaitState("deleted") { it == AccountState.AccountDeletedState }
        assertEquals(LoginViewModel.LoginEvent.LoginFailure, login("secret123"))
    }

    @Test
    fun addressBookListsAndDeletesAddresses() {
        vm.getAddressesEU() // AddressesFragment
        awaitState("addresses") { it == AccountState.AddressesLoadedState }
        val address = vm.addresses!!.addresses.single()
        assertEquals("Berlin", address.town)

        vm.deleteAddressEU(g.prefs.userId.orEmpty(), address.addressId)
        awaitState("deleted") { it == AccountState.AddressDeletedState }
        vm.state2.value = null
        vm.getAddressesEU()
        awaitState("reloaded") { it == AccountState.AddressesLoadedState }
        assertEquals(0, vm.addresses!!.addresses.size)
    }

    @Test
    fun favoritesListAndRemoveAProduct() {
        runBlocking { g.api.addToWishlist("P1003") }
        vm.getWishlist("FULL") // FavoritesFragment
        val list = awaitState("wishlist") { it is AccountState.OnWishlist } as AccountState.OnWishlist
        val product = list.wishlist.single()
        assertEquals("P1003", product.code)

        vm.wishlistRemoveEU(product)
        untilMain("reloaded") { (vm.state2.value as? AccountState.OnWishlist)?.wishlist?.isEmpty() == true }
    }

    @Test
    fun couponsShowTheUsersGameCoupons() {
        runBlocking { g.api.saveGame(uid, CouponScore(150)) } // a game score that wins a coupon
        val coupons = DiscountCouponsViewModel(g.dataManager, g.prefs)
        untilMain("coupons") { coupons.coupons.value != null }
        val list = (coupons.coupons.value as DiscountCouponsViewModel.UiState.OnDiscountData).gameCoupons
        assertEquals(listOf(false), list.map { it.isUsed })
        assertTrue(list.single().couponCode!!.startsWith("GAME"))
    }
}
