/*
 * Shows a contact screen with four panels. Each time the fragment resumes, every panel gets the
 * same click handler, which picks its action by the clicked view's id. The third panel opens
 * aboutUsFragment, and the fourth opens the broken piece form.
 */
package net.galviza.client.karacaeu.ui.others.contact

import android.view.View
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.fragment.findNavController
import app.databinding.QuadPanelBinding
import app.altarex.di.FenvoVoFragmentDirections
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.view.BaseFragment
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener
import toolbar.ToolbarConfig

@ToolbarConfig(
    backDrawableId = R.drawable.ic_toolbar_back,
    hasBrandMark = true
)
class ContactFragment: BaseFragment<QuadPanelBinding>() {
    override val layoutId: Int = R.layout.fragment_contact

    /**
     * This extension accepts any receiver, but only a View receiver gets a listener; other
     * receivers are left unchanged. The nav controller is looked up once, when the listener is
     * bound, and the click handler reuses it.
     */
    fun <T : Any> T.bindClickListener() {
        val context = this
        val navController = findNavController()

        when (context) {
            is View -> {
                context.setSafeOnClickListener {
                    when (context.id) {
                        binding.firstPanel.id -> {

                        }

                        binding.secondPanel.id -> {

                        }

                        binding.thirdPanel.id -> {
                            // ActionOnlyNavDirections carries only the destination id, so
                            // aboutUsFragment opens with no arguments.
                            val action = ActionOnlyNavDirections(R.id.aboutUsFragment)
                            navController.navigate(action)
                        }

                        binding.fourthPanel.id -> {
                            // All three arguments are passed as null.
                            val action = FenvoVoFragmentDirections(null, null, null)
                            findNavController().navigate(action)
                        }
                    }
                }
            }
        }
    }


    override fun onResume() {
        // Listeners are attached on every resume, before the base class's onResume runs.
        binding.apply {
            firstPanel.bindClickListener()
            secondPanel.bindClickListener()
            thirdPanel.bindClickListener()
            fourthPanel.bindClickListener()
        }
        super.onResume()
    }
}
