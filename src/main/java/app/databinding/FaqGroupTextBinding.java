/*
 * Binds a FaqGroup's title into the single text view that forms this layout's root, passing it
 * through the app's HTML text adapter. Flag 0x1 marks a new group and 0x2 a full invalidation.
 * setGroup and invalidateAll set these flags and request a rebind, and executeBindings clears them
 * and rewrites the text.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.model.FaqGroup;

public final class FaqGroupTextBinding extends FaqGroupBinding {

    /**
     * Pending-change bits; the initial -1 is replaced by 0x2 when the constructor calls
     * invalidateAll.
     */
    public long dirtyFlags = -1L;

    @NonNull
    public final AppCompatTextView textView;

    public FaqGroupTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root_) {
        super(bindingComponent, root_);
        // One slot and no include or id tables: slot 0 is the root itself, which is the text view.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root_, 1, null, null);
        this.textView = (androidx.appcompat.widget.AppCompatTextView) bindings[0];
        this.textView.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 0x2 together with the group bit 0x1 makes up the 0x3 mask tested in executeBindings.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object ignore, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final FaqGroup modelTitle = mGroup;
        // The title is read only for a non-null group when a relevant bit is set. Clearing the
        // group passes null to the HTML adapter.
        final java.lang.String modelTitleGetTitle = (modelTitle != null && (dirtyFlags & 0x3L) != 0) ? modelTitle.getTitle() : null;
        if ((dirtyFlags & 0x3L) != 0) {
            BindingAdapterKt.bindHtmlText(this.textView, modelTitleGetTitle);
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        // Only id 39 is accepted, and the same id is used in setGroup's notification.
        if (39 == variableId) {
            setGroup((FaqGroup) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setGroup(@Nullable FaqGroup model) {
        this.mGroup = model;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
}
