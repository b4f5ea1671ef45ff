package app.basket.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import app.databinding.DatePickerDialogBinding;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.basket.BasketViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Bottom sheet for picking a date no later than today. The result is stored in
 * viewModel.errorMessage as "day/month/year".
 */
public final class DatePickerSheet extends BottomSheetDialog {
    public static final int DEFAULT_DATE_INDEX = 0;
    /**
     * Holds the day, 1-based month and year, in that order, once onCreate has run; each change
     * of the picker replaces it.
     */
    public List<Integer> itemsOfDate;
    public final BasketViewModel viewModel;

    public DatePickerSheet(Context context, BasketViewModel basketViewModel) {
        super(context);
        Intrinsics.checkNotNullParameter(basketViewModel, "vm");
        this.viewModel = basketViewModel;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        View root = getLayoutInflater().inflate(R.layout.date_picker_dialog, null, false);
        // id always names the view being looked up, so the exception reports the first missing
        // one.
        int id = R.id.arrowView;
        if ((AppCompatTextView) ViewBindings.findChildViewById(root, R.id.arrowView) != null) {
            id = R.id.titleView;
            AppCompatTextView titleView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.titleView);
            if (titleView != null) {
                id = R.id.datePicker;
                DatePicker datePicker = (DatePicker) ViewBindings.findChildViewById(root, R.id.datePicker);
                if (datePicker != null) {
                    id = R.id.submitView;
                    AppCompatTextView submitView = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.submitView);
                    if (submitView != null) {
                        DatePickerDialogBinding databinding = new DatePickerDialogBinding((ConstraintLayout) root, titleView, datePicker, submitView);
                        Calendar calendar = Calendar.getInstance();
                        // The max date is set before the calendar is moved back, so it is the
                        // current moment.
                        datePicker.setMaxDate(calendar.getTimeInMillis());
                        // Field 1 is Calendar.YEAR. The fallback date is the same day and month,
                        // 11 years earlier.
                        calendar.add(1, -11);
                        // The stored value is "day/month/year"; without three numeric parts the date 11 years back is used.
                        String value = this.viewModel.getErrorMessage().getValue();
                        List<Integer> list = null;
                        if (value != null) {
                            Iterable parts = kotlin.text.StringsKt.split(value, new String[]{"/"}, false, 0);
                            ArrayList<Integer> arrayList = new ArrayList<>();
                            Iterator<String> it = ((Iterable<String>) parts).iterator();
                            while (it.hasNext()) {
                                // Parts that convert to null are dropped. "a/3/2010" leaves only
                                // two numbers and falls back to the default date.
                                Integer number = kotlin.text.StringsKt.toIntOrNull(it.next());
                                if (number != null) {
                                    arrayList.add(number);
                                }
                            }
                            list = arrayList;
                        }
                        boolean hasFullDate = false;
                        if (list != null && list.size() == 3) {
                            hasFullDate = true;
                        }
                        if (!hasFullDate) {
                            // Fields 5, 2 and 1 are DAY_OF_MONTH, MONTH and YEAR. MONTH is
                            // 0-based, hence the +1 to match the stored format.
                            list = kotlin.collections.CollectionsKt.listOf(new Integer[]{Integer.valueOf(calendar.get(5)), Integer.valueOf(calendar.get(2) + 1), Integer.valueOf(calendar.get(1))});
                        }
                        this.itemsOfDate = list;
                        // DatePicker takes year, 0-based month, then day, which is the reverse of
                        // the list order.
                        datePicker.init(((Number) list.get(2)).intValue(), ((Number) list.get(1)).intValue() - 1, ((Number) list.get(0)).intValue(), new DatePickerChangeListener(databinding, this));
                        databinding.submitView.setOnClickListener(new com.google.android.exoplayer2.ui.DateSubmitClickListener(this, 4));
                        setContentView(databinding.rootView);
                        return;
                    }
                }
            }
        }
        // Reached only when one of the four looked-up views is absent from the layout.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
