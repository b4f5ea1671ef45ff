/*
 * Fills a profile form from a UserProfile. setUserDetail stores the profile, marks bit 0x2 and
 * requests a rebind. executeBindings then writes the first name, last name, email, phone and email
 * opt-in into the edit texts and the checkbox. The permission variable is accepted by setVariable
 * but changes nothing, and setPermission has no body. Slots 1 to 5 are tagged views, slots 6 to 9
 * are found through sViewsWithIds, and all nine go to the base class.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import model.account.UserPermission;
import net.galviza.client.karacaeu.view.BTEditText;
import user.UserProfile;

public final class FormScrollBinding extends FormBinding {
    /**
     * Maps four view ids to slots 6 to 9 for mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    // 0x2: form changed, 0x4: full rebind
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(2131362239, 6);
        sViewsWithIds.put(2131362473, 7);
        sViewsWithIds.put(2131362245, 8);
        sViewsWithIds.put(2131362165, 9);
    }

    public FormScrollBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The ten slots are the root, five tagged inputs and the four id-mapped views.
        this(dataBindingComponent, view, mapBindings(dataBindingComponent, view, 10, null, sViewsWithIds));
    }

    private FormScrollBinding(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view, Object[] bindings) {
        // Slot 5 is the checkbox and slots 1 to 4 are the four BTEditText fields. A cast fails if
        // the layout changes a view's type.
        super(dataBindingComponent, view, (AppCompatTextView) bindings[9], (AppCompatButton) bindings[6],
                (AppCompatButton) bindings[8], (AppCompatCheckBox) bindings[5], (AppCompatTextView) bindings[7],
                (BTEditText) bindings[3], (BTEditText) bindings[4], (BTEditText) bindings[1], (BTEditText) bindings[2]);
        this.rememberCheckBox.setTag(null);
        this.editEmail.setTag(null);
        this.editGSM.setTag(null);
        this.editName.setTag(null);
        this.editSurname.setTag(null);
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This class never sets bit 0x1. A full rebind uses 0x4 and setUserDetail uses 0x2.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 70 returns true without storing anything, so setting the permission never triggers a
        // rebind.
        if (70 == variableId) {
            // only type-checked; this binding does not keep the permission
            UserPermission permission = (UserPermission) variable;
        } else if (99 == variableId) {
            // Id 99 is the only variable that reaches the views.
            setUserDetail((UserProfile) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setUserDetail(@Nullable UserProfile form) {
        this.form = form;
        synchronized (this) {
            // The bit is ORed in, so a pending full rebind (0x4) survives until the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    public final void setPermission() {}

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserProfile form = this.form;
        boolean formRemember = false;
        String formCode = null;
        Boolean formRemember1 = null;
        String formEmail = null;
        String formPassword = null;
        String formPhone = null;

        // 0x6 covers both setUserDetail and invalidateAll, so the first pass writes the fields even with
        // no form. The texts become null, and safeUnbox turns a null remember value into false,
        // leaving the checkbox unchecked.
        if ((dirtyFlags & 0x6L) != 0) {


            // editName receives the first name, editSurname the last name, editEmail the email and
            // editGSM the phone, as the setText calls below show.
            if (form != null) {
                // read form.phone
                formPhone = form.getFirstName();
                // read form.code
                formCode = form.getLastName();
                // read form.remember
                formRemember1 = form.getEmailOptin();
                // read form.email
                formEmail = form.getEmail();
                // read form.password
                formPassword = form.getPhone();
            }


            // read form.remember
            formRemember = ViewDataBinding.safeUnbox(formRemember1);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.rememberCheckBox, formRemember);
            // Each field is written whenever bit 0x2 or 0x4 is set, even if its value is
            // unchanged.
            this.editEmail.setText(formEmail);
            this.editGSM.setText(formPassword);
            this.editName.setText(formPhone);
            this.editSurname.setText(formCode);
        }
    }
}
