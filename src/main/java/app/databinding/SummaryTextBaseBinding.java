package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import model.UserProfile;

/**
 * Base of SummaryTextBinding: the views it finds and the variables it binds.
 */
public abstract class SummaryTextBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView view19B;
  @NonNull
  public final TextView view703;
  @NonNull
  public final TextView view705;
  @NonNull
  public final TextView view70A;
  @NonNull
  public final TextView view70B;
  @NonNull
  public final TextView view710;
  @NonNull
  public final TextView view713;
  @NonNull
  public final TextView view716;
  @NonNull
  public final TextView view718;
  @NonNull
  public final TextView regionValue;
  @Bindable
  public UserProfile mItem;

  public SummaryTextBaseBinding(Object bindingComponent, View root, AppCompatTextView view19B, TextView view703, TextView view705, TextView view70A, TextView view70B, TextView view710, TextView view713, TextView view716, TextView view718, TextView regionValue) {
    super(bindingComponent, root, 0);
    this.view19B = view19B;
    this.view703 = view703;
    this.view705 = view705;
    this.view70A = view70A;
    this.view70B = view70B;
    this.view710 = view710;
    this.view713 = view713;
    this.view716 = view716;
    this.view718 = view718;
    this.regionValue = regionValue;
  }

  public abstract void setItem(@Nullable UserProfile mItem);
}
