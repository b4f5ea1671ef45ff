/*
 * Holds the recycler view of a list layout and a bindable DowryProductGroup model. It declares no
 * setter and registers no observable fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.gift.DowryProductGroup;

public abstract class ListContentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @Bindable
  public DowryProductGroup model;

  public ListContentBinding(Object _bindingComponent, View _root, RecyclerView list) {
    super(_bindingComponent, _root, 0);
    this.list = list;
  }
}
