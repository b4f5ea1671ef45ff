/*
 * Binds one DowryProductGroup as an expandable row: the leading icon shows whether the group is
 * expanded, the trailing icon shows whether it holds a selected product, and a text describes the
 * selection. setItem (variable id 55) sets bit 0x1, setViewModel (variable id 105) sets 0x2 and
 * invalidateAll sets 0x4. Taps on the root layout reach onItemClick through a
 * PositionClickListener built with this binding and 1. onItemClick toggles the group's expanded
 * flag, first collapsing every group in the view model's dowry when the group is being opened, and
 * then asks the view model to update its totals.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.gift.Dowry;
import app.gift.DowryProductGroup;
import listener.PositionClickListener;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;

public final class DowryGroupItemBinding extends DowryBinding3 implements PositionClickListener.ItemClickListener {

  @Nullable
  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Only the title view is found by id; slots 0 to 3 come from binding tags.
    sViewsWithIds.put(R.id.title_view, 4);
  }
  /**
   * Starts at -1 (all bits set), so pending work is reported until the first executeBindings
   * clears it.
   */
  public long dirtyFlags = -1L;
  @NonNull
  public final ConstraintLayout rootLayout;
  @NonNull
  public final AppCompatTextView selectionText;
  @Nullable
  public final PositionClickListener clickListener;

  public DowryGroupItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
  }

  private DowryGroupItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root,
      (AppCompatImageView) bindings[2], (AppCompatImageView) bindings[1]
      , (AppCompatTextView) bindings[4]);
    this.leadingIcon.setTag(null);
    this.trailingIcon.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.selectionText = (AppCompatTextView) bindings[3];
    this.selectionText.setTag(null);
    setRootTag(root);
    // listeners
    clickListener = new PositionClickListener(this, 1);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        if (dirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 55 selects the group and 105 the view model; any other id returns false.
    if (55 == variableId) {
      setItem((DowryProductGroup) variable);
    }
    else if (105 == variableId) {
      setViewModel((DowryViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setItem(@Nullable DowryProductGroup item) {
    this.item = item;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(55);
    super.requestRebind();
  }

  @Override
  public final void setViewModel(@Nullable DowryViewModel viewModel) {
    // The view model is read only at tap time in onItemClick, so bit 0x2 on its own changes no
    // view.
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(105);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    Drawable trailingDrawable = null;
    Drawable leadingDrawable = null;
    DowryProductGroup item;
    boolean itemExpanded = false;
    String itemDescribeSelection = null;
    boolean itemHasSelectedProduct = false;
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    item = this.item;

    // Mask 0x5 covers a new item (0x1) or a full refresh (0x4); a view-model change (0x2) is left
    // out because no bound value depends on it.
    if ((dirtyFlags & 0x5L) != 0) {

        if (item != null) {
          // read item.hasSelectedProduct
          itemHasSelectedProduct = item.hasSelectedProduct();
          // read item.expanded
          itemExpanded = item.expanded;
          // read item.describeSelection(root context)
          itemDescribeSelection = item.describeSelection(getRoot().getContext());
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemHasSelectedProduct) {
                  dirtyFlags |= 0x10L;
          }
          else {
                  dirtyFlags |= 0x8L;
          }
        }
        if((dirtyFlags & 0x5L) != 0) {
          if(itemExpanded) {
                  dirtyFlags |= 0x40L;
          }
          else {
                  dirtyFlags |= 0x20L;
          }
        }

        // read itemHasSelectedProduct ? R.drawable.ic_right : R.drawable.ic_add
        trailingDrawable = AppCompatResources.getDrawable(trailingIcon.getContext(), itemHasSelectedProduct ? R.drawable.ic_right : R.drawable.ic_add);
        // read itemExpanded ? R.drawable.ic_arrow_top : R.drawable.ic_add_line_white_24dp
        leadingDrawable = AppCompatResources.getDrawable(leadingIcon.getContext(), itemExpanded ? R.drawable.ic_arrow_top : R.drawable.ic_add_line_white_24dp);
    }
    // Example: an expanded group with a selected product shows ic_arrow_top and ic_right. A
    // collapsed group with nothing selected, or a null item, shows ic_add_line_white_24dp and
    // ic_add.
    if ((dirtyFlags & 0x5L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.leadingIcon, leadingDrawable);
      ImageViewBindingAdapter.setImageDrawable(this.trailingIcon, trailingDrawable);
      TextViewBindingAdapter.setText(this.selectionText, itemDescribeSelection);
    }
    // The click listener is attached only on a full refresh; later item changes keep the same
    // listener.
    if ((dirtyFlags & 0x4L) != 0) {
      this.rootLayout.setOnClickListener(clickListener);
    }
  }

  @Override
  public final void onItemClick(int position, View root) {
    // Reads the current fields once, so the whole tap uses one consistent view model and item.
    DowryViewModel viewModel = this.viewModel;
    DowryProductGroup item = this.item;

    // Without a view model or an item a tap changes nothing.
    if (viewModel != null && item != null) {
        // expanding a group collapses all the other groups
        boolean itemExpanded = !item.expanded;
        // Example: with group A expanded and group B collapsed, tapping B sets both A and B to
        // false in the loop and then sets B to true. Tapping the expanded A instead sets only A to
        // false and leaves the other groups as they are.
        if(itemExpanded) {
            Dowry dowry = viewModel.dowry;
            if(dowry != null) {
                Iterable<DowryProductGroup> containers = dowry.getContainers();
                if(containers != null) {
                    for(DowryProductGroup itemGroup : containers) {
                        itemGroup.expanded = false;
                    }
                }
            }
        }
        // Assigned after the loop, because the loop also resets this group whenever it is among
        // the containers.
        item.expanded = itemExpanded;
        // Totals are recomputed after the change; this binding does not observe item.expanded, so
        // the row's icons change only when setItem or invalidateAll runs again.
        viewModel.updateTotals(true);
    }
  }
}
