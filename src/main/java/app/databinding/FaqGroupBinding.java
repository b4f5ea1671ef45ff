/*
 * Abstract binding that carries a FaqGroup in the @Bindable mGroup field, exposes no views, tracks
 * zero observable fields and leaves setGroup to a subclass.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.data.model.FaqGroup;

public abstract class FaqGroupBinding extends ViewDataBinding {
  @Bindable
  public FaqGroup mGroup;

  public FaqGroupBinding(Object _bindingComponent, View _root) {
    super(_bindingComponent, _root, 0);
  }

  public abstract void setGroup(@Nullable FaqGroup group);
}
