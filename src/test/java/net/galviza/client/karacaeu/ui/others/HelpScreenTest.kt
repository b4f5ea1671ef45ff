/*
 * Drives the running app through its help and info screens: the more menu's entries, the FAQ
 * groups, the contact panel, the touch form, the broken-part form, the chatbot and the web pages.
 * Each test opens a destination on the shared RunningApp and acts on the screen's binding or view
 * model. It then waits with idleUntil for a navigation destination, a view's text or a request
 * that run.server.shop recorded. Signing in goes through the login view model rather than typed
 * fields. received() filters the shop's request log by type so a test can read the JSON body that
 * was sent.
 */
package net.galviza.client.karacaeu.ui.others

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import app.databinding.BaseSixViewBinding
import app.databinding.CountryFormBinding2
import app.databinding.DetailBinding3
import app.databinding.ListEmptyBinding
import app.databinding.ListScreenBinding
import app.databinding.QuadPanelBinding
import app.databinding.TouchFormBinding
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.chatbot.ChatbotFragment
import net.galviza.client.karacaeu.ui.login.LoginFragment
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.AppRunner
import testsupport.RunningApp
import java.io.File
import java.time.Duration
import testsupport.tap
import testsupport.texts
import testsupport.tappable
import testsupport.at
import testsupport.binding

/** P10 help jobs K1-K9 from the app's start: the more menu, FAQ, contact, touch form, broken part, web pages. */
@RunWith(AppRunner::class)
@Config(application = App::class)
class HelpScreenTest {
    /**
     * One running app per test instance; every helper below reads its screen, nav controller and
     * server, and stop() after each test tears it down.
     */
    private val run = RunningApp()

    @After
    fun stop() = run.stop()

    /**
     * Forces a measure and layout pass at a fixed 1080 by 4000 pixel size, so the list creates and
     * binds its row views even though nothing draws them. It returns the same list so it can be
     * chained inside a wait condition.
     */
    private fun RecyclerView.laidOut(): RecyclerView {
        measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        layout(0, 0, 1080, 4000)
        return this
    }

    /**
     * Searches the current screen's view tree depth first for the first WebView, recursing into
     * each ViewGroup's children in order; the !! fails the test with a NullPointerException when
     * the screen holds none.
     */
    private fun webView(): WebView {
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(run.screen.requireView())!!
    }

    /** Signs in through the login screen's view model call, as its login button does. */
    private fun signIn() {
        // Navigates with the same generated directions the screens use for a guest, then waits for
        // the login screen before calling its view model.
        run.nav.navigate(app.altarex.di.LoginFragmentDirections(false, -1, null)) // as the screens send a guest to sign in
        run.idleUntil { run.screen is LoginFragment }
        (run.screen as LoginFragment).viewModel.passwordLogin("jane@example.com", "secret123", false, hatirla = true)
        // Waiting until the login screen has been left makes the sign-in complete before the
        // caller opens its next screen.
        run.idleUntil { run.screen !is LoginFragment }
    }

    /**
     * Returns each request the shop logged whose type field equals the given one, in log order; an
     * unknown or unsent type gives an empty list, which tests use to prove that nothing was sent.
     */
    private fun received(type: String) = run.server.shop.received.filter { it["type"].asString == type }

    @Test
    fun theMoreMenuOpensEachEntry() {
        // Pairs each more-menu view with the destination its tap should reach; two entries expect
        // the login screen because the test runs as a guest.
        val entries = listOf(
            "goCategoryPage" to { b: DetailBinding3 -> b.priceView },
            "campaignsListFragment" to { b: DetailBinding3 -> b.subtitleView },
            "freeWebViewFragment" to { b: DetailBinding3 -> b.statusView },
            "goBrandsFragment" to { b: DetailBinding3 -> b.titleView },
            "countryLanguage" to { b: DetailBinding3 -> b.actionsLayout },
            "goStoresFragment" to { b: DetailBinding3 -> b.footerView },
            "goContactFormFragment" to { b: DetailBinding3 -> b.dateView },
            "fenvoVoFragment" to { b: DetailBinding3 -> b.phoneView },
            "goGiftCardFragment" to { b: DetailBinding3 -> b.addressView },
            "loginFragment" to { b: DetailBinding3 -> b.countView }, // favourites ask a guest to sign in
            "loginFragment" to { b: DetailBinding3 -> b.ratingView }, // so does the game
        )
        // Reopens the more menu before each tap so every entry starts from that menu rather than
        // from wherever the previous entry led.
        for ((destination, view) in entries) {
            run.open(R.id.othersFragment)
            tap(view(run.binding()))
            run.idleUntil { run.at() == destination }
        }
    }

