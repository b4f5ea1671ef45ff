/*
 * Shows one String in a single text view. setText stores the value and sets bit 1, invalidateAll
 * sets bit 2, and executeBindings writes the text when either bit is present. With no id map, the
 * only view is the root itself in slot 0, which is the text view.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class TitleTextBinding2 extends TitleTextBinding {

    // ===========================================================
    // Fields
    // ===========================================================

    public long dirtyFlags = -1;

    // ===========================================================
    // Constructors
    // ===========================================================

    public TitleTextBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot and no id map, so slot 0 is the root view, cast to AppCompatTextView and passed
        // up as textView.
        super(bindingComponent, root, (AppCompatTextView) mapBindings(bindingComponent, root, 1, null, null)[0]);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // ===========================================================
    // Setters
    // ===========================================================

    @Override
    public final void setText(@Nullable String text) {
        this.mText = text;
        synchronized(this) {
            // Bit 1 marks a new text; property id 92 matches setVariable.
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    // ===========================================================
    // ViewDataBinding
    // ===========================================================

    @Override
    public final void executeBindings() {
        long fields = 0;
        String text = null;
        synchronized(this) {
            // Read and clear happen together under the lock, so a setText made during the pass
            // stays flagged for the next one.
            fields = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        text = this.mText;
        // Example: a setText before the first pass leaves 2 | 1 = 3, and the text is written once.
        // A null text is passed through as null.
        if ((fields & 3) != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns 2 instead of ORing, but 2 still passes the & 3 test, so the current mText is
            // written on the next pass.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 92 is taken and routed to setText; other ids return false.
        boolean variableSet = true;
        switch(variableId) {
            case 92:
                setText((String) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }
}
