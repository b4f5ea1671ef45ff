/*
 * Declares an abstract binding for a store row that holds a name text, an address text, a select
 * button and a bindable StoreEU. A subclass implements setStore, whose parameter type matches
 * store. The constructor passes zero observable local fields, so this base tracks no changes
 * inside the store object.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

public abstract class StoreInfoBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatTextView nameText;
    @NonNull
    public final AppCompatTextView addressText;
    @NonNull
    public final AppCompatButton selectButton;
    @Bindable
    public StoreEU store;

    public StoreInfoBinding(Object object, View view, AppCompatTextView nameText, AppCompatTextView addressText, AppCompatButton selectButton) {
        super(object, view, 0);
        this.nameText = nameText;
        this.addressText = addressText;
        this.selectButton = selectButton;
    }

    public abstract void setStore(@Nullable StoreEU storeEU);
}
