/*
 * Implements the header binding. visible drives the title view's visibility through
 * bindVisibility, title fills the subtitle view's text, and loading adds a start drawable to the
 * subtitle view. Each setter stores its value, sets one dirty bit and requests a rebind, and
 * executeBindings applies only the dirty values. invalidateAll sets 0x8, which is part of every
 * mask, so a full refresh rewrites all three.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class ItemHeaderBindingImpl extends ItemHeaderBinding  {

  /**
   * Only the recycler view has no binding tag, so it is found by ID and placed in slot 3.
   */
  @Nullable
  public static final SparseIntArray viewIds;
  static {
    viewIds = new SparseIntArray();
    viewIds.put(R.id.recyclerView,3);
  }
  /**
   * Dirty bits are 0x1 for visible, 0x2 for title, 0x4 for loading and 0x8 for a full refresh.
   */
  public long pendingFlags = -1;

  public ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root
  ) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, viewIds));
  }

  private ItemHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
      Object[] bindings) {
    // Slot 2 becomes titleView, slot 1 becomes subtitleView, and slot 0 is the root layout.
    super(bindingComponent, root, (RecyclerView) bindings[3], (AppCompatTextView) bindings[2],
        (AppCompatTextView) bindings[1]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    this.titleView.setTag(null);
    this.subtitleView.setTag(null);
    setRootTag(root);
    // Marks everything dirty, so the first pass sets the visibility, the drawable and the text.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      pendingFlags = 8;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return pendingFlags != 0;
    }
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 41, 93 and 40 match the IDs that the setters pass to notifyPropertyChanged. Other IDs return
    // false, and a value of the wrong type throws ClassCastException.
    if (41 == variableId) {
      setVisible((java.lang.Boolean) variable);
    }
    else if (93 == variableId) {
      setTitle((java.lang.String) variable);
    }
    else if (40 == variableId) {
      setLoading((java.lang.Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final void setVisible(@Nullable Boolean Visible) {
    this.visible = Visible;
    synchronized(this) {
      pendingFlags |= 0x1L;
    }
    notifyPropertyChanged(41);
    super.requestRebind();
  }
  @Override
  public final void setTitle(@Nullable String Title) {
    this.title = Title;
    synchronized(this) {
      pendingFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }
  @Override
  public final void setLoading(@Nullable Boolean Loading) {
    this.loading = Loading;
    synchronized(this) {
      pendingFlags |= 0x4L;
    }
    notifyPropertyChanged(40);
    super.requestRebind();
  }

  @Override
  public final void executeBindings() {
    long flags;
    synchronized (this) {
      // Copying and clearing under the lock means a setter that runs during this pass schedules a
      // new one.
      flags = pendingFlags;
      pendingFlags = 0;
    }
    Boolean visible = this.visible;
    String title = this.title;
    Boolean loading = this.loading;
    // 0xc covers loading (0x4) or a full refresh (0x8).
    long loadingDirty = flags & 0xcL;
    Drawable loadingDrawable = null;
    if (loadingDirty != 0) {
      // A null loading value counts as false here.
      boolean isLoading = ViewDataBinding.safeUnbox(loading);
      if (loadingDirty != 0) {
        flags |= isLoading ? 0x20L : 0x10L;
      }
      // the start drawable is only shown while loading
      if (isLoading) {
        loadingDrawable = AppCompatResources.getDrawable(subtitleView.getContext(), 2131231138);
      }
    }
    // 0x9 covers visible (0x1) or a full refresh.
    if ((flags & 0x9L) != 0) {
      BindingAdapterKt.bindVisibility(this.titleView, visible);
    }
    // Example: setLoading(true) sets 0x4, so the drawable is loaded and applied. setLoading(null)
    // also sets 0x4 but leaves loadingDrawable null, which removes any start drawable.
    if ((flags & 0xcL) != 0) {
      TextViewBindingAdapter.setDrawableStart(this.subtitleView, loadingDrawable);
    }
    // 0xa covers title (0x2) or a full refresh; a null title is passed straight to setText.
    if ((flags & 0xaL) != 0) {
      TextViewBindingAdapter.setText(this.subtitleView, title);
    }
  }
}
