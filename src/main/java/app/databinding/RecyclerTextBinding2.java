/*
 * Holds a RecyclerView and a text view for a generated subclass. It declares no bindable
 * variables, so the subclass only has to pass the two views it finds.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Base of ProductListBinding4: the views it finds and the variables it binds.
 */
public abstract class RecyclerTextBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView view627;
  @NonNull
  public final AppCompatTextView view828;

  public RecyclerTextBinding2(Object bindingComponent, View root, RecyclerView view627, AppCompatTextView view828) {
    // A field count of zero means nothing is observed, and no rebinds come from data changes.
    super(bindingComponent, root, 0);
    this.view627 = view627;
    this.view828 = view828;
  }
}
