/*
 * Shows notifications in a recycler list and opens a notification's deep link when it is tapped.
 * initStartRequest runs three loadNotifications calls in a chain, each starting in the completion
 * callback of the one before: today, then yesterday, then the last five days. After the third
 * completes, it posts the shared viewModel.notifications list as NotificationData. setupViews
 * observes that LiveData and passes the list to the adapter, which prepareView attaches to the
 * RecyclerView.
 */
package net.galviza.client.karacaeu.ui.home

import androidx.fragment.app.viewModels
import toolbar.MenuItemId
import toolbar.ToolbarConfig
import config.AppConfig
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.RecyclerBinding
import app.databinding.TextPairBinding
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.extension.observe
import net.galviza.client.karacaeu.base.view.adapter.BaseAdapter
import app.notification.Notification
import app.notification.NotificationData

@MenuItemId(menuItemId = R.id.notificationButton)
@ToolbarConfig(hasBrandMark = true)
@AndroidEntryPoint
class NotificationListFragment : Hilt_NotificationListFragment<RecyclerBinding, NotificationViewModel>() {
    override val layoutId: Int = R.layout.recycler
    override val viewModel: NotificationViewModel by viewModels()
    private val adapter = NotificationAdapter()

    override fun setupViews() {
        observe(this, viewModel.notificationData, ::onData)
    }

    private fun onData(state: NotificationData?) {
        // A null state is ignored, so the adapter keeps the items it already has.
        state?.let { adapter.setItems(it.notifications) }
    }

    override fun prepareView() {
        binding.recyclerView.adapter = adapter
    }

    override fun initStartRequest() {
        val context = requireContext()
        // Offsets count days back from now: -1..0 runs from one day ago until now, -2..-1 is the
        // day before that, and -5..-2 covers the three days before that.
        viewModel.loadNotifications(context, -1, 0, NotificationViewModel.DayCategory.TODAY) {
            viewModel.loadNotifications(context, -2, -1, NotificationViewModel.DayCategory.YESTERDAY) {
                viewModel.loadNotifications(context, -5, -2, NotificationViewModel.DayCategory.LAST_FIVE_DAY) {
                    // This posts only after the third load completes, so the list is published
                    // once. postValue can be called from any thread, including the callback's.
                    viewModel.notificationData.postValue(NotificationData(viewModel.notifications))
                }
            }
        }
    }

    private inner class NotificationAdapter :
        BaseAdapter<TextPairBinding, Notification>(R.layout.item_notification, false) {

        override fun bindItem(binding: TextPairBinding, item: Notification?, position: Int) {
            binding.item = item
            binding.executePendingBindings()
        }

        override fun onItemClicked(item: Notification?, position: Int, binding: TextPairBinding) {
            // Nothing happens if the item, its deepLink or the scheme string is null.
            item?.deepLink?.insDlUrlScheme?.let {
                // Strip the site-specific deep link scheme before handling the link
                val scheme = when (AppConfig.site) {
                    "eng-site" -> "shopuk://"
                    "fra-site" -> "shopfr://"
                    else -> "shopeu://"
                }
                handleDeepLink(it.replace(scheme, ""))
            }
        }
    }

    companion object {
        private const val defaultPosition = 0
    }
}
