package editoraction;

import android.view.KeyEvent;
import android.widget.TextView;

import net.galviza.client.karacaeu.ui.search.barcode.BarcodeManuelFragment;

/**
 * Editor action of the manual barcode field: the typed code is looked up as a product.
 */
public final class BarcodeEditorActionListener implements TextView.OnEditorActionListener {
    public final BarcodeManuelFragment fragment;

    public BarcodeEditorActionListener(BarcodeManuelFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        fragment.getViewModel().getProduct(String.valueOf(textView.getText()));
        return true;
    }
}
