/*
 * Declares a view model that adds no members of its own to BaseViewModel.
 */
package net.galviza.client.karacaeu.ui.home

import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel

class HomeViewModel : BaseViewModel()
