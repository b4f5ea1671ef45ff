/*
 * Presents a StoreEU through a name text view and two LinearLayouts, start and end. setStore is
 * the hook subclasses use to store the value and refresh the views.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;

public abstract class AbstractStoreBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout endLayout;

  @NonNull
  public final AppCompatTextView nameText;

  @Bindable
  public StoreEU store;

  @NonNull
  public final LinearLayout startLayout;

  public AbstractStoreBinding(Object paramObject, View paramView,
      AppCompatTextView paramAppCompatTextView, LinearLayout paramLinearLayout1,
      LinearLayout paramLinearLayout2) {
    // The argument order is name, then start layout, then end layout. Passing the layouts swapped
    // would silently swap startLayout and endLayout.
    super(paramObject, paramView, 0);
    nameText = paramAppCompatTextView;
    startLayout = paramLinearLayout1;
    endLayout = paramLinearLayout2;
  }

  public abstract void setStore(@Nullable StoreEU paramStoreEU);
}
