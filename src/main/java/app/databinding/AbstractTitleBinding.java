package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Exposes a single text view and tracks no observable fields.
 */
public abstract class AbstractTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final TextView textView;

  public AbstractTitleBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 0);
    textView = paramTextView;
  }
}
