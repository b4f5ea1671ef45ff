package databinding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextListBinding;
import net.galviza.client.karacaeu.R;

/**
 * The binding of layout sheet_fast_delivery_selector (FastDeliveryAddressSelectorSheet): the list of
 * cities or districts and its empty text. No variables.
 */
public final class RecyclerTextBinding extends TextListBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.list, 1);
        sViewsWithIds.put(R.id.emptyText, 2);
    }

    public RecyclerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }

    private RecyclerTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        super(bindingComponent, root, (RecyclerView) bindings[1], (AppCompatTextView) bindings[2]);
        setRootTag(root);
        invalidateAll();
    }

    @NonNull
    public static RecyclerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sheet_fast_delivery_selector, parent, false);
        if (attachToParent && parent != null) {
            parent.addView(root);
        }
        return new RecyclerTextBinding(null, root);
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
