/*
 * Base fragment that inflates a data-binding layout, follows its view model's state stream and
 * turns that state into loading indicators, empty views and alert dialogs. onCreate subscribes to
 * viewModel.state, restores view-model state from the arguments and runs the onFragmentCreated
 * hook; onCreateView attaches the binding to the view lifecycle; onViewCreated runs the setup
 * hooks in a fixed order and fires the start request once per instance. Deep links are routed by
 * matching string patterns to navigation destinations or web views. Login-gated actions are stored
 * in executeBlock and replayed from onActivityResult after a successful login.
 */
package net.galviza.client.karacaeu.base.view

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.findNavController
import com.google.firebase.analytics.FirebaseAnalytics
import androidx.navigation.fragment.findNavController
import config.AppConfig
import prefs.AppPreferences as KaracaPreferences
import app.altarex.di.CampaignsListFragmentDirections
import app.altarex.di.DowryFragmentDirections
import app.altarex.di.FreeWebViewFragmentDirections
import app.altarex.di.LandingPageFragmentDirections
import app.altarex.di.LoginFragmentDirections as LoginDirections
import app.altarex.di.OrderDetailDirections
import app.altarex.di.RegisterDirections
import app.altarex.di.StoreDirections
import app.altarex.di.TopLandingDirections
import helper.BasketRequestFactory
import logging.ErrorLogger
import app.gift.Link
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
import net.galviza.client.karacaeu.util.EventHelper
import net.galviza.client.karacaeu.view.emptyview.EmptyView
import vm.NavRouter

/**
 * T is the generated binding type and V the view model type; subclasses supply layoutId and
 * viewModel.
 */
abstract class BaseViewModelFragment<T : ViewDataBinding, V : BaseViewModel> : Fragment() {

    /**
     * Assigned only by inflateBinding; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: T
    /**
     * When null, non-action loading and success states change nothing on screen.
     */
    var emptyView: EmptyView? = null
    /**
     * Once set, it stays true for this fragment instance, so a recreated view skips
     * initStartRequest.
     */
    var dataLoaded = false
    /**
     * Must be assigned before altarexPref, the deep-link routes or the login helpers read it, or
     * an UninitializedPropertyAccessException is thrown.
     */
    lateinit var appPref: KaracaPreferences
    val altarexPref: KaracaPreferences get() = appPref
    /**
     * Action waiting on a login round trip; onActivityResult runs it at most once and then resets
     * it to a no-op.
     */
    private var executeBlock: () -> Unit = { }
    /**
     * Reported as screen_name in the screen_view event unless getScreenName is overridden.
     */
    @JvmField var screenName: String? = null
    /**
     * Chooses when the binding is inflated: true in onCreateView, false at the end of onCreate.
     */
    private var inflateOnCreate = true

    @get:LayoutRes
    abstract val layoutId: Int
    abstract val viewModel: V


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ErrorLogger.LogRouter.log("Fragment onCreate $javaClass")
        // Wired in onCreate, before any view exists, so onStateChanged may run while emptyView is
        // still null.
        observe(this, viewModel.state, ::onStateChanged)

        // Fragments created without arguments skip restoreState.
        arguments?.let {
            viewModel.restoreState(it)
        }

