/*
 * Binds one order row: an Order and a code string are turned into formatted texts and a status
 * icon. Each setter stores its value, sets a bit in dirtyFlags under the object lock and requests
 * a rebind; executeBindings later takes and clears those bits and rewrites only the views whose
 * input changed. mapBindings fills 12 slots, with slot 0 the root and slots 8 to 11 found by id
 * through VIEW_ID_INDEX; nine slots go to the superclass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.order.Order;
import app.order.OrderStatusColor;
import app.order.Total;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import ui.binding.ImageBindingAdapters;

public final class CartItemBindingImpl extends CartItemBinding2 {

    @Nullable
    public static final SparseIntArray VIEW_ID_INDEX;
    // 0x1: code changed, 0x2: item changed, 0x4: invalidate all
    public long dirtyFlags = -1L;

    static {
        // Indexes here must stay below the slot count of 12 given to mapBindings.
        VIEW_ID_INDEX = new SparseIntArray();
        VIEW_ID_INDEX.put(R.id.actionsLayout, 8);
        VIEW_ID_INDEX.put(R.id.detailButton, 9);
        VIEW_ID_INDEX.put(R.id.textLayout, 10);
        VIEW_ID_INDEX.put(R.id.trackButton, 11);
    }

    public CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, VIEW_ID_INDEX));
    }

    private CartItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                                Object[] bindings) {
        super(bindingComponent, root,
                (ImageView) bindings[4],
                (ConstraintLayout) bindings[10],
                (AppCompatTextView) bindings[6],
                (TextView) bindings[5],
                (TextView) bindings[1],
                (TextView) bindings[2],
                (TextView) bindings[3],
                (TextView) bindings[7],
                (AppCompatButton) bindings[11]);
        // setRootTag afterwards records this binding on the root view, so the binding can be
        // looked up from that view.
        this.statusIcon.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.placedDateText.setTag(null);
        this.statusMessageText.setTag(null);
        this.codeText.setTag(null);
        this.codeLabel.setTag(null);
        this.plannedShipmentText.setTag(null);
        this.totalText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with 0x4, which both masks in executeBindings match, so the
        // first pass fills every view.
        invalidateAll();
    }

    @Override
    public void setItem(@Nullable Order item) {
        this.mItem = item;
        synchronized (this) {
            // OR keeps earlier bits: setting code and item before one pass gives 0x3 and refreshes
            // both groups.
            dirtyFlags |= 0x2L;
        }
        // 65 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(65);
        super.requestRebind();
    }

    @Override
    public void setCode(@Nullable String code) {
        this.mCode = code;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(100);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying then zeroing under the lock lets a setter that runs during this pass set bits
        // that survive for the next one.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String code = this.mCode;
        Order item = this.mItem;
        // Example: after setCode alone the flags are 0x1, so codeDirty is 0x1 & 0x5 = 1, itemDirty
        // is 0x1 & 0x6 = 0, and only the code label is rewritten.
        long codeDirty = dirtyFlags & 0x5L;
        String statusIconUrl = null;
        String codeLabelText = codeDirty != 0
                ? String.format(this.codeLabel.getResources().getString(2131951833), code)
                : null;
        long itemDirty = dirtyFlags & 0x6L;
        String statusMessage;
        String shippingDateText;
        String placedDateString;
        String orderCodeText;
        String totalString;
        if (itemDirty != 0) {
            String shippingDate;
            String shortPlacedDate;
            Total total;
            String orderCode;
            OrderStatusColor orderStatusColor;
            // A null item leaves every derived value null, yet the format calls below still run
            // and each text view gets its format string applied to null.
            if (item != null) {
                shippingDate = item.getPlannedShipmentDateText();
                shortPlacedDate = item.formatPlacedDate();
                statusMessage = item.getStatusMessage();
                total = item.getTotal();
                orderCode = item.getCode();
                orderStatusColor = item.getOrderStatusColor();
            } else {
                shippingDate = null;
                shortPlacedDate = null;
                statusMessage = null;
                orderStatusColor = null;
                total = null;
                orderCode = null;
            }
            shippingDateText = String.format(plannedShipmentText.getResources().getString(2131952409), shippingDate);
            placedDateString = String.format(placedDateText.getResources().getString(2131952286), shortPlacedDate);
            orderCodeText = String.format(codeText.getResources().getString(2131952288), orderCode);
            // A null total or status colour leaves its value null; loadImageUrl is then called
            // with a null URL.
            String formattedTotal = total != null ? total.getFormattedValue() : null;
            if (orderStatusColor != null) {
                statusIconUrl = orderStatusColor.getStatusIconUrl();
            }
            totalString = String.format(totalText.getResources().getString(2131952354), formattedTotal);
        } else {
            shippingDateText = null;
            placedDateString = null;
            statusMessage = null;
            totalString = null;
            orderCodeText = null;
        }
        // Values are computed first and views written after, each group guarded by its own mask.
        if (itemDirty != 0) {
            ImageBindingAdapters.loadImageUrl(this.statusIcon, statusIconUrl);
            BindingAdapterKt.bindHtmlText(this.placedDateText, placedDateString);
            TextViewBindingAdapter.setText(this.statusMessageText, statusMessage);
            BindingAdapterKt.bindHtmlText(this.codeText, orderCodeText);
            BindingAdapterKt.bindHtmlText(this.plannedShipmentText, shippingDateText);
            BindingAdapterKt.bindHtmlText(this.totalText, totalString);
        }
        if (codeDirty != 0) {
            BindingAdapterKt.bindHtmlText(this.codeLabel, codeLabelText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 100 and 65 return false, so the caller knows this layout lacks that
        // variable; a wrong value type for a known id fails the cast.
        if (100 == variableId) {
            setCode((String) variable);
        }
        else if (65 == variableId) {
            setItem((Order) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
}
