package common

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

/** View model of the forced-update screen, which shows only static content. */
class HasNewVersionViewModel : BaseViewModel()
