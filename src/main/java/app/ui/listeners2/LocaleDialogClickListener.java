/*
 * Closes the locale bottom sheet and then asks the view model to show the language list, so the
 * sheet is gone before the next picker appears.
 */
package app.ui.listeners2;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import net.galviza.client.karacaeu.ui.locale.LocaleViewModel;

public final class LocaleDialogClickListener implements View.OnClickListener {
    public final BottomSheetDialog dialog;
    public final LocaleViewModel viewModel;

    public LocaleDialogClickListener(BottomSheetDialog dialog, LocaleViewModel viewModel) {
        this.dialog = dialog;
        this.viewModel = viewModel;
    }

    @Override public void onClick(View view) {
        this.dialog.dismiss();
        this.viewModel.showLanguages();
    }
}
