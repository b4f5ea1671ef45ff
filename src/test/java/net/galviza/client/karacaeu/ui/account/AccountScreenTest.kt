/*
 * Drives the app's account area end to end under Robolectric. Each test starts signed in (signIn
 * in @Before), navigates to the account tab, opens one menu entry and acts through the views. It
 * then checks what the screen shows and what the server now holds, read back through shopApi or
 * the server's request log. The private helpers share one RunningApp: at() blocks until the nav
 * controller reaches a destination, account() and menu() build on it, and row() waits for a
 * RecyclerView position to be bound before returning its binding. stop() in @After tears the app
 * down after each test.
 */
package net.galviza.client.karacaeu.ui.account

import android.content.ClipboardManager
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.coupon2.CouponScore
import app.databinding.AddressBindingBase
import app.databinding.AddressFormBinding2
import app.databinding.ItemActionsBinding
import app.databinding.OrderSummaryBinding
import app.databinding.TabButtonBinding
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import app.payment.model.AddPaymentMethodResponse
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsPassive
import net.galviza.client.karacaeu.ui.account.coupons.DiscountFragment
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateFragment
import net.galviza.client.karacaeu.ui.login.dialogTexts
import net.galviza.client.karacaeu.ui.login.pick
import net.galviza.client.karacaeu.ui.login.shopApi
import net.galviza.client.karacaeu.ui.login.signIn
import net.galviza.client.karacaeu.ui.login.tap
import testsupport.texts
import net.galviza.client.karacaeu.ui.login.waitForDialog
import net.galviza.client.karacaeu.ui.login.waitUntil
import testsupport.tokenFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import testsupport.AppRunner
import testsupport.RunningApp
import testsupport.press

