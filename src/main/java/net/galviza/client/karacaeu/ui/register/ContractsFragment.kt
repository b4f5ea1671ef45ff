/*
 * Reads a required "contract" string from the fragment arguments once the binding is inflated and
 * shows it as formatted HTML in the layout's text view. A missing or null argument throws
 * IllegalArgumentException.
 */
package net.galviza.client.karacaeu.ui.register

import android.os.Build
import android.text.Html
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.TitleBinding3
import app.register.nav.ContractsFragmentArgs
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import toolbar.ToolbarConfig

@AndroidEntryPoint
@ToolbarConfig(backDrawableId = R.drawable.ic_arrow_back, hasBrandMark = true)
class ContractsFragment : Hilt_ContractsFragment<TitleBinding3>() {
    override val layoutId = R.layout.fragment_contracts

    /**
     * Holds the raw HTML of the contract. It is assigned from the arguments before it is rendered
     * below.
     */
    lateinit var content: String

    override fun onBindingInflated() {
        // Parse the required, non-null "contract" navigation argument
        arguments?.let {
            // Gives the bundle this module's class loader before any values are read from it.
            it.setClassLoader(ContractsFragmentArgs::class.java.classLoader)
            if (!it.containsKey("contract")) {
                throw IllegalArgumentException("Required argument \"contract\" is missing and does not have an android:defaultValue")
            }
            val contract = it.getString("contract")
                ?: throw IllegalArgumentException("Argument \"contract\" is marked as non-null but was passed a null value.")
            content = ContractsFragmentArgs(contract).contract
        }

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24, so
        // earlier versions use the single-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            binding.textView.text =
                Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT)
        } else {
            binding.textView.text = Html.fromHtml(content)
        }
    }
}
