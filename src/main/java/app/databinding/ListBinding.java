/*
 * Holds the RecyclerView of a list layout and nothing else: no bindable variables, no setters, and
 * zero observable fields passed to the base binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  public ListBinding(Object _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
  }
}
