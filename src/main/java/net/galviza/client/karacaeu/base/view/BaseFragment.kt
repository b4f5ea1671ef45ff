/*
 * Base fragment that inflates its data-bound layout from layoutId and returns the binding root as
 * the fragment's view. Inflation happens in onCreateView or, when inflateOnCreate is false,
 * earlier in onCreate, and onBindingInflated is called right after it on either path. Once the
 * view exists, onViewReady runs and a screen_view analytics event is logged with the concrete
 * class name.
 */
package net.galviza.client.karacaeu.base.view

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import com.google.firebase.analytics.FirebaseAnalytics
import prefs.AppPreferences as KaracaPreferences

abstract class BaseFragment<T : ViewDataBinding> : Fragment() {

    lateinit var binding: T
    private var isFirstView = true
    lateinit var appPref: KaracaPreferences
    val altarexPref: KaracaPreferences get() = appPref

    @get:LayoutRes
    abstract val layoutId: Int
    private var inflateOnCreate = true
    protected open fun onViewReady() {}
    protected open fun onBindingInflated() {}

    private fun inflateBinding() {
        // Inflated without a parent, so the root is not attached here; the fragment manager adds
        // it to the container after onCreateView returns.
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), layoutId, null, false)
        onBindingInflated()
    }

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (!inflateOnCreate) {
            inflateBinding()
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (inflateOnCreate) {
            inflateBinding()
        }
        // Uses the view lifecycle rather than the fragment's, so layout observers stop when the
        // view is destroyed even if the fragment lives on.
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isFirstView) {
            isFirstView = false
        }
        onViewReady()
        FirebaseAnalytics.getInstance(requireContext()).logEvent(
            "screen_view", bundleOf(
                "screen_class" to this::class.java.canonicalName,
                "screen_name" to null
            )
        )
    }

}
