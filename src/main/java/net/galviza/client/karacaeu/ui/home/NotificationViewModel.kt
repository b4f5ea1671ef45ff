/*
 * Loads message-center notifications from the Insider SDK for a window of days and tags the
 * request with a DayCategory. Each request hands this view model, the context, the category and
 * onComplete to NotificationFetchCallback. The view model also holds the notifications list and
 * the LiveData that the list fragment observes.
 */
package net.galviza.client.karacaeu.ui.home

import android.content.Context
import androidx.annotation.StringRes
import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.pelteno.insider.Insider
import net.galviza.client.karacaeu.R
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel
import app.notification.Notification
import app.notification.NotificationData
import java.util.Calendar
import java.util.Date

class NotificationViewModel @ViewModelInject constructor(
    val gson: Gson
) : BaseViewModel() {

    val notifications = arrayListOf<Notification>()
    val notificationData = MutableLiveData<NotificationData>()

    enum class DayCategory(@StringRes val labelResId: Int) {
        TODAY(R.string.notification_list_day_today),
        YESTERDAY(R.string.notification_list_day_yesterday),
        LAST_FIVE_DAY(R.string.notification_list_day_last5);
    }


    fun loadNotifications(
        context: Context,
        startDay: Int,
        endDay: Int,
        dayCategory: DayCategory,
        onComplete: () -> Unit
    ) {
        val startCal: Calendar = Calendar.getInstance()
        // A negative startDay moves back by whole days at the current time of day, so -5 means
        // exactly five days before now.
        startCal.add(Calendar.DATE, startDay)
        val start = startCal.time
        // An endDay of 0 means the current moment; any other value is offset from now the same way
        // as the start.
        val end =
            if (endDay == 0) Date() else
                Calendar.getInstance().run { add(Calendar.DATE, endDay); time }

        Insider.Instance.getMessageCenterData(
            20, start, end,
            NotificationFetchCallback(this, context, dayCategory, onComplete)
        )
    }
}
