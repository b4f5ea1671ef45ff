package com.google.android.exoplayer2.ui;

import android.view.View;

import java.util.List;

import app.basket.ui.DatePickerSheet;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class DateSubmitClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public DateSubmitClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 4) {
            // Date sheet submit: stores the sheet's date as "day/month/year" (month zero-padded,
            // as the title's confirm listener writes it) and closes the sheet.
            DatePickerSheet sheet = (DatePickerSheet) this.target;
            List<Integer> date = sheet.itemsOfDate;
            int day = date.get(0);
            int month = date.get(1);
            int year = date.get(2);
            if (month < 10) {
                sheet.viewModel.getErrorMessage().setValue(day + "/0" + month + "/" + year);
            } else {
                sheet.viewModel.getErrorMessage().setValue(day + "/" + month + "/" + year);
            }
            sheet.dismiss();
        }
    }
}
