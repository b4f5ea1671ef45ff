package net.galviza.client.karacaeu.ui.splash

import android.content.Intent
import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import androidx.navigation.fragment.findNavController
import app.databinding.SimpleLayoutBinding
import app.navigation.ActionSplashFragmentToMaintenanceFragment
import app.navigation.SplashDialog
import dagger.hilt.android.AndroidEntryPoint
import euromsg.com.euromobileandroid.EuroMobileManager
import logging.ErrorLogger
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.extension.safeNavigateFromNavController
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel
import net.galviza.client.karacaeu.ui.main.HasNewVersionActivity
import javax.inject.Inject

/**
 * First screen (start of nav_splash_graph): runs the splash chain of SplashViewModel (version
 * check, app config, initial location), preloads the home page, asks for the notification
 * permission and then continues to welcome (first start) or home.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment<SimpleLayoutBinding, SplashViewModel>() {

    override val layoutId: Int = R.layout.fragment_splash
    override val viewModel: SplashViewModel by viewModels()

    /** Activity-scoped, so the home screen reuses the page loaded here. */
    private val homeViewModel: HomePageViewModel by createViewModelLazy(
        HomePageViewModel::class,
        { SplashFragmentActivityStoreLambda(this).invoke() as ViewModelStore },
        { SplashFragmentActivityExtrasLambda(this).invoke() as CreationExtras },
        { SplashFragmentHomeFactoryLambda(this).invoke() as ViewModelProvider.Factory }
    )

    @JvmField
    @Inject
    var euroMobileManager: EuroMobileManager? = null

    /** Denial is reported, but the launch continues whether or not permission was granted. */
    val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
            if (!granted) onPermissionDenied()
            continueLaunch()
        }

    private var launched = false

    override fun setupViews() {
        observe(viewLifecycleOwner, viewModel.getSplashState(), ::onSplashState)
        viewModel.appVersionValidLive.observe(viewLifecycleOwner) { onSplashResult(this, it) }
    }

    override fun initStartRequest() {
        // The environment picker is shown until an environment is chosen; its button runs the
        // version check itself.
        if (altarexPref.environment.isNullOrEmpty()) {
            SplashDialog(requireContext(), appPref, viewModel).show()
        } else {
            viewModel.selectApiBaseUrl()
            viewModel.getAppVersion()
        }
    }

    private fun onSplashState(state: SplashViewModel.SplashState) {
        when (state) {
            is SplashViewModel.SplashState.LocalesLoaded -> {
                // Only a chain that got through (no forced update, no maintenance) goes on.
                homeViewModel.events.observe(viewLifecycleOwner, ::onHomeEvent)
                homeViewModel.getHomePage(showErrorEvent = true)
            }
            is SplashViewModel.SplashState.OnError ->
                showErrorCode(state.errorCode, state.errorMessage)
            else -> {}
        }
    }

    /** The home page is loaded: ask for the notification permission (API 33+), then go on. */
    private fun onHomeEvent(event: HomePageViewModel.HomeEvent) {
        when (event) {
            is HomePageViewModel.HomeEvent.OnData -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    when {
                        requireActivity().checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) ==
                            PackageManager.PERMISSION_GRANTED -> onNotificationsAllowed()
                        shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS) -> {
                            // Denied before: continue without asking again.
                            markPermissionRequested()
                            onNotificationsAllowed()
                        }
                        else -> permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
                    }
                } else {
                    onNotificationsAllowed()
                }
            }
            is HomePageViewModel.HomeEvent.OnError -> showErrorCode(event.errorCode, event.errorMessage)
            else -> {}
        }
    }

    fun showErrorCode(errorCode: String?, source: String?) {
        safeNavigateFromNavController(ActionSplashFragmentToMaintenanceFragment(errorCode, source))
    }

    fun markPermissionRequested() {
        altarexPref.putBoolean(PREF_NOTIFICATION_PERMISSION_ASKED, true)
    }

    fun onPermissionDenied() {
        markPermissionRequested()
        ErrorLogger.LogRouter.log("Notification permission denied")
    }

    fun onNotificationsAllowed() {
        continueLaunch()
    }

    /** Leaves the splash: welcome and locale on the first start, home afterwards. */
    fun continueLaunch() {
        if (launched) return
        launched = true
        val navController = findNavController()
        val graph = navController.navInflater.inflate(R.navigation.bottom_nav_graph)
        // A link of another country's site, stored by MainNavHostActivity, first asks to switch.
        graph.setStartDestination(when {
            !altarexPref.intentData.isNullOrEmpty() -> R.id.deeplinkCountryChangeFragment
            altarexPref.savedCountry() == null -> R.id.welcomeFragment
            else -> R.id.fag_home
        })
        navController.setGraph(graph, null)
    }

    companion object {
        private const val PREF_NOTIFICATION_PERMISSION_ASKED = "notification_permission_asked"

        /** A true version check means this version may no longer be used: the update screen opens. */
        @JvmStatic
        fun onSplashResult(fragment: SplashFragment, mustUpdate: Boolean?) {
            if (mustUpdate == true) {
                fragment.startActivity(Intent(fragment.requireContext(), HasNewVersionActivity::class.java))
                fragment.requireActivity().finish()
            }
        }
    }
}
