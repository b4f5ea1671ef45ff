package testsupport

import android.os.Bundle
import android.os.Looper
import java.time.Duration
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import backend.BackendServer
import com.calbedex.android_sdk.CalbedexMeEnv
import com.calbedex.android_sdk.db.StorifymeDatabase
import com.calbedex.android_sdk.network.http.HttpService
import com.calbedex.android_sdk.repository.TemplatesRepository
import net.galviza.client.karacaeu.App
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sdk.SdkInstance

/**
 * The whole program for a screen test (run with @RunWith(AppRunner::class) and
 * @Config(application = App::class)): the backend stand-in, App pointed at it by the environment
 * setting the splash's picker writes, a country already chosen (so the splash goes on to home), and
 * the launcher activity started. [open] navigates as the app's own links do.
 */
class RunningApp(country: String? = "DE") {
    val server: BackendServer = BackendServer.start(0)
    val app = RuntimeEnvironment.getApplication() as App

    init {
        app.appPref.setEnvironment("CUSTOM")
        app.appPref.putString("base_url", server.baseUrl())
        if (country != null) app.appPref.setCountry(country)
        // a user who allowed notifications before, so the splash asks nothing
        shadowOf(app).grantPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
        // The stories SDK is one per process (App.onCreate makes it once): this test's App gets its own, as on a new
        // start, and so does the SDK's HTTP client (built once per process)
        StorifymeDatabase.instance = null
        SdkInstance.instance = SdkInstance(app, CalbedexMeEnv.EU).also { it.templatesRepository = TemplatesRepository(it.database) }
        HttpService.instance.config.baseUrl = SdkInstance.instance.baseUrl
    }

    val activity: MainNavHostActivity =
        Robolectric.buildActivity(MainNavHostActivity::class.java).setup().get()
    val nav: NavController
        get() = (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController

    /** The fragment the nav host shows now. */
    val screen: Fragment
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
            .childFragmentManager.primaryNavigationFragment!!

    init {
        idleUntil { nav.currentDestination?.id == R.id.fag_home || nav.currentDestination?.id == R.id.welcomeFragment }
    }

    /**
     * Runs the main looper (the app's HTTP calls are real, to the stand-in) until [done] holds. With
     * [frameMs] > 0 the clock moves that much each round, as frames pass on a phone (views lay out,
     * delayed work runs).
     */
    fun idleUntil(timeoutMs: Long = 30_000, frameMs: Long = 0, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            if (frameMs > 0) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(frameMs))
            else shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            check(System.currentTimeMillis() < end) {
                "timed out; on ${nav.currentDestination?.label}; last calls ${server.requests.takeLast(5)}"
            }
            Thread.sleep(20)
        }
    }

    /** Navigates to [destination] with [args] and waits until it shows; returns its fragment. */
    fun open(destination: Int, args: Bundle? = null): Fragment {
        nav.navigate(destination, args)
        idleUntil { nav.currentDestination?.id == destination }
        return screen
    }

    fun stop() = server.stop()
}