        onFragmentCreated()
        // In the early mode onBindingInflated follows onFragmentCreated, so the hook sees the
        // binding before any view callback.
        if(!inflateOnCreate){
            inflateBinding()
        }
    }


    open fun onFragmentCreated(){

    }

    open fun onBindingInflated(){

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if(inflateOnCreate){
            inflateBinding()
        }
        // Lets LiveData-backed expressions in the layout stop updating when the view, not the
        // fragment, is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Hook order is fixed: init, observers, prepareView, setupViews, then the start request,
        // so requests fire only after views are set up.
        init()
        setUpViewModelStateObservers()
        prepareView()
        setupViews()
        // Example: first display runs initStartRequest and marks it done; returning to a recreated
        // view finds dataLoaded true and skips it.
        if(!isDataLoaded()){
            initStartRequest()
            markDataLoaded()
        }

        // Logged on every view creation, including recreations that skip the start request.
        FirebaseAnalytics.getInstance(requireContext()).apply {
            // canonicalName is null for anonymous or local subclasses.
            val screenClassName = this@BaseViewModelFragment.javaClass.canonicalName
            val currentScreenName = getScreenName()
            logEvent("screen_view", bundleOf("screen_class" to screenClassName, "screen_name" to currentScreenName))
        }

    }

    open fun init() {}
    open fun setUpViewModelStateObservers() {}
    open fun prepareView() {}
    open fun setupViews() {}
    open fun initStartRequest() {}

    open fun markDataLoaded(){
        dataLoaded = true
    }

    open fun isDataLoaded() : Boolean{
        return dataLoaded
    }

    @Suppress("UNCHECKED_CAST")
    private fun inflateBinding() {
        binding =
            DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        onBindingInflated()
    }

    private fun onStateChanged(viewState: BaseViewModel.ViewState?) { // null: a screen cleared the shared state
        when (viewState) {
            is BaseViewModel.ViewState.LoadingState -> {
                when (viewState.requestType) {
                    // Action requests use the host activity's overlay; a host that is not a
                    // BaseActivity makes this cast throw ClassCastException.
                    BaseViewModel.RequestType.ACTION -> (activity as BaseActivity<*, *>).showLoading()
                    else -> if (emptyView != null && emptyView!!.state.type != 2) emptyView!!.show()
                }
            }
            is BaseViewModel.ViewState.SuccessState -> {
                // Mirrors the loading branch: action requests dismiss the activity overlay, other
                // types hide emptyView.
                when (viewState.requestType) {
                    BaseViewModel.RequestType.ACTION -> (activity as BaseActivity<*, *>).dismissLoading()
                    else -> if (emptyView != null) emptyView!!.hide()
                }
            }
            // the content state is the success state under its other name
            is BaseViewModel.ViewState.ContentState -> onStateChanged(BaseViewModel.ViewState.SuccessState(viewState.requestType))
            is BaseViewModel.ViewState.ErrorState -> showError(viewState)
            is BaseViewModel.ViewState.DialogState -> showDialog(viewState)
            else -> {}
        }
    }

    /**
     * Shows a non-cancelable alert with no message and no title, whose only button uses the cancel
     * text.
     */
    private fun showDialog(viewState: BaseViewModel.ViewState) {
        BasketRequestFactory.runContextNotNull(this) {
            AltarexAlertDialog.FACTORY.newAlert(this, null) {
                cancelable = false
                acceptText = context.getString(R.string.dialog_cancel)
                title = null
            }.show()
        }
    }

    private fun showError(viewState: BaseViewModel.ViewState.ErrorState) {
        val requestType = viewState.requestType
        BasketRequestFactory.runContextNotNull(this) {
            val errorMessage = BasketRequestFactory.errorMessage(viewState.throwable, this)

            // fragments.last() throws on an empty list and the tracker may be null; runCatching
            // and ?. keep analytics failures from blocking the alert.
            runCatching {
                val fragments = this@BaseViewModelFragment.parentFragmentManager.fragments
                // Names the last fragment in the parent manager, which need not be this fragment.
                val screenName = fragments.last().javaClass.simpleName
                val bundle = Bundle().apply {
                    putString("screen_name", screenName)
                    putString("alert_message", errorMessage)
                }
                EventHelper.tracker?.logEvent("alert_shown", bundle)
            }

            when (requestType) {
                // Start-request failures offer retry, which reruns initStartRequest, or ignore,
                // which leaves the screen through onBackPressed.
                BaseViewModel.RequestType.INIT -> {
                    BasketRequestFactory.runContextNotNull(this@BaseViewModelFragment) {
                        AltarexAlertDialog.FACTORY.newAlert(this, errorMessage) {
                            dismissText = context.getString(R.string.dialog_ignore)
                            onAccept = { initStartRequest() }
                            onDismiss = { activity?.onBackPressed() }
                            title = title
                            acceptText = context.getString(R.string.dialog_retry)
                        }.show()
                    }
                }
                // Action failures close the loading overlay first and then show the message.
                BaseViewModel.RequestType.ACTION -> generateActionRequestError(this@BaseViewModelFragment, errorMessage, requestType)

                else -> {}
            }
        }
    }

    /**
     * A null url returns without starting anything.
     */
    fun openExternalUrl(url: String?) {
        url ?: return
        var formatedUrl = url
        if (!url.startsWith("http://") && !url.startsWith("https://")) {
            formatedUrl = "https://$formatedUrl"
        }
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(formatedUrl)
            // Restricted to the Chrome package; if no activity there handles the intent,
            // startActivity throws ActivityNotFoundException.
            setPackage("com.android.chrome")
        })
    }

    open fun getScreenName() : String?{
        return screenName
    }

    fun handleDeepLink(universalLink: String){
        try {
            // Part of the link after the first '/'
            val uniqLink = universalLink.substring(universalLink.indexOf('/') + 1)
            // Branches are tried top to bottom and the first match wins; some test uniqLink,
            // others the whole link. A link with no '/' gives indexOf -1, so uniqLink is the whole
            // string.
            when{
                uniqLink.endsWith("register") -> {
                    (safeNavigateFromNavController(RegisterDirections()))
                }
                uniqLink.endsWith("stores") || uniqLink.endsWith("store-finder") -> {
                    (safeNavigateFromNavController(StoreDirections(null)))
                }
                uniqLink.endsWith("campaigns") -> {
                    (safeNavigateFromNavController(CampaignsListFragmentDirections(true)))
                }
                uniqLink.endsWith("cart") -> {
                    (safeNavigateFromNavController(
                        ActionOnlyNavDirections(R.id.action_global_cartFragment)))
                }
                uniqLink.endsWith("orders") -> {
                    (safeNavigateFromNavController(
                        ActionOnlyNavDirections(R.id.action_global_orderListFragment)))
                }
                // Reached only when the link does not end in "orders"; "x/orders/AB12" yields the
                // lowercased id "ab12".
                universalLink.contains("orders/") -> {
                    val orderId = universalLink.lowercase().split("orders/")[1]
                    (safeNavigateFromNavController(OrderDetailDirections(orderId, null, false, null)))
                }
                universalLink.contains("bundle/") -> {
                    val packageId = universalLink.lowercase().split("bundle/")[1]
                    (safeNavigateFromNavController(DowryFragmentDirections(packageId)))
                }
                uniqLink.endsWith("dowrysets") || uniqLink.endsWith("wedding-sets") -> {
                    (safeNavigateFromNavController(CampaignsListFragmentDirections(false)))
                }
                // padStart(5) left-pads the store code with spaces, so "12" becomes "   12".
                uniqLink.endsWith("brands") -> {
                    ("${AppConfig.getBaseUrl(altarexPref.getCountry())}/APP${AppConfig.storeCode.padStart(5)}Brand").run {
                        (safeNavigateFromNavController(FreeWebViewFragmentDirections(this)))

                    }
                }
                // Exact match only; when logged out, login receives sharedCouponsFragment as its
                // follow-up destination.
                uniqLink == "coupons" -> {
                    if (altarexPref.isLoggedIn()) {
                        requireView().findNavController()
                            .navigate(ActionOnlyNavDirections(R.id.action_global_sharedCouponsFragment))
                    } else {
                        val loginGo = LoginDirections(false, R.id.sharedCouponsFragment, null)
                        requireView().findNavController().navigate(loginGo)
                    }
                }
                uniqLink.endsWith("favorites") || uniqLink.endsWith("wish-list") -> {
                    (safeNavigateFromNavController(ActionOnlyNavDirections(R.id.action_global_myWishListFragment)))
                }
                uniqLink.endsWith("sale") -> {
                    (safeNavigateFromNavController(TopLandingDirections(null)))
                }
                universalLink.contains("landing/") -> {
                    val pageID = universalLink.lowercase().split("landing/")[1]
                    (safeNavigateFromNavController(TopLandingDirections(pageID)))
                }
                universalLink.contains("plp/", true) -> {
                    // After "plp/" the first segment is the type and the second the id:
                    // "plp/category/42" gives type "category" and id "42".
                    universalLink.split("plp/")[1].split("/").run {
                        val id = this[1]
                        val type = get(0)
                        val link = Link(id = id, type = type)
                        NavRouter.navigator.navigateByLinkType(requireView(), link, "", altarexPref, requireActivity())
                    }
                }
                universalLink.startsWith("lp/") -> {
                    (safeNavigateFromNavController(LandingPageFragmentDirections(universalLink.split("lp/").last())))
                }
                universalLink.contains("product/", true) -> {
                    // The id is the whole uniqLink, e.g. "x/product/9" yields "product/9".
                    val link = Link(id = uniqLink, type = "PRODUCT")
                    NavRouter.navigator.navigateByLinkType(requireView(), link, "", altarexPref, requireActivity())
                }
                universalLink.startsWith("wv/") || universalLink.startsWith("youtube-wv/") -> {
                    ("https://" + universalLink.split("wv/")[1]).run {
                        (safeNavigateFromNavController(FreeWebViewFragmentDirections(this)))
                    }
                }
                universalLink.startsWith("free/") || universalLink.startsWith("youtube-free/") -> {
                    // Both prefixes contain "free/"; the rest is opened externally through
                    // openExternalUrl.
                    openExternalUrl(universalLink.split("free/")[1])
                }
                universalLink.startsWith("youtube/") -> {
                    val youtubeUrl = universalLink.split("youtube/")[1]
                    val intent = Intent(Intent.ACTION_VIEW)
                    intent.data = Uri.parse("https://$youtubeUrl")
                    startActivity(intent)
                }
                // Matches "game" anywhere in uniqLink, so it only sees links that no earlier
                // branch claimed.
                universalLink.endsWith("game") || uniqLink.contains("game") -> {
                    NavRouter.navigator.navigateByLinkType(requireView(), Link(type = "game"), "", altarexPref, requireActivity())
                }
                universalLink.contains("iframe/") -> {
                    NavRouter.navigator.navigateByLinkType(requireView(), Link(type = "iframe", url = uniqLink), "", altarexPref, requireActivity())
                }
                // Fallback for any non-blank remainder; only a HomePageViewModel resolves it, and
                // other fragments ignore it.
                uniqLink.trim().isNotEmpty() -> {
                    viewModel.let {
                        if (it is HomePageViewModel){
                            it.getUrlType(binding.root, uniqLink, requireActivity())
                        }
                    }
                }

            }
        } catch (ex: Exception) {
            // Malformed links, such as a split with no second piece, end here and navigate
            // nowhere.
            ex.printStackTrace()
        }
    }

    /**
     * The block stays stored even when it runs at once; when logged out, login opens with -1 as
     * its destination.
     */
    fun executeWhenLoggedIn(block: () -> Unit) {
        executeBlock = block

        if (altarexPref.isLoggedIn()) {
            block()
        } else {
            findNavController().navigate(LoginDirections(false, -1, null))
        }
    }

    /**
     * Same as executeWhenLoggedIn, but login receives screenTo and screenAgrs so it can continue
     * to that screen.
     */
    fun executeOrNavigateToLogin(screenTo: Int, screenAgrs: String?, call: () -> Unit) {
        executeBlock = call

        if (altarexPref.isLoggedIn()) {
            call()
        } else {
            findNavController().navigate(LoginDirections(false, screenTo, screenAgrs))
        }
    }

    @Deprecated("Deprecated in Java")
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 10001) {
            if (resultCode == Activity.RESULT_OK) {
                executeBlock()
                executeBlock = { }
            } else {
                executeBlock = { }
            }
        }
    }

    companion object {
        /**
         * Feeds a SuccessState for the request type through onStateChanged to dismiss the loading
         * overlay, then shows the message in a non-cancelable alert.
         */
        @JvmStatic
        private fun generateActionRequestError(
            fragment: BaseViewModelFragment<*, *>,
            errorMessage: String,
            requestType: BaseViewModel.RequestType
        ) {
            fragment.onStateChanged(BaseViewModel.ViewState.SuccessState(requestType))

            BasketRequestFactory.runContextNotNull(fragment) {
                AltarexAlertDialog.FACTORY.newAlert(this, errorMessage) {
                    cancelable = false
                    acceptText = context.getString(R.string.dialog_cancel)
                    title = null
                }.show()
            }
        }
    }
}
