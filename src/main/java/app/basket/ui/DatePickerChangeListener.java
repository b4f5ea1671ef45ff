package app.basket.ui;

import android.widget.DatePicker;

import app.databinding.DatePickerDialogBinding;
import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps the title's click handler and the sheet's date in step with the picker's current date.
 */
public final class DatePickerChangeListener implements DatePicker.OnDateChangedListener {
    public final DatePickerDialogBinding binding;
    public final DatePickerSheet sheet;

    public DatePickerChangeListener(DatePickerDialogBinding datePickerDialogBinding, DatePickerSheet datePickerSheet) {
        this.binding = datePickerDialogBinding;
        this.sheet = datePickerSheet;
    }

    @Override // android.widget.DatePicker.OnDateChangedListener
    public final void onDateChanged(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
        DatePickerDialogBinding datePickerDialogBinding = this.binding;
        DatePickerSheet datePickerSheet = this.sheet;
        Intrinsics.checkNotNullParameter(datePickerDialogBinding, "$binding");
        Intrinsics.checkNotNullParameter(datePickerSheet, "this$0");
        // DatePicker months run 0–11, so +1 gives the 1–12 month that the stored string uses. Each
        // change replaces the title's listener and the sheet's date that submit stores, so either
        // saves the latest date.
        datePickerDialogBinding.titleView.setOnClickListener(new DatePickerConfirmListener(monthOfYear + 1, datePickerSheet, dayOfMonth, year));
        datePickerSheet.itemsOfDate = kotlin.collections.CollectionsKt.listOf(new Integer[]{dayOfMonth, monthOfYear + 1, year});
    }
}
