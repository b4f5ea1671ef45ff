/*
 * Binds a dialog-message layout that maps seven views and passes two buttons, a title text view
 * and another text view to DialogMessageBinding. It binds one String variable into the title.
 * setText stores the value, marks bit 1 and requests a rebind. executeBindings clears the flags
 * and, if bit 1 or the full-invalidate bit 2 is set, formats a string resource with the text as
 * its argument. It then sets the result on titleView.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ResultMessageBinding extends DialogMessageBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Pending-change bits: 1 means text was set and 2 means a full rebind.
     */
    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362040, 2);
        sViewsWithIds.put(2131363781, 3);
        sViewsWithIds.put(2131362833, 4);
        sViewsWithIds.put(2131362234, 5);
        sViewsWithIds.put(2131362227, 6);
    }

    public ResultMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ResultMessageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[5],
                (TextView) bindings[1],
                (AppCompatTextView) bindings[3]);
        // -1 marks every bit dirty until invalidateAll below narrows the flags to 2.
        this.mDirtyFlags = -1;
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(77);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        String titleText;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        String text = this.text;
        // 3 is 1 | 2; right after construction invalidateAll leaves 2, and 2 & 3 = 2, so the title
        // is formatted even while text is still null.
        long changed = dirtyFlags & 3L;
        titleText = null;
        if (changed != 0L) {
            // The resource is looked up through the title view's own resources, with text passed
            // as the format argument.
            titleText = this.titleView.getResources().getString(2131952379, text);
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.titleView, titleText);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object object) {
        boolean handled;
        // 77 is the same id that setText passes to notifyPropertyChanged.
        if (77 == variableId) {
            this.setText((String)object);
            handled = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
