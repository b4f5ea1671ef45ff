/*
 * Handles one day category's notification fetch result. It parses the JSON array with the view
 * model's Gson into a list of Notification and puts the localized category title on the first
 * item. It then appends the list to the view model's notifications and finally runs onComplete,
 * even when the array held nothing.
 */
package net.galviza.client.karacaeu.ui.home;

import android.content.Context;

import com.pelteno.insider.v_2;

import java.util.List;

import org.json.JSONArray;

import function.ZeroArgFunction;

import app.notification.Notification;
import app.notification.NotificationListType;

import kotlin.jvm.internal.Intrinsics;

public final class NotificationFetchCallback implements v_2 {

    public final NotificationViewModel viewModel;
    public final Context context;
    public final NotificationViewModel.DayCategory category;
    public final ZeroArgFunction onComplete;

    public NotificationFetchCallback(
            NotificationViewModel viewModel,
            Context context,
            NotificationViewModel.DayCategory category,
            ZeroArgFunction onComplete
    ) {
        this.viewModel = viewModel;
        this.context = context;
        this.category = category;
        this.onComplete = onComplete;
    }

    @Override
    public final void a(JSONArray notifications) {
        // These checks cover the constructor arguments, which the constructor itself never checks,
        // so a null one fails here before any parsing.
        Intrinsics.checkNotNullParameter(viewModel, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(category, "$category");
        Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
        // Goes through the array's string form so Gson can read it as the generic list type that
        // NotificationListType supplies.
        List notifList = (List) viewModel.getGson().fromJson(notifications.toString(), new NotificationListType().getType());
        Intrinsics.checkNotNullExpressionValue(notifList, "gson.fromJson(\n         …ion>>() {}.type\n        )");
        // The first notification of a day carries the day's category title.
        if (!notifList.isEmpty()) {
            ((Notification) notifList.get(0)).categoryTitle = context.getString(category.getLabelResId());
            // Appends rather than replaces, so results for several categories pile up in one list
            // in the order their callbacks run.
            viewModel.getNotifications().addAll(notifList);
        }
        // Runs for an empty array too, so the caller always learns that this fetch has finished.
        onComplete.invoke();
    }
}
