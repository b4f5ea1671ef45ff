/*
 * Holds one text view and the string a generated subclass binds into it. The subclass finds the
 * view, passes it here and implements setText.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base of TextItemBinding: the views it finds and the variables it binds.
 */
public abstract class TextItemBindingBase extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;
  /**
   * Stored by the subclass's setText. Assigning it directly schedules no rebind.
   */
  @Bindable
  public String text;

  public TextItemBindingBase(Object bindingComponent, View root, AppCompatTextView textView) {
    super(bindingComponent, root, 0);
    this.textView = textView;
  }

  public abstract void setText(@Nullable String text);
}
