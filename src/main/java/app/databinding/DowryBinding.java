/*
 * Exposes the header, empty-state, list and footer views of a dowry screen along with two bindable
 * inputs, a DowryViewModel and a DowryPrice UI state. Both setters are abstract, so a subclass
 * stores each value and redraws the views on its own binding pass. The zero passed to the base
 * constructor registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;

import promo.bundle.DowryPrice;

public abstract class DowryBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView subtitleText;

  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final RecyclerView rvItems;

  @NonNull
  public final AppCompatTextView footerText;

  @NonNull
  public final AppCompatTextView totalText;

  @Bindable
  public DowryViewModel viewModel;

  /**
   * The price state has a setter apart from the view model's, so it can be replaced without
   * replacing the view model.
   */
  @Bindable
  public DowryPrice uiState;

  public DowryBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      AppCompatTextView subtitleText, EmptyView emptyView, RecyclerView rvItems,
      AppCompatTextView footerText, AppCompatTextView totalText) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emptyView = emptyView;
    this.rvItems = rvItems;
    this.footerText = footerText;
    this.totalText = totalText;
  }

  public abstract void setViewModel(@Nullable DowryViewModel viewModel);

  public abstract void setUiState(@Nullable DowryPrice uiState);
}
