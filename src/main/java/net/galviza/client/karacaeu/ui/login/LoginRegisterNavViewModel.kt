/*
 * View model with no members beyond those of BaseViewModel.
 */
package net.galviza.client.karacaeu.ui.login

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

class LoginRegisterNavViewModel : BaseViewModel() {

}
