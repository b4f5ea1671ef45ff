/*
 * Gives a layout binding typed access to a label text view and a value text view. It keeps a
 * bindable price object, viewModel, that subclasses render into them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.pricing.DowryPrice;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;

public abstract class AbstractDowryBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final AppCompatTextView labelText;

  @Bindable
  public DowryPrice viewModel;

  @NonNull
  public final AppCompatTextView valueText;

  public AbstractDowryBinding(Object paramObject, View paramView,
      AppCompatTextView paramAppCompatTextView1, AppCompatTextView paramAppCompatTextView2) {
    // With zero local observable fields, nothing in this base class watches viewModel for changes.
    super(paramObject, paramView, 0);
    labelText = paramAppCompatTextView1;
    valueText = paramAppCompatTextView2;
  }

  public abstract void setViewModel(@Nullable DowryViewModel paramDowryViewModel);
}
