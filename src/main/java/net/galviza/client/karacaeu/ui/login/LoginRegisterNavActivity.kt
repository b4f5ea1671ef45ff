/*
 * Hosts the login/register container screen, bound to a view model with no logic of its own. The
 * only behaviour it adds is closing the activity when the toolbar's cross icon is tapped.
 */
package net.galviza.client.karacaeu.ui.login

import androidx.activity.viewModels
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ContainerBinding
import net.galviza.client.karacaeu.base.view.BaseActivity
import net.galviza.client.karacaeu.base.view.listener.setSafeOnClickListener

@AndroidEntryPoint
class LoginRegisterNavActivity :
    Hilt_LoginRegisterNavActivity<ContainerBinding, LoginRegisterNavViewModel>() {

    // Layout resource of this screen
    override val layoutId: Int = 2131558434

    /**
     * Created lazily on first access and scoped to this activity.
     */
    override val viewModel: LoginRegisterNavViewModel by viewModels()

    override fun init() {
        // Tapping the cross finishes the activity.
        binding.tbLoginRegister.toolbarCrossIcon.setSafeOnClickListener {
            finish()
        }
    }
}
