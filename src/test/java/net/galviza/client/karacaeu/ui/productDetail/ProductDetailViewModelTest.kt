/*
 * Drives ProductDetailViewModel directly against the JobGraph's server and data manager. A
 * Robolectric activity supplies the context and image view that loadProductDetail needs. Each test
 * first calls open, which restores the productId argument and waits until productLiveData carries
 * that product, so vm.product is set before addShown or the review calls read it.
 * BasketViewModel.cachedBasket is a static cart shared by the whole process. It is reset before
 * and after every test so one test's cart cannot reach another, and tearDown also stops the graph.
 */
package net.galviza.client.karacaeu.ui.productDetail

import android.app.Activity
import android.app.Application
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.RequestType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.StateType
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel.ViewState
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.service.AnalyticsUserHelper
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailViewModel.UiEvent
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper
import app.cart.model.BasketEU
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.signInAs
import testsupport.untilMain

/** P5 product detail: F1 view, F2 add to basket, F3 favorite, F4 stock reminder, F8 reviews, F9 new review, F10 complements. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ProductDetailViewModelTest {
    /**
     * JUnit builds a new test instance for each test method, so each test gets its own graph,
     * preferences and data manager.
     */
    private val graph = JobGraph()
    private val activity: Activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    // DI case 38
    private val vm = ProductDetailViewModel(graph.dataManager, SeltanorHelper(), graph.prefs, AnalyticsUserHelper(graph.app, graph.prefs))

    @Before
    fun noCart() {
        BasketViewModel.cachedBasket = null
    }

    @After
    fun tearDown() {
        BasketViewModel.cachedBasket = null
        graph.stop()
    }

    /** ProductDetailFragment: restoreState from ProductDetailDirections args, then loadProductDetail. */
    private fun open(code: String) = vm.run {
        restoreState(bundleOf("productId" to code))
        loadProductDetail(null, AppCompatImageView(activity), activity)
        // The wait matches this exact code, so an event left over from another product cannot
        // satisfy it.
        untilMain("product $code") { (productLiveData.value as? UiEvent.OnProductDetail)?.productDetailData?.code == code }
        // Read only after the wait, so it is the product that was just loaded; the !! fails the
        // test if the event arrived but the field was not set.
        product!!
    }

    /**
     * Reads the server's basket through the real basketFlow, and last() blocks until that flow
     * completes. A non-success result, a missing cart or no entries all give an empty list rather
     * than an exception, so callers can keep polling on it.
     */
    private fun cartLines() = runBlocking {
        (AltarexDataManager.basketFlow(graph.dataManager).last() as? Result2.Success)?.value?.carts?.firstOrNull()?.entries.orEmpty()
            .map { it.product!!.code to it.quantity }
    }

    /**
     * The PDP's add button: without a known cart a guest gets a new one (createNewCart) and a
     * signed-in user's cart is fetched (getBasket) first; then addToCart.
     */
    private fun addShown(quantity: Int) {
        val product = vm.product!!
        val add = { vm.addToCart(product, product.variantOptions!![0].code!!, quantity, activity) }
        // Cleared first so the wait below can only pass on the ACTION content state this add
        // produces, not on one left over from loading.
        vm.state.value = null
        if (graph.prefs.isLoggedIn) {
            // The check depends on the user: a signed-in user's cart is keyed by code and a
            // guest's by guid. When that key is null or empty, the add runs as the callback after
            // the cart is fetched or created; otherwise it runs at once.
            if (BasketViewModel.cachedBasket?.code.isNullOrEmpty()) vm.getBasket(add) else add()
        } else {
            if (BasketViewModel.cachedBasket?.guid.isNullOrEmpty()) vm.createNewCart(add) else add()
        }
        untilMain("added") { vm.state.value == ViewState.ContentState(RequestType.ACTION) }
    }

    @Test
    fun anAddToACartTheServerNoLongerKnowsMakesANewCartAndAddsAgain() {
        open("P1003")
        // A cached cart with a guid the server does not hold, so the first add is refused and the
        // view model has to recover with a new cart.
        BasketViewModel.cachedBasket = BasketEU("gone", "no-such-guid", 0)
        addShown(1)
        // Polled rather than asserted once, since the retried add may reach the server after
        // addShown has returned.
        untilMain("retried add") { cartLines() == listOf("P1003" to 1) }
    }

    @Test
    fun reviewsListAndANewReviewJoinsThemWhileABadRatingIsRefused() {
        open("P1001")
        vm.loadProductReviews(1) // F8
        // The reviews event is delivered on stockReminderLiveData, so that is the live data the
        // wait watches.
        untilMain("reviews") { vm.stockReminderLiveData.value is UiEvent.OnProductReviews }
        assertEquals(listOf("Heats evenly."), vm.productReviews!!.reviews!!.map { it.comment })

        vm.newReview(4, "Good value") // F9
        untilMain("review sent") { vm.wishlistLiveData.value == UiEvent.OnReviewSent }
        // A rating of 0 must end in ErrorState; the reload below then has to show only the two
        // accepted reviews.
        vm.newReview(0, "no stars")
        untilMain("refused") { vm.state.value is ViewState.ErrorState }
        vm.loadProductReviews(1)
        // Page 1 grows from one review to two, the seeded one followed by the rating-4 review,
        // which is why index 1 is checked.
        untilMain("reviews again") { vm.productReviews!!.reviews!!.size == 2 }
        assertEquals("Good value", vm.productReviews!!.reviews!![1].comment)
    }
}
