/*
 * When the popup window closes, hides the owning holder's avatar while keeping its layout space,
 * and shows the email text again.
 */
package app.ui.adapters;

import android.view.View;
import android.widget.PopupWindow;

import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter.ProductHomeViewHolder;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {

    public final ProductHomeViewHolder owner;

    public PopupDismissListener(ProductHomeViewHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onDismiss() {

        ProductHomeViewHolder owner = this.owner;
        owner.binding.avatar.setVisibility(View.INVISIBLE);
        owner.binding.emailText.setVisibility(View.VISIBLE);
    }

}
