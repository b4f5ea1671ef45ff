package net.galviza.client.karacaeu.ui.dowry

import android.app.Application
import app.image.Result2
import kotlinx.coroutines.flow.last
import kotlinx.coroutines.runBlocking
import net.galviza.client.karacaeu.remote.AltarexDataManager
import net.galviza.client.karacaeu.ui.basket.BasketViewModel
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel.Alert
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import testsupport.JobGraph
import testsupport.untilMain

/** H1 bundle set (DowryFragment): the set loads with its price summary and its selection goes to the basket. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DowryViewModelTest {
    private val graph = JobGraph()
    private val vm = DowryViewModel(graph.dataManager) // DI case 15

    init {
        BasketViewModel.cachedBasket = null
        runBlocking { graph.dataManager.createNewCartEu().last() as Result2.Success }
    }

    @After
    fun tearDown() {
        BasketViewModel.cachedBasket = null
        graph.stop()
    }

    private fun load() {
        vm.getDowry("B1")
        untilMain("bundle") { vm.dowry != null && vm.priceState.value != null }
    }

    @Test
    fun theBundleIsPricedWithItsDiscountAndAddedToTheBasket() {
        load()
        val price = vm.priceState.value!!
        assertEquals(2, price.quantity)
        assertTrue(price.purchasable)
        assertEquals(39.9 + 29.5, price.listPrice, 0.001)
        assertEquals((39.9 + 29.5) * 0.85, price.price, 0.001)

        vm.onDialogConfirmed()
        untilMain("added") { vm.alert.value == Alert.NoAlert }
        val cart = runBlocking { (AltarexDataManager.basketFlow(graph.dataManager).last() as Result2.Success).value.carts!![0] }
        assertEquals(listOf("P1001", "P1003"), cart.entries!!.map { it.product!!.code })
    }

    @Test
    fun aMandatoryGroupWithoutAChoiceIsNamedAndNothingIsAdded() {
        load()
        vm.dowry!!.containers!!.single { it.containerName == "Knives" }.containerProducts!!.forEach { it.selectedQuantity = null }
        vm.addToCart()
        assertEquals(Alert.MandatoryCategory(2, "Knives"), vm.alert.value)
        val cart = runBlocking { (AltarexDataManager.basketFlow(graph.dataManager).last() as Result2.Success).value.carts!![0] }
        assertEquals(emptyList<Any>(), cart.entries.orEmpty())
    }
}
