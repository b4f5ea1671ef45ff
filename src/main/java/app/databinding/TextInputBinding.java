/*
 * Puts a bound string into a text view through BindingAdapterKt.bindLastCharacterRed; the
 * TextInputLayout passed to FieldInputBinding gets no data here. setText stores the string, marks
 * bit 0x1, announces property 42 and requests a rebind; invalidateAll marks 0x4. executeBindings
 * clears the flags and calls the adapter when either bit is set, and a null text is passed on as
 * null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textfield.TextInputLayout;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;

public final class TextInputBinding extends FieldInputBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362844, 2);
        sViewsWithIds.put(2131362845, 3);
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    public TextInputBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, textView at 1 (not in sViewsWithIds), and the two listed ids
        // at 2 and 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }

    // Maps the layout's views once and hands them to the shared fields.
    private TextInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
            (TextView) bindings[1]
            , (TextInputLayout) bindings[2]
		);
        this.textView.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 42 is the text; a non-String value makes the cast throw ClassCastException, and ids
        // other than 42 and 49 return false.
        if (42 == variableId) {
            setText((String) variable);
        }
        else if (49 == variableId) {
            // the hint is only type-checked, it is not bound in this layout
            String fieldHint = (String) variable;
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setText(@Nullable String text) {
        this.text = text;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = this.text;
        // 0x5 covers a new text (0x1) and a full invalidate (0x4). For example, construction
        // leaves 0x4, so the adapter runs once with a null text before any setText.
        if ((dirtyFlags & 0x5L) != 0) {
            BindingAdapterKt.bindLastCharacterRed(this.textView, text);
        }
    }
}