/** I10-I18: the account tab and the screens its menu opens, for Jane signed in through the login screen. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class AccountScreenTest {
    /**
     * JUnit creates a new instance of this class for each test, so every test gets its own running
     * app and server.
     */
    private val run = RunningApp()
    private val prefs = run.app.appPref

    @Before
    fun signIn() = run.signIn()

    @After
    fun stop() = run.stop()

    /**
     * Every navigation step is followed by this wait, so a test never reads run.screen while the
     * previous destination is still current.
     */
    private fun at(destination: Int) = run.waitUntil { run.nav.currentDestination?.id == destination }

    private fun account(): AccountFragment {
        // The cast on run.screen below is only valid once at() has confirmed the account
        // destination.
        run.nav.navigate(R.id.accountFragment) // the account tab, signed in
        at(R.id.accountFragment)
        return run.screen as AccountFragment
    }

    /** Opens a menu entry of the account screen. */
    private fun menu(destination: Int, entry: (databinding.AccountBinding) -> View) {
        // account() runs first, so each menu entry is tapped on a freshly opened account screen.
        run.tap(entry(account().binding))
        at(destination)
    }

    /** The accept button of the dialog shown last. */
    private fun acceptDialog() {
        // In these dialogs the accepting button has the id negativeButton. positiveButton is the
        // one the keep-address test uses to dismiss.
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        run.tap(dialog.findViewById(R.id.negativeButton))
    }

    private fun <T : ViewDataBinding> row(list: RecyclerView, position: Int): T {
        // findViewHolderForAdapterPosition returns null until the row is laid out, hence the wait.
        // The !! on getBinding relies on the row view being inflated through data binding.
        run.waitUntil { list.findViewHolderForAdapterPosition(position) != null }
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position)!!.itemView)!!
    }

    /**
     * Reads the profile from the server rather than the screen, so the assertions show what was
     * actually saved.
     */
    private fun profile() = runBlocking { run.shopApi().getUser("jane@example.com").body()!!.data!! }

    @Test
    fun accountShowsTheProfileAndLogoutEndsTheSession() {
        val screen = account()
        // The first name appearing in any text on the screen shows the profile has loaded.
        run.waitUntil { texts(screen.view).any { "Jane" in it } }
        run.tap(screen.binding.textLogout)
        acceptDialog()
        run.waitUntil { !prefs.isLoggedIn() }
        // Logout leaves the stored token as an empty string rather than keeping the old one.
        assertEquals("", prefs.token)
        at(R.id.fag_home) // the account screen closes
    }

    @Test
    fun anExpiredTokenIsRenewedWithoutLeavingTheSession() {
        // The token is captured before expiry so the renewal can be detected as a changed value.
        val before = prefs.token
        assertTrue(prefs.loginType.toString(), prefs.isLoggedIn())
        // After this the server rejects every existing access token, so the account screen's next
        // authenticated call has to obtain a new one.
        run.server.shop.expireAccessTokens()
        val screen = account()
        // the profile may show from the sign-in before the renewed token is saved: wait for both
        run.waitUntil { texts(screen.view).any { "Jane" in it } && prefs.token != before }
        // The failure message carries the login type and the last 12 requests, to show which call
        // broke the session.
        assertTrue(prefs.loginType.toString() + run.server.requests.takeLast(12), prefs.isLoggedIn())
        // takeIf yields null unless the token is both non-empty and different from the old one, so
        // one assertNotNull checks both.
        assertNotNull(prefs.token.takeIf { it.isNotEmpty() && it != before })
    }

    @Test
    fun theProfileIsSavedOnceThePhoneIsVerifiedByItsTextedCode() {
        menu(R.id.editAccountFragment) { it.textAccountEdit }
        val form = (run.screen as EditAccountFragment).binding
        form.editName.setText("Janet")
        form.editSurname.setText("Doe")
        run.tap(form.buttonUpdate) // the phone is not verified yet
        run.waitForDialog("Telefon numaranızı onaylamanız gerekmektedir.")
        // The refused update saved nothing: the server still holds the old first name.
        assertEquals("Jane", profile().firstName)

        // A new number has to be confirmed by the texted code before the profile can be saved.
        form.editGSM.setText("01709999999")
        run.tap(form.buttonOTP)
        at(R.id.otpFragment)
        val code = (run.screen as OtpFragment).binding.codeInputView
        code.setText("99999")
        // The wrong code is rejected on the code screen itself, shown as the input's error text.
        run.waitUntil { code.error != null }
        assertEquals(run.app.getString(R.string.dialog_message_error_phone_verify_failed), code.error.toString())
        code.setText("12345")
        at(R.id.editAccountFragment) // verified: the code screen closes
        // The verified number is already on the server before the profile form is submitted again.
        assertEquals("01709999999", profile().phone)

        // The binding is fetched again from the screen now shown, and the fields are refilled,
        // instead of relying on earlier input surviving the trip through the code screen.
        val edit = (run.screen as EditAccountFragment).binding
        edit.editName.setText("Janet")
        edit.editSurname.setText("Doe")
        edit.editGSM.setText("01709999999")
        run.tap(edit.buttonUpdate)
        run.waitForDialog(run.app.getString(R.string.edit_account_alert))
        assertEquals("Janet", profile().firstName)
    }

    @Test
    fun changePasswordNeedsTheOldOneThenTheNewOneSignsIn() {
        menu(R.id.changePasswordFragment) { it.textChangePassword }
        val form = (run.screen as ChangePasswordFragment).binding
        form.editPassword.setText("not-her-password")
        form.editNewPassword.setText("newpass1")
        form.editNewPasswordConfirm.setText("newpass2")
        run.tap(form.buttonChangePassword) // the repeat differs: its message, nothing sent
        assertEquals("Please check this entry.", form.editNewPasswordConfirm.tvError.text.toString())
        // The mismatch is caught on the device: the request log has no changePassword call.
        assertTrue(run.server.requests.none { it.endsWith("changePassword") })
        form.editNewPasswordConfirm.setText("newpass1")
        run.tap(form.buttonChangePassword)
        // With the repeat matching, the request reaches the server, which refuses the wrong old
        // password.
        run.waitUntil { dialogTexts().any { "old password is wrong" in it } }
        form.editPassword.setText("secret123")
        run.tap(form.buttonChangePassword)
        run.waitUntil { run.app.getString(R.string.change_password_success_dialog) in dialogTexts() }
        // tokenFor returns null for the old password and a token for the new one, so the server
        // now accepts only the new password.
        assertNull(run.server.tokenFor("jane@example.com", "secret123"))
        assertNotNull(run.server.tokenFor("jane@example.com", "newpass1"))
    }

    @Test
    fun deletingTheAccountSignsOutAndEndsItsLogins() {
        menu(R.id.editAccountFragment) { it.textAccountEdit }
        run.tap((run.screen as EditAccountFragment).binding.btnDeleteAccount)
        at(R.id.deleteAccountFragment)
        val confirm = (run.screen as DeleteAccountFragment).binding
        // The tap is refused, so both the destination and the request log stay unchanged until the
        // box is ticked.
        press(confirm.btnDeleteAccount) // the box not ticked yet: the button refuses the tap
        assertEquals(R.id.deleteAccountFragment, run.nav.currentDestination?.id)
        assertTrue(run.server.requests.none { it.startsWith("DELETE") })
        run.tap(confirm.optionCheckBox)
        press(confirm.btnDeleteAccount)
        at(R.id.toAuthentication)
        assertFalse(prefs.isLoggedIn())
        // After deletion the server no longer issues a token for the account's password.
        assertNull(run.server.tokenFor("jane@example.com", "secret123"))
    }

    @Test
    fun theAddressBookListsAndDeletesAnAddress() {
        menu(R.id.addressesFragment) { it.textAddresses }
        // The fragment's binding is declared more generally, so it is cast to TabButtonBinding to
        // reach the list and the tabs.
        val list = ((run.screen as AddressesFragment).binding as TabButtonBinding).list
        // The account starts with exactly one address, which the deletion below brings to zero.
        run.waitUntil { list.adapter!!.itemCount == 1 }
        val address = row<AddressBindingBase>(list, 0)
        assertTrue(texts(address.root).toString(), texts(address.root).any { "Berlin" in it })
        run.tap(address.textRemove)
        acceptDialog()
        run.waitUntil { list.adapter!!.itemCount == 0 }
        // The deletion is confirmed on the server, not only in the list.
        assertEquals(0, runBlocking { run.shopApi().getAddresses("jane@example.com").body()!!.data!!.addresses.size })
    }

    @Test
    fun dismissingTheDeleteDialogKeepsTheAddressAndTheScreen() {
        menu(R.id.addressesFragment) { it.textAddresses }
        val list = ((run.screen as AddressesFragment).binding as TabButtonBinding).list
        run.waitUntil { list.adapter!!.itemCount == 1 }
        run.tap(row<AddressBindingBase>(list, 0).textRemove)
        run.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.positiveButton)) // dismiss
        assertEquals(R.id.addressesFragment, run.nav.currentDestination?.id)
        // The list still has its one row after the dismiss.
        assertEquals(1, list.adapter!!.itemCount)
    }

    @Test
    fun aNewAddressIsSavedWithItsCityUnderTheChosenTabAndListed() {
        menu(R.id.addressesFragment) { it.textAddresses }
        val book = (run.screen as AddressesFragment).binding as TabButtonBinding
        run.waitUntil { book.list.adapter!!.itemCount == 1 }
        run.tap(book.buttonNewAddress) // under the first tab, shipping
        run.waitUntil { run.screen is AddressAddUpdateFragment }
        val screen = (run.screen as AddressAddUpdateFragment).binding as AddressFormBinding2
        val form = screen.leftPanel
        // street() is a local function so the same three fields can be filled again after picking
        // a city clears them.
        fun street() { form.cityEdit.setText("Lindenallee"); form.phoneEdit.setText("5"); form.emailEdit.setText("Mitte") }
        form.addressEdit.setText("Max"); form.titleEdit.setText("Muster"); form.noteEdit.setText("10115"); form.zipEdit.setText("015112345678")
        street()
        run.tap(screen.submitButton) // no city picked: its error, nothing saved
        assertEquals(View.VISIBLE, form.countryLabel.tvError.visibility)
        // The failed submit saved nothing: the server still lists only the original address.
        assertEquals(1, addresses().size)
        run.tap(form.countryLabel.etInput)
        run.pick("Berlin") // a new city empties the street fields, typed again
        street()
        run.tap(screen.submitButton)
        run.waitForDialog(run.app.getString(R.string.add_update_adress_success))
        acceptDialog()
        at(R.id.addressesFragment)
        val list = ((run.screen as AddressesFragment).binding as TabButtonBinding).list
        run.waitUntil { list.adapter!!.itemCount == 2 }
        val saved = addresses().last()
        // line1 is built from the picked city, a comma and the text of cityEdit
        // ("Berlin,Lindenallee"). The flags show a shipping-only address because the first tab was
        // active when the form opened.
        assertEquals(listOf("Berlin,Lindenallee", "Max", true, false), listOf(saved.line1, saved.firstName, saved.shippingAddress, saved.billingAddress))
        val tabs = ((run.screen as AddressesFragment).binding as TabButtonBinding).tabs
        run.tap(tabs.getTabAt(1)!!.view) // billing: the new shipping address is not among them
        // The billing tab shows only the original address, which is why the count drops back to 1.
        assertEquals(1, list.adapter!!.itemCount)
        run.tap(tabs.getTabAt(0)!!.view)
        // Position 1 on the shipping tab is the address just added, so the edit applies to it.
        run.tap(row<AddressBindingBase>(list, 1).root) // the delivery-only address, edited
        run.waitUntil { run.screen is AddressAddUpdateFragment }
        ((run.screen as AddressAddUpdateFragment).binding as AddressFormBinding2).run { leftPanel.addressEdit.setText("Maxi"); run.tap(submitButton) }
        run.waitForDialog(run.app.getString(R.string.add_update_adress_success))
        // Editing keeps the shipping-only flags and replaces the first name in the same saved
        // address.
        assertEquals(listOf("Maxi", true, false), addresses().last().let { listOf(it.firstName, it.shippingAddress, it.billingAddress) })
    }

    /**
     * The address book as the server holds it, for comparison with what the screen lists.
     */
    private fun addresses() = runBlocking { run.shopApi().getAddresses("jane@example.com").body()!!.data!!.addresses }

    @Test
    fun favoritesListAndRemoveAProduct() {
        // The product is put on the wishlist through the API before the screen opens, so the list
        // starts with one item.
        runBlocking { run.shopApi().addToWishlist("P1003") } // liked earlier on the product page
        menu(R.id.myWishListFragment) { it.textFavorites }
        val grid = (run.screen as FavoritesFragment).binding.recycler
        run.waitUntil { grid.adapter!!.itemCount == 1 }
        run.tap(row<ItemActionsBinding>(grid, 0).imageFav)
        acceptDialog()
        run.waitUntil { grid.adapter!!.itemCount == 0 }
        // The removal reached the server, whose wishlist is now empty.
        assertEquals(0, runBlocking { run.shopApi().getWishlist("BASIC").body()!!.data!!.products.orEmpty().size })
    }

    @Test
    fun couponsShowTheCouponAGameWon() {
        // Saving a game score makes the server issue a coupon, which the active coupon list then
        // shows.
        runBlocking { run.shopApi().saveGame("jane@example.com", CouponScore(150)) }
        menu(R.id.sharedCouponsFragment) { it.textCoupons }
        // The wait also requires the child fragment's view, because its binding is read next.
        run.waitUntil { run.screen.childFragmentManager.fragments.any { it is DiscountCoupons && it.view != null } }
        val active = run.screen.childFragmentManager.fragments.first { it is DiscountCoupons } as DiscountCoupons
        run.waitUntil { active.binding.rvCoupon.adapter!!.itemCount == 1 }
        val coupon = row<OrderSummaryBinding>(active.binding.rvCoupon, 0)
        assertTrue(texts(coupon.root).toString(), texts(coupon.root).any { it.startsWith("GAME") })
        run.tap(coupon.cuponbtn) // copy: the code goes to the clipboard and a toast says so until closed
        val copied = run.app.getSystemService(ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(copied, copied.startsWith("GAME") && texts(coupon.root).any { copied in it })
        // The copy confirmation is a Dialog, so getLatestDialog finds it. Closing it through
        // ivClose is checked via isShowing.
        val toast = org.robolectric.shadows.ShadowDialog.getLatestDialog()
        assertTrue(toast.isShowing)
        assertTrue(run.app.getString(R.string.word_code_copied) in texts(toast.window!!.decorView))
        run.tap(toast.findViewById(R.id.ivClose))
        assertFalse(toast.isShowing)
    }

    @Test
    fun aCouponUsedInAnOrderIsListedUnderTheUsedTab() {
        val code = useAGameCouponInAnOrder()
        menu(R.id.sharedCouponsFragment) { it.textCoupons }
        val tabs = (run.screen as DiscountFragment).binding.tabs
        // The coupon screen has exactly these two tabs, in this order.
        assertEquals(listOf("Active", "Used / expired"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        run.tap(tabs.getTabAt(1)!!.view)
        // The used tab's fragment is created only after its tab is selected, so the test waits for
        // it.
        run.waitUntil { run.screen.childFragmentManager.fragments.any { it is DiscountCouponsPassive && it.view != null } }
        val used = run.screen.childFragmentManager.fragments.first { it is DiscountCouponsPassive } as DiscountCouponsPassive
        run.waitUntil { used.binding.rvCoupon.adapter!!.itemCount == 1 }
        val coupon = row<OrderSummaryBinding>(used.binding.rvCoupon, 0)
        assertTrue(texts(coupon.root).toString(), texts(coupon.root).any { code in it })
    }

    @Test
    fun aUsedCouponLeavesTheActiveTabEmpty() {
        useAGameCouponInAnOrder()
        menu(R.id.sharedCouponsFragment) { it.textCoupons }
        run.waitUntil { run.screen.childFragmentManager.fragments.any { it is DiscountCoupons && it.view != null } }
        val active = run.screen.childFragmentManager.fragments.first { it is DiscountCoupons } as DiscountCoupons
        run.waitUntil { active.binding.titleText.visibility == View.VISIBLE }
        // Waiting half a second of wall time gives that diff time to land. Without it, a zero
        // count could be read before the list had filled.
        val listsDiffed = System.currentTimeMillis() + 500 // a list adapter diffs off the main thread
        run.waitUntil { System.currentTimeMillis() > listsDiffed }
        assertEquals(0, active.binding.rvCoupon.adapter!!.itemCount)
    }

    /**
     * Runs a whole order through the API with no UI: win a coupon, fill a cart, apply the coupon,
     * set the first address and place the order. It returns the coupon code so callers can look
     * for it on screen.
     */
    private fun useAGameCouponInAnOrder(): String {
        val email = "jane@example.com"
        return runBlocking {
            val api = run.shopApi()
            api.saveGame(email, CouponScore(150))
            val code = api.getGameCoupons(email).body()!!.data!!.gameCoupons[0].couponCode
            val cart = api.createCart(email).body()!!.data!!.code
            api.addToCart(email, cart, "P1003", 2)
            api.applyVoucher(email, code)
            api.setDeliveryAddress(email, cart, api.getAddresses(email).body()!!.data!!.addresses[0].addressId)
            api.placeOrder(email, cart, AddPaymentMethodResponse())
            // The coupon is confirmed as used on the server before any screen is opened, so a
            // failure here points at the API flow rather than the UI.
            assertEquals(true, api.getGameCoupons(email).body()!!.data!!.gameCoupons[0].isUsed)
            code
        }
    }

    @Test
    fun theAddAddressFormOpensAndItsSaveSendsNothing() { // I16: nothing in the app opens it; its Save handler is empty in the source
        val form = run.open(R.id.addAddressFragment) as AddAddressFragment
        // The request count is recorded before the tap, so any request the Save button sent would
        // show as a larger count.
        val sent = run.server.requests.size
        run.tap(form.binding.buttonSave)
        assertEquals(R.id.addAddressFragment, run.nav.currentDestination?.id)
        assertEquals(sent, run.server.requests.size)
    }
}
