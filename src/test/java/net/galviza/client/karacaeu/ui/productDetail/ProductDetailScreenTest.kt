/*
 * Exercises the product detail screen in the running app: quantity and size pickers, adding to the
 * basket, favourites, the stock reminder, sharing, the store and description screens, reviews and
 * the new-review form, recommendation rows and the photo pager. Each test opens a product with
 * open(), which navigates with the directions the app's links use and waits for the product's name
 * in the view tree. Tests then tap bindings and wait with until for a destination, a view state or
 * data stored on the shop server. Basket state lives in the static BasketViewModel.cachedBasket,
 * so it is cleared before and after each test.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.altarex.di.ProductDetailDirections
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.search.rowView
import net.galviza.client.karacaeu.ui.search.rowsOf
import net.galviza.client.karacaeu.ui.search.shopGet
import net.galviza.client.karacaeu.ui.search.signIn
import testsupport.tap
import net.galviza.client.karacaeu.ui.search.tapRow
import testsupport.texts
import net.galviza.client.karacaeu.ui.search.until
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.AppRunner
import testsupport.RunningApp

/** P5 product detail: F1 view, F2 add to basket, F3 favorites, F4 stock reminder, F5 share, F6 store, F7 rows, F8 reviews, F9 new review, F12 description, F15 quantity. */
@RunWith(AppRunner::class)
@Config(application = App::class, qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
class ProductDetailScreenTest {
    private val run = RunningApp(country = null) // a first start: the welcome screen, then the catalog through the app's links

    @Before
    fun noCart() {
        // Cleared so each test starts with no cached cart, and the first add has to create one.
        BasketViewModel.cachedBasket = null
    }

    @After
    fun stop() {
        // Cleared again after the run so the next test does not find this test's cart.
        BasketViewModel.cachedBasket = null
        run.stop()
    }

    /** Opens the product as the app's links do (ProductDetailDirections) and waits until its name shows. */
    private fun open(code: String, name: String): ProductDetailFragment {
        // Waits first for the destination and then for the name, because the fragment exists
        // before its product data has been shown.
        run.nav.navigate(ProductDetailDirections(code, null, false, null))
        run.until { run.nav.currentDestination?.id == R.id.productDetailFragment }
        val pdp = run.screen as ProductDetailFragment
        run.until { name in texts(pdp.requireView()) }
        return pdp
    }

    private fun at(destination: Int) = run.until { run.nav.currentDestination?.id == destination }

    @Test
    fun aGuestSeesTheProductAndAddsTwoToANewCart() {
        val pdp = open("P1001", "Cast Iron Pan 28 cm").binding
        // F15: the quantity picker
        tap(pdp.deliveryText)
        // The quantity picker is a dialog holding a list; row 1 is the second choice, which sets
        // the shown quantity to 2.
        val sheet = ShadowDialog.getLatestDialog()
        run.tapRow(sheet.findViewById<RecyclerView>(R.id.recyclerView)!!, 1)
        assertEquals("2", pdp.deliveryText.text.toString())
        tap(pdp.addButton) // F2
        // Waits for both the cart guid and the addToCart request, then reads the guest cart from
        // the shop by that guid to check the stored code and quantity.
        run.until { BasketViewModel.cachedBasket?.guid != null && run.server.requests.any { it.endsWith("/addToCart") } }
        val cart = run.shopGet("users/anonymous/carts/" + BasketViewModel.cachedBasket!!.guid)
        assertTrue(cart, cart.contains("\"P1001\"") && cart.contains("\"quantity\":2"))
        run.until { run.activity.binding.bottomNav.getBadge(R.id.nav_basket)?.number == 1 } // the basket badge: one entry
    }

    @Test
    fun aComplementFromTheSectionIsAddedAndTheDialogShowsTheSubtotal() {
        run.signIn()
        val knife = open("P1003", "Chef Knife 20 cm")
        run.until { knife.binding.pagerSection.iconView.hasOnClickListeners() } // F10: the product's complementary products show
        tap(knife.binding.pagerSection.iconView) // the first complement's picture opens its page
        // Waits for a different ProductDetailFragment instance, not only the destination, because
        // the complement opens on the same destination as the knife.
        run.until { (run.screen as? ProductDetailFragment)?.takeIf { it !== knife }?.viewModel?.product?.code == "P1004" }
        tap((run.screen as ProductDetailFragment).binding.addButton)
        at(R.id.addToBasketComplementDialog)
        // The complement dialog is a fragment in the nav host's child fragment manager; single()
        // fails if there is none or more than one.
        val dialog = run.activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.fragments.filterIsInstance<AddToBasketComplementDialog>().single()
        run.until { dialog.binding.countView.text.startsWith("1 items") }
        // The signed-in user's current cart on the shop must now hold the complement.
        assertTrue(run.shopGet("users/current/carts/current").contains("\"P1004\""))
    }

    @Test
    fun aSizeChangeLoadsTheOtherProductWhichIsOutOfStock() {
        val pdp = open("P2001", "Dinner Plate Set of 6").binding
        assertEquals(View.VISIBLE, pdp.addButton.visibility)
        assertEquals(View.GONE, pdp.cartButton.visibility) // in stock: only "Add to basket"
        // Each row of the size list reads as one text; row 1 is the other size, whose product
        // replaces this one.
        assertEquals(listOf(listOf("Set of 6"), listOf("Set of 4")), run.rowsOf(pdp.imagesList))
        run.tapRow(pdp.imagesList, 1) // F15: the size picker
        run.until { "Wine Glasses Set of 4" in texts(pdp.root) }
        assertEquals(View.VISIBLE, pdp.cartButton.visibility) // out of stock: the stock reminder instead
        assertEquals(View.GONE, pdp.addButton.visibility) // and no "Add to basket" left from the size before
        assertNotNull(run.rowView(pdp.imagesList, 1).findViewById<View>(R.id.textView).background) // the chosen size's white word on its tinted chip
    }

    @Test
    fun theProductsCampaignsRotateAndListInTheirSheet() {
        val pdp = open("P1001", "Cast Iron Pan 28 cm").binding
        // The campaign title rotates in a view switcher, so the wait polls whichever view the
        // switcher currently shows.
        run.until { (pdp.priceSwitcher.currentView as android.widget.TextView).text.toString() == "Autumn sale" } // F15
        tap(pdp.campaignText) // F14
        val sheet = ShadowDialog.getLatestDialog() as ProductCampaignsDialog
        val list = sheet.findViewById<RecyclerView>(R.id.recyclerView_3)!!
        assertEquals(listOf("Autumn sale"), (list.adapter as app.productdetail.ProductStripAdapter).currentList.map { it.title })
        assertEquals(listOf(listOf("Autumn sale")), run.rowsOf(list)) // the sheet lays its rows out
    }

    @Test
    fun aSignedInUserFavorsAndUnfavorsTheProduct() {
        run.signIn()
        val pdp = open("P1003", "Chef Knife 20 cm").binding
        tap(pdp.favoriteButton) // F3
        // Each favourite tap is checked against the shop's wishlist, not only the button's look.
        run.until { run.shopGet("wishlist/all?fields=BASIC").contains("P1003") }
        tap(pdp.favoriteButton)
        run.until { !run.shopGet("wishlist/all?fields=BASIC").contains("P1003") }
        tap(pdp.codeText) // the page made again after Description still shows the product
        at(R.id.productDescriptionFragment)
        run.activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.productDetailFragment)
        // Waits for the rebuilt page to show both the name and the price.
        run.until { texts((run.screen as ProductDetailFragment).requireView()).containsAll(listOf("Chef Knife 20 cm", "€29.50")) }
    }

    @Test
    fun aGuestIsSentToLoginForFavoritesAndTheStockReminder() {
        val pdp = open("P2002", "Wine Glasses Set of 4").binding
        tap(pdp.favoriteButton)
        at(R.id.loginFragment)
        run.nav.popBackStack()
        at(R.id.productDetailFragment)
        tap(pdp.cartButton)
        at(R.id.loginFragment)
        // The login screen receives the product screen's id as the place to go on to after signing
        // in.
        assertEquals(R.id.productDetailFragment, run.nav.currentBackStackEntry!!.arguments!!.getInt("nextDestination"))
    }

    @Test
    fun anOutOfStockProductOffersTheReminderWhichIsFiled() {
        run.signIn()
        val pdp = open("P2002", "Wine Glasses Set of 4").binding
        assertEquals(View.VISIBLE, pdp.cartButton.visibility)
        assertEquals(View.GONE, pdp.addButton.visibility) // out of stock: only "Notify me"
        tap(pdp.cartButton) // F4
        // Any logged request mentioning P2002 counts as the filed reminder; the scan runs
        // synchronized on the shop object.
        run.until { synchronized(run.server.shop) { run.server.shop.received.any { it.toString().contains("P2002") } } }
        run.until { ShadowDialog.getLatestDialog()?.isShowing == true }
    }

    @Test
    fun shareStoreAndDescriptionLeaveTheScreenWithTheProduct() {
        val pdp = open("P1001", "Cast Iron Pan 28 cm")
        tap(pdp.binding.shareButton) // F5
        // The share tap starts a chooser; the product's own intent travels inside it as
        // EXTRA_INTENT, and its text carries the product code.
        val chooser = shadowOf(run.activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val sent = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.contains("P1001"))

        tap(pdp.binding.codeText) // F12
        at(R.id.productDescriptionFragment)
        val description = (run.screen as net.galviza.client.karacaeu.ui.productDetail.photoDetail.ProductDescriptionFragment).binding.webView
        // The description is loaded with a base URL, so the shadow's last data of that kind holds
        // the product's description.
        assertTrue(shadowOf(description).lastLoadDataWithBaseURL.data.contains("Enamelled cast iron pan."))
        run.nav.popBackStack()
        at(R.id.productDetailFragment)

        tap((run.screen as ProductDetailFragment).binding.optionsLayout) // F6
        at(R.id.storeFragment)
        // The store screen gets the product code as its productId argument.
        assertEquals("P1001", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun theReviewsListAndASignedInUsersReviewJoinsIt() {
        run.signIn()
        val pdp = open("P1001", "Cast Iron Pan 28 cm").binding
        tap(pdp.variantSection.negativeButton) // F8
        at(R.id.productReviewsFragment)
        val reviews = (run.screen as ProductReviewsFragment).binding.cartList
        run.until { reviews.adapter?.itemCount == 1 }
        assertTrue(run.rowsOf(reviews)[0].contains("Heats evenly."))
        // The binding is checked by type because only a RatingBinding has ratingText; the line
        // shows the average and the count, 5.0 from one rating.
        run.until { (run.screen as ProductReviewsFragment).binding.let { it is app.databinding.RatingBinding && it.ratingText.text.toString() == "5.0 (1)" } }
        val star = reviews.getChildAt(0).findViewById<android.widget.ImageView>(R.id.star5) // rated 5: its fifth star filled
        assertEquals(View.VISIBLE, star.visibility)
        // The fifth star's drawable must be a GradientDrawable whose default colour is exactly
        // this ARGB value.
        assertEquals(0xFFFFB300.toInt(), (star.drawable as android.graphics.drawable.GradientDrawable).color!!.defaultColor)

        tap((run.screen as ProductReviewsFragment).binding.confirmButton) // F9
        at(R.id.newReviewFragment)
        val form = (run.screen as NewReviewFragment).binding
        tap(form.imageStar4)
        tap(form.buttonSendReview) // an empty comment is refused by the form check
        form.editReview.etInput.setText("Too short")
        // A comment this short is refused as well, so the shop still holds only the earlier
        // comment.
        tap(form.buttonSendReview)
        assertEquals(listOf("Heats evenly."), reviewComments())
        form.editReview.etInput.setText("Solid pan, heats evenly and cleans up well.")
        tap(form.buttonSendReview)
        // The valid comment is sent; the shop lists it after the existing one.
        run.until { reviewComments().size == 2 }
        assertEquals("Solid pan, heats evenly and cleans up well.", reviewComments()[1])
    }

    @Test
    fun aGuestsReviewFromTheProductPageSignsInFirstAndEndsOnTheProduct() {
        tap(open("P1003", "Chef Knife 20 cm").binding.variantSection.positiveButton) // F9 from the product page
        at(R.id.loginFragment)
        // One Back press must leave both the login screen and the form it was opened for.
        run.activity.onBackPressedDispatcher.onBackPressed() // Back leaves the login and the form under it
        at(R.id.productDetailFragment)
        tap((run.screen as ProductDetailFragment).binding.variantSection.positiveButton)
        at(R.id.loginFragment)
        val login = (run.screen as net.galviza.client.karacaeu.ui.login.LoginFragment).binding
        login.loginEmail.setText("jane@example.com")
        login.loginPassword.setText("secret123")
        tap(login.login)
        at(R.id.newReviewFragment)
        val form = (run.screen as NewReviewFragment).binding
        form.editReview.etInput.setText("A sharp, well balanced knife that keeps its edge for many weeks.")
        tap(form.buttonSendReview)
        run.until { ShadowDialog.getShownDialogs().any { it is AltarexAlertDialog && it.isShowing } }
        // Taps the dialog's negative button, which is its only confirming button here.
        tap(ShadowDialog.getShownDialogs().first { it is AltarexAlertDialog }.findViewById(R.id.negativeButton))
        at(R.id.productDetailFragment) // the one dialog's OK leaves the form: none is left over the page
        assertTrue(ShadowDialog.getShownDialogs().none { it.isShowing })
        val shown = texts((run.screen as ProductDetailFragment).requireView())
        assertTrue(shown.toString(), "Chef Knife 20 cm" in shown && "€29.50" in shown)
    }

    @Test
    fun aSentReviewIsConfirmedAndNotShownAsAnError() {
        run.signIn()
        tap(open("P1003", "Chef Knife 20 cm").binding.variantSection.positiveButton)
        at(R.id.newReviewFragment)
        val form = (run.screen as NewReviewFragment).binding
        form.editReview.etInput.setText("A sharp, well balanced knife that keeps its edge for many weeks.")
        tap(form.buttonSendReview)
        run.until { ShadowDialog.getShownDialogs().any { it is AltarexAlertDialog && it.isShowing } }
        val shown = texts(ShadowDialog.getShownDialogs().first { it is AltarexAlertDialog }.window!!.decorView)
        // The confirmation must carry the sent message and none of the basket's empty-state text.
        assertTrue(shown.toString(), "Your review has been sent." in shown && "Basket empty" !in shown)
    }

    /**
     * Parses the shop's stored reviews for P1001 with Gson from data.reviews and returns each
     * comment in the order the shop gives them.
     */
    private fun reviewComments(): List<String> =
        com.google.gson.JsonParser.parseString(run.shopGet("products/P1001/reviews")).asJsonObject["data"].asJsonObject["reviews"]
            .asJsonArray.map { it.asJsonObject["comment"].asString }

    @Test
    fun aRecommendationRowsSeeAllOpensItsList() {
        val pdp = open("P1001", "Cast Iron Pan 28 cm").binding
        // All three recommendation sections must have items before the tap, so the see-all link
        // belongs to a loaded section.
        run.until { listOf(pdp.reviewsSection, pdp.specsSection, pdp.questionsSection).all { (it.recyclerView.adapter?.itemCount ?: 0) > 0 } }
        tap(pdp.specsSection.subtitleView) // F7 / D8
        at(R.id.recommendedProductListFragment)
        val list = run.screen as net.galviza.client.karacaeu.ui.recommended.RecommendedProductListFragment
        // The related list must hold exactly one product.
        run.until { list.binding.orderRecyclerView.adapter?.itemCount == 1 } // related: the pan's other cookware in stock
        assertTrue(run.rowsOf(list.binding.orderRecyclerView)[0].contains("Stock Pot 6 l"))
    }

    @Test
    fun aTapOnThePhotoOpensTheFullScreenPager() {
        val pager = open("P1001", "Cast Iron Pan 28 cm").binding.imagePager
        run.until { pager.childCount > 0 }
        val page = pager.getChildAt(0)
        // A tap is built from a DOWN and an UP event 50 ms apart at the same point on the first
        // page of the pager.
        val t = android.os.SystemClock.uptimeMillis()
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 5f, 5f, 0))
        page.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_UP, 5f, 5f, 0))
        // Letting 500 ms pass gives a double-tap check time to settle on a single tap before
        // anything navigates.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500)) // the tap is a single one
        at(R.id.photoDetailFragment) // F11
        // The pager opens on the tapped photo, index 0.
        assertEquals(0, run.nav.currentBackStackEntry!!.arguments!!.getInt("currentItem"))
        tap(run.screen.requireView().findViewById(R.id.close))
        at(R.id.productDetailFragment)
        tap((run.screen as ProductDetailFragment).binding.codeText) // after the photo, Back still leaves Description
        at(R.id.productDescriptionFragment)
        run.activity.onBackPressedDispatcher.onBackPressed()
        at(R.id.productDetailFragment)
    }

    @Test
    fun theReviewsHeaderFoldsTheReviewsAndTheRatingOpensThem() {
        val pdp = open("P1001", "Cast Iron Pan 28 cm").binding
        tap(pdp.returnText) // F15: the reviews header (its bound text: title and count) folds the reviews block
        assertEquals(View.GONE, pdp.bottomLayout.visibility)
        // The rating line opens the reviews block again, which makes the reviews block visible
        // once more.
        tap(pdp.extraText) // the rating line scrolls to the reviews and opens them again
        assertEquals(View.VISIBLE, pdp.bottomLayout.visibility)
    }
}