    @Test
    fun theMoreMenusGameSignsAGuestInThenItsLobbyLeadsOn() {
        run.open(R.id.othersFragment)
        tap(run.binding<DetailBinding3>().ratingView)
        // As a guest the game entry first routes to login; after passwordLogin the login screen
        // itself goes on to the lobby, so the next wait checks that forwarding.
        run.idleUntil { run.screen is LoginFragment }
        (run.screen as LoginFragment).viewModel.passwordLogin("jane@example.com", "secret123", false, hatirla = true)
        run.idleUntil { run.at() == "gameHomeFragment" } // where the login screen was told to go on to
        run.open(R.id.othersFragment)
        tap(run.binding<DetailBinding3>().ratingView) // signed in: straight to the lobby
        run.idleUntil { run.at() == "gameHomeFragment" }
        // In the lobby, the left icon leads to the how-to screen.
        tap(run.binding<BaseSixViewBinding>().leftIcon)
        run.idleUntil { run.at() == "gameHowToFragment" }
    }

    @Test
    fun faqGroupsOpenTheirQuestions() {
        run.open(R.id.faqMenuFragment)
        val groups = run.binding<ListEmptyBinding>().recyclerView
        // Lays the group list out on each poll until exactly one row exists and it reads Orders;
        // tapping before the data arrives would find no child to tap.
        run.idleUntil { groups.laidOut().childCount == 1 && texts(groups).contains("Orders") }
        // tappable picks the clickable view inside the row; the !! fails the test when the row has
        // none.
        tap(tappable(groups.getChildAt(0))!!)
        run.idleUntil { run.at() == "faqFragment" }
        val questions = run.binding<ListScreenBinding>().list.laidOut()
        // The questions adapter already holds its one item when the screen opens, but the row text
        // is only bound after a frame, hence the separate wait below.
        assertEquals(1, questions.adapter!!.itemCount)
        run.idleUntil {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20)) // a frame: the rows' bindings run
            texts(questions.laidOut()).contains("How do I track my order?")
        }
    }

    @Test
    fun theContactPanelOpensAboutUsAndTheBrokenPartForm() {
        run.open(R.id.contactFragment)
        // The contact screen is opened again before the third panel, because the first tap left
        // it.
        tap(run.binding<QuadPanelBinding>().fourthPanel)
        run.idleUntil { run.at() == "fenvoVoFragment" }
        run.open(R.id.contactFragment)
        tap(run.binding<QuadPanelBinding>().thirdPanel)
        run.idleUntil { run.at() == "aboutUsFragment" }
        // The shadow records the last URL passed to the web view, so this checks the exact address
        // the about-us screen loads.
        assertEquals("https://www.shop.example/about-us", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun theTouchFormIsSentWithItsTopicAndCleared() {
        run.open(R.id.goContactFormFragment)
        val form = run.binding<TouchFormBinding>()
        // Waits for the topics to load, since setting the position before the list exists would
        // pick no topic.
        run.idleUntil { (run.screen as TouchFormFragment).viewModel.topics.value?.isNotEmpty() == true }
        form.position = 2 // "Return", as the topic picker's choice sets it
        // Each field gets the value the submitted body should carry; only the topic and the
        // message text are checked below.
        form.phoneEditText.setText("Jane Doe")
        form.zipEditText.setText("10117")
        form.nameEditText.setText("jane@example.com")
        form.emailEditText.setText("1701234567")
        form.surnameEditText.setText("Where is my parcel?")
        tap(form.submitButton)
        // Sending runs in the background, so the test waits for the shop to log a contactForm
        // request before reading its body.
        run.idleUntil { received("contactForm").isNotEmpty() }
        val body = received("contactForm")[0]["body"].asJsonObject
        assertEquals("Return", body["ticketCategory"].asString)
        assertTrue(body.toString(), body.toString().contains("Where is my parcel?"))
        // After a success the form clears its message field and shows a dialog; both are awaited
        // together so the dialog checked is the one from this send.
        run.idleUntil { form.surnameEditText.text.isNullOrEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue("Thank you, your message has been received." in texts(ShadowDialog.getLatestDialog().window!!.decorView)) // the shop's message
    }

    @Test
    fun theTouchFormKeepsItsInputWhenTheUserInfoIsUpdated() {
        run.open(R.id.goContactFormFragment)
        val form = run.binding<TouchFormBinding>()
        form.phoneEditText.setText("Jane Doe")
        (run.screen as TouchFormFragment).viewModel.uiEvents.value = TouchFormViewModel.UiEvent.OnUserInfoUpdateSuccess(null)
        run.idleUntil { true }
        assertEquals("Jane Doe", form.phoneEditText.text.toString())
    }

    @Test
    fun theTouchFormNamesTheFirstMissingFieldAndSendsNothing() {
        run.open(R.id.goContactFormFragment)
        val form = run.binding<TouchFormBinding>()
        // Only one field is filled, so the form check stops at the next required field. The toast
        // must carry the surname error, and no request may reach the shop.
        form.phoneEditText.setText("Jane Doe")
        tap(form.submitButton)
        assertEquals(run.activity.getString(R.string.touch_form_surname_error), ShadowToast.getTextOfLatestToast())
        assertTrue(received("contactForm").isEmpty())
    }

    @Test
    fun aBrokenPartIsReportedWithItsOrderAndPhoto() {
        signIn()
        run.open(R.id.fenvoVoFragment)
        val form = run.binding<CountryFormBinding2>()
        // Waits for the selected country to bind, since the submitted body carries its code.
        run.idleUntil { form.country != null }
        tap(form.phoneText) // the photo picker
        // Writes a small temp file and hands it back as the picker's result through Robolectric's
        // shadow, the way the system picker answers startActivityForResult.
        val photo = File.createTempFile("part", ".jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val picker = shadowOf(run.activity).nextStartedActivityForResult
        shadowOf(run.activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(photo)))
        // The view model takes up the file on its own; submitting before selectedFileLive is set
        // would raise the missing-photo dialog instead of sending.
        run.idleUntil { (run.screen as FenvoVoFragment).viewModel.selectedFileLive.value != null }
        form.postalBlock.inputLayout.editText!!.setText("Jane")
        form.stateBlock.inputLayout.editText!!.setText("Doe")
        form.inputLayout.editText!!.setText("1701234567")
        form.addressBlock.inputLayout.editText!!.setText("jane@example.com")
        form.header.inputLayout.editText!!.setText("Hauptstr. 1, Berlin")
        form.countryRow.textView6.setText("O1001")
        form.cityRow.textView6.setText("Cast Iron Pan 28 cm")
        form.streetRow.textView6.setText("P1001")
        form.footer.inputLayout.editText!!.setText("2") // the spare part's number
        tap(form.submitButton)
        run.idleUntil { received("brokenPartsForm").isNotEmpty() }
        val body = received("brokenPartsForm")[0]["body"].toString()
        // The body must carry the entered order number, the selected country's code and the
        // photo's bytes.
        assertTrue(body, body.contains("O1001") && body.contains("\"DE\"") && body.contains("AQID")) // the photo, base64
    }

    @Test
    fun theBrokenPartFormPutsTheUsersPhoneInItsPhoneField() {
        signIn()
        run.open(R.id.fenvoVoFragment)
        val form = run.binding<CountryFormBinding2>()
        // Waits for the phone field to be filled from the signed-in user's data; the expected text
        // joins the dial code and the number with no space.
        run.idleUntil { !form.inputLayout.editText!!.text.isNullOrEmpty() }
        assertEquals("+491701234567", form.inputLayout.editText!!.text.toString())
        assertEquals("", form.countryRow.textView6.text.toString()) // the order number is left to pick
    }

    @Test
    fun aBrokenPartWithoutAPhotoAsksForOne() {
        // As a guest with no photo, submit shows a dialog about the missing file and sends no
        // request.
        run.open(R.id.fenvoVoFragment)
        tap(run.binding<CountryFormBinding2>().submitButton)
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(texts(dialog.window!!.decorView).contains(run.activity.getString(R.string.broken_piece_file_failed_message)))
        assertTrue(received("brokenPartsForm").isEmpty())
    }

    @Test
    fun theChatbotOpensTheUsersChatAndHandsProductLinksToTheProductScreen() {
        signIn()
        run.open(R.id.chatbotFragment, bundleOf("type" to "WEB"))
        // The web chat URL comes from the fragment's own buildUrl with the user's email, so the
        // check follows that method; the gift type loads a fixed URL instead.
        assertEquals(ChatbotFragment.buildUrl("jane@example.com"), shadowOf(webView()).lastLoadedUrl)
        run.open(R.id.chatbotFragment, bundleOf("type" to ChatbotFragment.FAQ_TYPE_GIFT))
        assertEquals(ChatbotFragment.CHATBOT_URL_GIFT, shadowOf(webView()).lastLoadedUrl)
        // A hand-built request for a product link in the main frame, passed straight to the web
        // view's client as a tapped link would be.
        val link = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://www.store.example/p?product_id=P1001")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // True means the client handles the link itself instead of letting the web view load it;
        // it navigates to the product screen with the value of the product_id query parameter.
        assertTrue(shadowOf(webView()).webViewClient.shouldOverrideUrlLoading(webView(), link))
        assertEquals("productDetailFragment", run.at()) // only checked, not run: the product screen is another part's
        assertEquals("P1001", run.nav.currentBackStackEntry!!.arguments!!.getString("productId"))
    }

    @Test
    fun theGiftCardPageAsksAGuestToSignInAndShowsTheUsersCard() {
        run.open(R.id.goGiftCardFragment)
        val prompt = ShadowDialog.getLatestDialog()
        // As a guest the gift card screen shows the sign-in prompt and loads no URL at all.
        assertTrue(texts(prompt.window!!.decorView).contains(run.activity.getString(R.string.login_title_home)))
        assertNull(shadowOf(webView()).lastLoadedUrl)
        prompt.dismiss()
        signIn()
        // The chat id stored in preferences ends up in the gift card URL: with C42 stored, the
        // query ends in chat_id=C42.
        run.app.appPref.putString("chat_id", "C42")
        run.open(R.id.goGiftCardFragment)
        assertEquals("https://www.shop.example/gift-card?iframe&chat_id=C42", shadowOf(webView()).lastLoadedUrl)
    }

    @Test
    fun theWheelOfFortuneLoadsItsPage() {
        run.open(R.id.carkifelekFragment)
        assertEquals("https://www.shop.example/carkifelek", shadowOf(webView()).lastLoadedUrl)
    }
}
