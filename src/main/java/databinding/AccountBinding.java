/*
 * Holds the account menu's views, which the subclass hands over once through the constructor and
 * which stay fixed afterward, plus the profile the layout binds to. The profile lives in mItem.
 * setUserProfile only forwards to the abstract setItem, so the subclass decides how a new profile
 * is stored and the views are refreshed. getUserProfile reads mItem directly and so returns
 * whatever setItem last stored.
 */
package databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import user.UserProfile;

/**
 * Base binding of the account menu (layout fragment_account, AccountFragment): the menu entries
 * and the name line bound to the user profile. SummaryTextBinding is its implementation.
 */
public abstract class AccountBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView rewardCard;
  @NonNull
  public final TextView textAccountEdit;
  @NonNull
  public final TextView textAddresses;
  @NonNull
  public final TextView textChangePassword;
  @NonNull
  public final TextView textCoupons;
  @NonNull
  public final TextView textFavorites;
  @NonNull
  public final TextView textHelp;
  @NonNull
  public final TextView textLogout;
  @NonNull
  public final TextView textOrders;
  @NonNull
  public final TextView regionValue;
  @Bindable
  public UserProfile mItem;

  public AccountBinding(Object bindingComponent, View root, AppCompatTextView rewardCard, TextView textAccountEdit, TextView textAddresses, TextView textChangePassword, TextView textCoupons, TextView textFavorites, TextView textHelp, TextView textLogout, TextView textOrders, TextView regionValue) {
    // The 0 tells ViewDataBinding that this binding has no observable local fields to track.
    super(bindingComponent, root, 0);
    this.rewardCard = rewardCard;
    this.textAccountEdit = textAccountEdit;
    this.textAddresses = textAddresses;
    this.textChangePassword = textChangePassword;
    this.textCoupons = textCoupons;
    this.textFavorites = textFavorites;
    this.textHelp = textHelp;
    this.textLogout = textLogout;
    this.textOrders = textOrders;
    this.regionValue = regionValue;
  }

  /**
   * Alias of the bindable item; returns null until a profile has been set.
   */
  @Nullable
  public UserProfile getUserProfile() {
    return mItem;
  }

  public void setUserProfile(@Nullable UserProfile userProfile) {
    setItem(userProfile);
  }

  public abstract void setItem(@Nullable UserProfile mItem);
}
