/*
 * Declares a header layout with a recycler view and two text views, plus three bindable values: a
 * visibility flag, a title and a loading flag. ItemHeaderBindingImpl implements the abstract
 * setters and maps these values onto the views.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemHeaderBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  /**
   * Boxed so it can be null; the value is passed on to bindVisibility unchanged.
   */
  @Bindable
  public Boolean visible;

  @Bindable
  public String title;

  /**
   * Boxed so it can be null; the implementation unboxes it with safeUnbox, which treats null as
   * false.
   */
  @Bindable
  public Boolean loading;

  public ItemHeaderBinding(Object _bindingComponent, View _root, RecyclerView recyclerView,
      AppCompatTextView titleView, AppCompatTextView subtitleView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }

  public abstract void setVisible(@Nullable Boolean visible);

  public abstract void setTitle(@Nullable String title);

  public abstract void setLoading(@Nullable Boolean loading);
}
