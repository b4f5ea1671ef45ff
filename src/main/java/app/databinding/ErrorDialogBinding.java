/*
 * Binds an error dialog that shows a single message built from a title string and a subtitle
 * string in wifiWrongText. The constructor passes the button to ButtonBinding3, keeps the text
 * view as a field and calls invalidateAll. setTitle and setSubtitle, reached through setVariable
 * with ids 33 and 34, store their value, set bit 0x1 or 0x2 and request a rebind. executeBindings
 * rebuilds the whole message when any of the three bits is set, so a change to either string alone
 * still redraws the text from both stored values.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class ErrorDialogBinding extends ButtonBinding3  {

    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Bit 0x1 is the title, 0x2 the subtitle and 0x4 a full rebind. The initial -1 keeps
     * hasPendingBindings true until the first pass clears the flags.
     */
    public long mDirtyFlags = -1L;

    /**
     * The only view this class writes to; it receives the composed message.
     */
    @NonNull
    public final TextView wifiWrongText;

    static {
        sViewsWithIds.put(2131362567, 2);
        sViewsWithIds.put(2131363056, 3);
        sViewsWithIds.put(2131362739, 4);
        sViewsWithIds.put(2131362464, 5);
        sViewsWithIds.put(2131363949, 6);
    }

    public ErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private ErrorDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root
                , (AppCompatButton) bindings[6]
                );
        // views with ids that are looked up but not bound here
        TextView titleText = (TextView) bindings[5];
        ImageView wifiDisconnectedImage = (ImageView) bindings[2];
        TextView wifiDisconnectedText = (TextView) bindings[4];
        ImageView wifiText = (ImageView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.wifiWrongText = (TextView) bindings[1];
        this.wifiWrongText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full rebind rebuilds the message from
                // whatever title and subtitle are currently stored.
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
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // Any id other than 33 or 34 returns false, telling the caller the variable is not
            // part of this layout. A value for those ids that is not a String throws
            // ClassCastException.
            if (33 == variableId) {
                    setTitle((java.lang.String) variable);
            }
        else if (34 == variableId) {
                    setSubtitle((java.lang.String) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public final void setTitle(@Nullable java.lang.String Title) {
        this.title = Title;
        synchronized(this) {
            // Set under the lock that executeBindings holds when it takes the flags, so the change
            // is picked up by the current pass or the next one.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    @Override
    public final void setSubtitle(@Nullable java.lang.String Subtitle) {
        this.subtitle = Subtitle;
        synchronized(this) {
            // Bit 0x2 is separate from the title's bit, yet either bit causes the same full
            // recomposition.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(34);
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
            // Clearing inside the lock means a setter that runs during this pass marks its bit
            // again for a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = this.title;
        java.lang.String subtitle = this.subtitle;
        java.lang.String stringFormat = null;

        // Example: setSubtitle alone leaves 0x2, and 0x2 & 0x7 is non-zero, so the message is
        // rebuilt and the stored title is used too. A null title or subtitle is passed to the same
        // calls and is not skipped.
        if ((dirtyFlags & 0x7L) != 0) {



                // read "(" + subtitle + " - " + title + " Bad Request" + ")"
                stringFormat = androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e("(", subtitle), " - "), title), " Bad Request"), ")");
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the result of the nested calls as the dialog's message text.
            TextViewBindingAdapter.setText(this.wifiWrongText, stringFormat);
        }
    }

    /* flag mapping
        flag 0 (0x1L): Title
        flag 1 (0x2L): Subtitle
        flag 2 (0x4L): null
    flag mapping end*/
}
