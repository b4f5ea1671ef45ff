package net.galviza.client.karacaeu.ui.dowry

import android.view.View
import android.widget.TextView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BasketBinding
import app.databinding.DowryBinding
import app.gift.DowryProduct
import app.gift.DowryProductGroup
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.basket.CheckoutFragment
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import net.galviza.client.karacaeu.ui.login.tap
import net.galviza.client.karacaeu.view.emptyview.EmptyView
import testsupport.AppRunner
import testsupport.RunningApp

/** H1 bundle set (DowryFragment) from a link: choose a product per group, the discount tier, the price summary, add to the basket. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class DowryScreenTest {
    private val run = RunningApp()
    private val dm get() = ViewModelProvider(run.activity)[BasketViewModel::class.java].dataManager

    @After
    fun stop() {
        BasketViewModel.cachedBasket = null
        run.stop()
    }

    /** Opens the set from a link to it, as the home page hands a link on (the router lower-cases the set's id). */
    private fun openBundle(): DowryBinding {
        run.idleUntil { (run.screen as? HomePageFragment)?.lifecycle?.currentState == Lifecycle.State.RESUMED }
        (run.screen as HomePageFragment).handleDeepLink("bundle/B1")
        run.idleUntil { (run.screen as? DowryFragment)?.viewModel?.dowry != null }
        return (run.screen as DowryFragment).binding as DowryBinding
    }

    /** The row the list shows for adapter position [i], scrolled into view. */
    private fun row(list: RecyclerView, i: Int): View {
        list.scrollToPosition(i)
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 2000)
        return list.findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun cartCodes() = runBlocking {
        (AltarexDataManager.basketFlow(dm).last() as Result2.Success).value.carts!![0].entries.orEmpty().map { it.product!!.code }
    }

    private fun dialogTexts(): List<String> = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.window?.decorView?.texts().orEmpty()

    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is android.view.ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    /** Opens group [name] (a tap on its row) unless open, and adds its first product (the product row's add control). */
    private fun choose(binding: DowryBinding, name: String) {
        val items = { (run.screen as DowryFragment).viewModel.items.value!! }
        val group = items().filterIsInstance<DowryProductGroup>().single { it.containerName == name }
        if (!group.expanded) run.tap(row(binding.rvItems, items().indexOf(group)))
        val product = items().indexOfFirst { (it as? DowryProduct)?.parent === group }
        run.tap(row(binding.rvItems, product).findViewById(R.id.valueText))
    }

    @Test
    fun h1_aShopperWithNoBasketYetChoosesAProductPerGroupGetsTheDiscountAndAddsTheSetToTheBasket() {
        val binding = openBundle()
        run.idleUntil { binding.emptyView.state.type == EmptyView.TYPE_CONTENT } // loaded: the spinner is gone
        run.tap(binding.subtitleText) // clear the preselection
        choose(binding, "Pans")
        choose(binding, "Knives")
        // both groups chosen: the discount tier (15 % on 2 products) is offered
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().joinToString().contains("15"))
        assertEquals("€58.99", binding.totalText.text.toString()) // the set's price summary: 15 % off €69.40
        assertEquals("€69.40", binding.footerText.text.toString())
        run.tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.countText)) // add to basket: the cart is made first
        run.idleUntil { run.nav.currentDestination?.id != R.id.dowryFragment } // added: the screen goes on
        assertEquals(listOf("P1001", "P1003"), cartCodes())
        run.nav.navigate(R.id.action_global_cartFragment)
        val rows = { ((run.screen as? CheckoutFragment)?.binding as? BasketBinding)?.recommendList }
        run.idleUntil { rows()?.adapter?.itemCount == 2 }
        assertEquals(listOf("Cast Iron Pan 28 cm", "Chef Knife 20 cm"), (0 until 2).map { row(rows()!!, it).findViewById<TextView>(R.id.titleText).text.toString() })
        assertEquals("€58.99", ((run.screen as CheckoutFragment).binding as BasketBinding).priceText.text.toString()) // the set's 15 % off its lines
    }

    @Test
    fun h1_aSetMissingAMandatoryGroupIsRefusedAndNothingIsAdded() {
        runBlocking { dm.createNewCartEu().last() }
        val binding = openBundle()
        run.tap(binding.subtitleText)
        choose(binding, "Pans")
        run.tap(binding.titleText) // add
        run.idleUntil { dialogTexts().isNotEmpty() }
        assertTrue(dialogTexts().joinToString(), dialogTexts().any { it.contains("Knives") && !it.contains("Pans") })
        assertEquals(emptyList<String>(), cartCodes())
    }
}
