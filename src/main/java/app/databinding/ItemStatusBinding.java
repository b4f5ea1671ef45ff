/*
 * Binds a CategoriesItemModel to a category row. The category's display name fills two text views,
 * an inner container shows only for parent items, and the description shows only when a selection
 * value exists. setItemModel, or setVariable with id 16, stores the model and sets bit 1,
 * invalidateAll sets bit 2, and executeBindings derives every value from the model in one pass.
 * The image view and the dummy view are passed to the base class but are not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;

import api.response.CatalogResponse;
import categories.CategoriesAdapter;
import categories.CategoriesItemModel;
import net.galviza.client.karacaeu.R;

public final class ItemStatusBinding extends HeaderItemBinding {

    @Nullable public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    /**
     * Inner layout at index 1, whose visibility depends on the model's parent flag.
     */
    @NonNull public final LinearLayout container2;

    public ItemStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root container and the tagged views fill 0 to 3, and the id map below
        // supplies 4 and 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, viewsWithIds));
    }

    private ItemStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatImageView)bindings[4], (LinearLayout)bindings[0], (AppCompatTextView)bindings[3], (MaterialTextView)bindings[2], (View)bindings[5]);
        this.container.setTag(null);
        this.container2 = (LinearLayout)bindings[1];
        this.container2.setTag(null);
        this.textView.setTag(null);
        this.descriptionText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void setItemModel(@Nullable CategoriesItemModel itemModel) {
        this.itemModel = itemModel;
        synchronized(this){ this.dirtyFlags |= 1L; }
        this.notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 2L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        long flags;
        CategoriesAdapter.Selection selection;
        boolean parent;
        CatalogResponse category;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int secondaryBoolean; // descriptionText visibility
        CategoriesItemModel categoriesItemModel = this.itemModel; // may be null
        int primaryBoolean = 0; // container2 visibility
        String textViewString = null;
        // With no model, selection and category are null and parent is false. That makes
        // container2 and descriptionText GONE and clears both texts.
        if ((flags & 3L) != 0L) {
            if (categoriesItemModel != null) {
                selection = categoriesItemModel.selected;
                parent = categoriesItemModel.parent;
                category = categoriesItemModel.category;
            } else {
                selection = null;
                parent = false;
                category = null;
            }

            if((flags & 3L )!= 0L){
                if(parent){
                    flags |= 32L;
                }else{
                    flags |= 16L;
                }
            }
            // A missing selection and a selection whose value is null are treated the same way.
            Integer selectionValue = selection != null ? selection.value : null;
            boolean flag = selectionValue == null;
            // 0 is View.VISIBLE and 8 is View.GONE, so only a parent item shows container2.
            primaryBoolean = parent ? 0 : 8;
            if (category != null) {
                textViewString = category.getAppDisplayName();
            }

            if ((flags & 3L) != 0L) {
                if (flag) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            // descriptionText is visible only when the selection has a value; for example, a value
            // of 3 gives 0 (VISIBLE).
            secondaryBoolean = flag ? 8 : 0;
        }else{
            secondaryBoolean = 0;
        }

        if ((flags & 3L) != 0L) {
            this.container2.setVisibility(primaryBoolean);
            TextViewBindingAdapter.setText(this.textView, textViewString);
            // descriptionText gets the same display name as textView.
            TextViewBindingAdapter.setText(this.descriptionText, textViewString);
            this.descriptionText.setVisibility(secondaryBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 16 is accepted, and any other id returns false.
        if (16 == variableId) {
            setItemModel((CategoriesItemModel)variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            default:
                return handled;
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.imageView, 4);
        viewsWithIds.put(R.id.dummy, 5);
    }
}
