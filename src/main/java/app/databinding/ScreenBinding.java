/*
 * Holds a screen layout's empty-state view, scroll container, title text and three recycler views,
 * and has no bindable variables. The concrete subclass passes the views in constructor order.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.view.emptyview.EmptyView;

public abstract class ScreenBinding extends ViewDataBinding {
  @NonNull
  public final EmptyView emptyView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView primaryList;

  @NonNull
  public final RecyclerView secondaryList;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final RecyclerView tertiaryList;

  public ScreenBinding(Object _bindingComponent, View _root,
      EmptyView emptyView, NestedScrollView scrollView, RecyclerView primaryList,
      RecyclerView secondaryList, AppCompatTextView titleView, RecyclerView tertiaryList) {
    // Zero observable local fields are registered, so this binding tracks no data changes.
    super(_bindingComponent, _root, 0);
    this.emptyView = emptyView;
    this.scrollView = scrollView;
    this.primaryList = primaryList;
    this.secondaryList = secondaryList;
    this.titleView = titleView;
    this.tertiaryList = tertiaryList;
  }
}
