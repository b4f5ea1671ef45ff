/*
 * Binds a search layout that embeds two recommended-list includes and shows or hides a Group of
 * views based on the view model's empty-query LiveData. mapBindings finds every view once, using
 * the include table and a view-id table, and the private constructor hands the views to the parent
 * by slot. Changes arrive as dirty bits: setViewModel sets 8, the observed LiveData sets 4 through
 * onFieldChange, and invalidateAll sets 16. executeBindings takes the bits under the lock,
 * re-registers the LiveData, updates the Group and runs both includes' pending work in the same
 * pass. Lifecycle owner, invalidation and pending checks are passed on to both includes.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.ui.search.SearchViewModel;

public final class SearchBinding extends SearchFragmentBinding {
   /**
    * Tells mapBindings that the view in slot 1 contains two item_recommended_list includes, bound
    * into slots 3 and 4 of a 25-slot array.
    */
   @Nullable
   public static final ViewDataBinding.IncludedLayouts includedLayouts;
   @Nullable
   public static final SparseIntArray viewIdMap;
   // 1, 2: included lists changed, 4: empty-query LiveData changed, 8: view model changed, 16: full rebind
   public long dirtyFlags = -1L;
   /**
    * Taken from slot 2 here rather than by the parent constructor; its visibility follows the
    * empty query.
    */
   @NonNull
   public final Group groupView;

   static {
      includedLayouts = new ViewDataBinding.IncludedLayouts(25);
      includedLayouts.setIncludes(1, new String[]{"item_recommended_list", "item_recommended_list"}, new int[]{3, 4}, new int[]{2131558719, 2131558719});
      viewIdMap = new SparseIntArray();
      viewIdMap.put(2131362890, 5);
      viewIdMap.put(2131362587, 6);
      viewIdMap.put(2131363796, 7);
      viewIdMap.put(2131363195, 8);
      viewIdMap.put(2131363927, 9);
      viewIdMap.put(2131362913, 10);
      viewIdMap.put(2131363873, 11);
      viewIdMap.put(2131362703, 12);
      viewIdMap.put(2131362874, 13);
      viewIdMap.put(2131363758, 14);
      viewIdMap.put(2131362704, 15);
      viewIdMap.put(2131362899, 16);
      viewIdMap.put(2131363862, 17);
      viewIdMap.put(2131363840, 18);
      viewIdMap.put(2131363360, 19);
      viewIdMap.put(2131363839, 20);
      viewIdMap.put(2131363359, 21);
      viewIdMap.put(2131363365, 22);
      viewIdMap.put(2131363245, 23);
      viewIdMap.put(2131362219, 24);
   }

   public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdMap));
   }

   // Receives the views found once by mapBindings
   private SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
      // Slots 3 and 4 hold the bindings of the two includes rather than views, hence the
      // ItemHeaderBinding casts.
      super(bindingComponent, root, (AppCompatButton) bindings[24], (AppCompatEditText) bindings[6], (AppCompatImageView) bindings[13], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[10], (ItemHeaderBinding) bindings[3], (ItemHeaderBinding) bindings[4], (NestedScrollView) bindings[8], (ProgressBar) bindings[23], (RecyclerView) bindings[21], (RecyclerView) bindings[19], (RecyclerView) bindings[22], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[7], (AppCompatTextView) bindings[18], (AppCompatTextView) bindings[17], (AppCompatTextView) bindings[11], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[1]);
      // Makes this binding the container of each include, so their rebind requests run through
      // this binding's executeBindings.
      setContainedBinding(includeLastSeen);
      setContainedBinding(includeAdvice);
      ((ConstraintLayout) bindings[0]).setTag(null);
      ((ConstraintLayout) bindings[1]).setTag(null);
      this.groupView = (Group) bindings[2];
      this.groupView.setTag(null);
      // Ties this binding to the root view so it can be looked up from that view.
      setRootTag(root);
      invalidateAll();
   }

   @Override
   public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      // Slot 2 is the empty-query LiveData registered in executeBindings. Only fieldId 0 sets a
      // bit and returns true; any other field or slot returns false.
      switch (localFieldId) {
         case 0:
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 1L;
               }
               return true;
            }
            return false;
         case 1:
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 2L;
               }
               return true;
            }
            return false;
         case 2:
            if (fieldId == 0) {
               synchronized (this) {
                  dirtyFlags |= 4L;
               }
               return true;
            }
            return false;
         default:
            return false;
      }
   }

   @Override
   public final void setViewModel(@Nullable SearchViewModel viewModel) {
      this.viewModel = viewModel;
      synchronized (this) {
         // Bit 8 makes the next pass fetch the new view model's LiveData and move the observation
         // to it.
         dirtyFlags |= 8L;
      }
      notifyPropertyChanged(105);
      super.requestRebind();
   }

   @Override
   public final void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         dirtyFlags = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }
      SearchViewModel viewModel = this.viewModel;
      // Mask 28 covers a LiveData change (4), a new view model (8) and a full rebind (16).
      long queryDirty = dirtyFlags & 28L;
      int groupVisibility = 0;
      if (queryDirty != 0L) {
         LiveData emptyQuery;
         if (viewModel != null) {
            emptyQuery = viewModel.getEmptyQuery();
         } else {
            emptyQuery = null;
         }
         // Registering on every such pass swaps observation to the current LiveData; with a null
         // view model it stops observing the old one.
         updateLiveDataRegistration(2, emptyQuery);
         // A null LiveData or null value unboxes to false. Example: true keeps visibility 0
         // (VISIBLE), while false or null sets 8 (GONE).
         boolean isEmptyQuery = ViewDataBinding.safeUnbox(emptyQuery != null ? (Boolean) emptyQuery.getValue() : null);
         if (queryDirty != 0L) {
            dirtyFlags |= isEmptyQuery ? 64L : 32L;
         }
         if (!isEmptyQuery) {
            groupVisibility = 8;
         }
      }
      // Only a full rebind marks both includes as not loading and sets their titles from string
      // resources.
      if ((dirtyFlags & 16L) != 0L) {
         Boolean notLoading = Boolean.FALSE;
         includeLastSeen.setLoading(notLoading);
         includeLastSeen.setTitle(getRoot().getResources().getString(2131952141));
         includeAdvice.setLoading(notLoading);
         includeAdvice.setTitle(getRoot().getResources().getString(2131951670));
      }
      if ((dirtyFlags & 28L) != 0L) {
         this.groupView.setVisibility(groupVisibility);
      }
      // Runs on every pass so pending changes inside the includes apply together with this
      // binding's own.
      ViewDataBinding.executeBindingsOn(includeLastSeen);
      ViewDataBinding.executeBindingsOn(includeAdvice);
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         if (dirtyFlags != 0L) {
            return true;
         }
      }
      // Pending work in either include counts as well, since this binding's executeBindings is
      // what runs it.
      if (includeLastSeen.hasPendingBindings()) {
         return true;
      }
      if (includeAdvice.hasPendingBindings()) {
         return true;
      }
      return false;
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 16L;
      }
      // The includes are invalidated too, so a full rebind reaches their views.
      includeLastSeen.invalidateAll();
      includeAdvice.invalidateAll();
      requestRebind();
   }

   @Override
   public final void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      // Forwarding the owner lets any LiveData the includes bind be observed under the same
      // lifecycle.
      includeLastSeen.setLifecycleOwner(lifecycleOwner);
      includeAdvice.setLifecycleOwner(lifecycleOwner);
   }

   @Override
   public final boolean setVariable(int variableId, @Nullable Object variable) {
      // Only id 105, the id setViewModel announces, is held; other ids return false.
      if (105 == variableId) {
         setViewModel((SearchViewModel) variable);
         return true;
      } else {
         return false;
      }
   }
}
