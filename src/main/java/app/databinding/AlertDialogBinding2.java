/*
 * Binds an AltarexAlertDialog.Builder to a dialog layout made of an icon, two text views and two
 * buttons. The constructor maps six views from the root and passes five of them to the base class.
 * setDialog, or setVariable with id 14, stores the builder, sets dirty bit 1 and requests a
 * rebind, while invalidateAll sets bit 2. executeBindings takes and clears the dirty bits under
 * the lock, reads the builder's fields once, and writes every view whenever either bit is set.
 * Because all these methods share the dirtyFlags lock, a change made during a bind is kept for the
 * next pass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog;

public final class AlertDialogBinding2 extends AlertDialogBinding {

    /**
     * Dirty bits: 1 means the builder changed and 2 means everything must be redrawn. The field
     * starts with all bits set until the constructor's invalidateAll replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public AlertDialogBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root ConstraintLayout and 1 to 5 are the icon, title, message and two
        // buttons. They are found by their binding tags, since no id map is passed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private AlertDialogBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (AppCompatButton)bindings[4], (AppCompatButton)bindings[5], (AppCompatImageView)bindings[1], (AppCompatTextView)bindings[3], (AppCompatTextView)bindings[2]);
        this.positiveButton.setTag(null);
        this.negativeButton.setTag(null);
        this.icon.setTag(null);
        ((ConstraintLayout)bindings[0]).setTag(null);
        this.title.setTag(null);
        this.message.setTag(null);
        this.setRootTag(root);
        // Queues the first bind, so the views show the builder's values, or the null defaults,
        // before any variable is set.
        this.invalidateAll();
    }

    @Override
    public void setDialog(@Nullable AltarexAlertDialog.Builder dialog) {
        this.mDialog = dialog;
        synchronized(this){ this.dirtyFlags |= 1L; }
        this.notifyPropertyChanged(14);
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
        // Copying and clearing under one lock means a setDialog that runs after this point sets
        // fresh bits and causes another pass, so the change is not lost.
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        AltarexAlertDialog.Builder builder = this.mDialog;
        String positiveButtonText = null;
        String negativeButtonText = null;
        String messageMessage = null;
        String titleTitle = null;
        int iconIconRes = 0;
        int titleVisibility= 0;
        boolean messageBoolean = false;

        int messageVisibility = 0;
        // Mask 3 covers both the builder bit and the invalidate bit. With a null builder every
        // text stays null, the icon resource stays 0 and cancelable stays false.
        if ((flags & 3L) != 0L) {
            Integer iconRes = null;
            boolean Cancelable = false;
            if (builder != null) {
                titleTitle = builder.title;
                positiveButtonText = builder.dismissText;
                negativeButtonText = builder.acceptText;
                iconRes = builder.iconRes;
                Cancelable = builder.cancelable;
                messageMessage = builder.description;
            }

            if ((flags & 3L) != 0L) {
                if (Cancelable) {
                    flags |= 8L;
                } else {
                    flags |= 4L;
                }
            }

            messageBoolean = titleTitle != null;
            // safeUnbox turns a null iconRes into 0.
            iconIconRes = ViewDataBinding.safeUnbox(iconRes);
            // 0 and 8 are View.VISIBLE and View.GONE, so the positive button is shown only when
            // the builder is cancelable.
            messageVisibility = Cancelable ? 0 : 8;
            boolean isMessageEmpty = messageMessage == null;
            if ((flags & 3L) != 0L) {
                if (isMessageEmpty) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // The title view is hidden when the builder has no description; for example, a null
            // description gives 8 (GONE).
            titleVisibility = isMessageEmpty ? 8 : 0;
        }

        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.positiveButton, positiveButtonText);
            this.positiveButton.setVisibility(messageVisibility);

            TextViewBindingAdapter.setText(this.negativeButton, negativeButtonText);
            BindingAdapterKt.bindSrc(this.icon, iconIconRes);
            this.title.setVisibility(titleVisibility);
            TextViewBindingAdapter.setText(this.title, messageMessage);
            TextViewBindingAdapter.setText(this.message, titleTitle);
            // The message view's visibility follows whether the builder's title is non-null,
            // passed to bindVisibility as a boolean.
            BindingAdapterKt.bindVisibility(this.message, messageBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 14 is accepted, and any other id returns false.
        if (14 == variableId) {
            setDialog((AltarexAlertDialog.Builder)variable);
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
}
