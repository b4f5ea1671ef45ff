/*
 * When clicked, writes a date, fixed at construction, as text into the view model's error-message
 * value, then closes the sheet. The month arrives from DatePickerChangeListener already 1-based.
 */
package app.basket.ui;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

public final class DatePickerConfirmListener implements View.OnClickListener {
    public final int month;
    public final DatePickerSheet sheet;
    public final int day;
    public final int year;

    public DatePickerConfirmListener(int month, DatePickerSheet datePickerSheet, int day, int year) {
        this.month = month;
        this.sheet = datePickerSheet;
        this.day = day;
        this.year = year;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int month = this.month;
        DatePickerSheet datePickerSheet = this.sheet;
        int day = this.day;
        int year = this.year;
        Intrinsics.checkNotNullParameter(datePickerSheet, "this$0");
        // Only the month is zero-padded: day 5 with month 3 yields "5/03/…" while month 11 gives
        // "5/11/…"; the day is appended as is.
        if (month < 10) {
            datePickerSheet.viewModel.getErrorMessage().setValue(day + "/0" + month + "/" + year);
        } else {
            datePickerSheet.viewModel.getErrorMessage().setValue(day + "/" + month + "/" + year);
        }
        datePickerSheet.dismiss();
    }
}
