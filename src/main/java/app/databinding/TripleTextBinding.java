/*
 * Holds three text views and the CampaignResponseItem a generated subclass binds into them. The
 * subclass finds the views, passes them in this constructor's order and implements setPrice.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.campaign2.CampaignResponseItem;

/**
 * Base of AddressItemBinding3: the views it finds and the variables it binds.
 */
public abstract class TripleTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView6;
  @NonNull
  public final AppCompatTextView textView7;
  @NonNull
  public final AppCompatTextView textView4;
  /**
   * Bindable so expressions can read it. Writing it directly runs no rebind.
   */
  @Bindable
  public CampaignResponseItem price;

  /**
   * Views are matched by position, so the argument order here must match the order in which the
   * subclass passes them.
   */
  public TripleTextBinding(Object bindingComponent, View root, AppCompatTextView textView6, AppCompatTextView textView7, AppCompatTextView textView4) {
    super(bindingComponent, root, 0);
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView4 = textView4;
  }

  public abstract void setPrice(@Nullable CampaignResponseItem price);
}
