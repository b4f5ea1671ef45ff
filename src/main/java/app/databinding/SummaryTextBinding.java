/*
 * Concrete binding that shows a user profile's first and last name in regionValue and sets that
 * view's visibility from whether a first name exists. setItem, or setVariable with id 99, stores
 * the UserProfile in mItem, sets dirty bit 0x1 and requests a rebind. executeBindings then reads
 * both names and passes them through two a_2.e calls. The remaining text views are only located
 * and handed to the superclass; no expression writes to them.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class SummaryTextBinding extends SummaryTextBaseBinding {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views mapped by id occupy slots 2 to 11; slot 1 is the tagged regionValue, and slot 0 is
        // the root ConstraintLayout.
        sViewsWithIds.put(2131362799, 2);
        sViewsWithIds.put(2131363606, 3);
        sViewsWithIds.put(2131363587, 4);
        sViewsWithIds.put(2131363608, 5);
        sViewsWithIds.put(2131363589, 6);
        sViewsWithIds.put(2131363600, 7);
        sViewsWithIds.put(2131363595, 8);
        sViewsWithIds.put(2131363594, 9);
        sViewsWithIds.put(2131363603, 10);
        sViewsWithIds.put(2131362203, 11);
    }

    public SummaryTextBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 12 slots before the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private SummaryTextBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass arguments are taken from slots 11, 4, 6, 9, 8, 7, 10, 3, 5 and 1, in
        // parameter order.
        super(bindingComponent, root
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[1]
            );
        ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0]).setTag(null);
        // regionValue is the only child view that carries a binding tag, so it is the only child
        // untagged here.
        this.regionValue.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and lies inside mask 0x3, so a full pass rewrites
                // regionValue.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (99 == variableId) {
            // Id 99 is the only id accepted; an object of another type fails the cast, and any
            // other id returns false.
            setItem((user.UserProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable user.UserProfile Item) {
        this.mItem = Item;
        synchronized(this) {
            // 0x1 marks the profile; setting it under the lock means a concurrent executeBindings
            // either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed inside the lock so that setItem calls made during
            // this pass are kept for the next one.
            mDirtyFlags = 0;
        }
        user.UserProfile item = mItem;
        java.lang.String itemFirstName = null;
        java.lang.String itemFirstNameSpace = null;
        java.lang.String itemFullName = null;
        java.lang.String itemLastName = null;
        boolean itemFirstNameNotNull = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null profile leaves both names null.
                if (item != null) {
                    // read item.getFirstName()
                    itemFirstName = item.getFirstName();
                    // read item.getLastName()
                    itemLastName = item.getLastName();
                }


                // The first call receives the first name and a single space, and the second
                // receives that result and the last name. Visibility depends on the first name
                // alone, so a profile with only a last name passes false to bindVisibility.
                itemFirstNameSpace = androidx.core.graphics.a_2.e(itemFirstName, " ");
                // read item.getFirstName() != null
                itemFirstNameNotNull = (itemFirstName) != (null);


                itemFullName = androidx.core.graphics.a_2.e(itemFirstNameSpace, itemLastName);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is set before visibility, so the view already holds the new text when
            // bindVisibility receives itemFirstNameNotNull.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.regionValue, itemFullName);
            net.galviza.client.karacaeu.base.binding.BindingAdapterKt.bindVisibility(this.regionValue, itemFirstNameNotNull);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
