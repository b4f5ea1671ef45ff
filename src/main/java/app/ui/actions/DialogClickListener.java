/*
 * A single click listener class carries two actions; kind chooses between them and decides the
 * types that target and data must hold. Kind 0 dismisses an AlertDialog and tells the
 * DowryFragment's view model that the dialog was confirmed. Any other kind passes a Currency to
 * the LocaleFragment's view model as the region.
 */
package app.ui.actions;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatDialog;

import app.locale2.Currency;

import net.galviza.client.karacaeu.ui.dowry.DowryFragment;
import net.galviza.client.karacaeu.ui.locale.LocaleFragment;

import kotlin.jvm.internal.Intrinsics;

public final class DialogClickListener implements View.OnClickListener {

    // selects which click action onClick runs
    public final int kind;

    /**
     * For kind 0, target is an AlertDialog and data is a DowryFragment; for any other value,
     * target is a LocaleFragment and data is a Currency. A wrong pairing throws ClassCastException
     * at click time.
     */
    public final Object target;
    public final Object data;

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0: {
                AppCompatDialog dialog = (AlertDialog) target;
                DowryFragment this$0 = (DowryFragment) data;

                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                Intrinsics.checkNotNullParameter(this$0, "this$0");
                dialog.dismiss();
                this$0.getViewModel().onDialogConfirmed();
                return;
            }
            default:
                LocaleFragment this$02 = (LocaleFragment) this.target;
                Currency currency = (Currency) this.data;

                Intrinsics.checkNotNullParameter(this$02, "this$0");
                Intrinsics.checkNotNullParameter(currency, "$it");
                this$02.getViewModel().setRegion(currency);
        }
    }

    public DialogClickListener(Object target, Object data, int kind) {
        this.kind = kind;
        this.target = target;
        this.data = data;
    }
}
