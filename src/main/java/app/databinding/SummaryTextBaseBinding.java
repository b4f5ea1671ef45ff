package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import databinding.AccountBinding;

/**
 * Base of SummaryTextBinding: the account menu's views and its user profile, held by
 * AccountBinding. Views are passed in SummaryTextBinding's order (by id).
 */
public abstract class SummaryTextBaseBinding extends AccountBinding {

  public SummaryTextBaseBinding(Object bindingComponent, View root, AppCompatTextView rewardCard, TextView textAccountEdit, TextView textAddresses, TextView textChangePassword, TextView textCoupons, TextView textFavorites, TextView textHelp, TextView textLogout, TextView textOrders, TextView regionValue) {
    super(bindingComponent, root, rewardCard, textAccountEdit, textAddresses, textChangePassword, textCoupons, textFavorites, textHelp, textLogout, textOrders, regionValue);
  }
}
