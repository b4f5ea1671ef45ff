/*
 * Abstract base holding a single AppCompatTextView for a title layout. It tells ViewDataBinding
 * that there are 0 observed local fields.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

public abstract class TitleBinding3 extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView textView;

  public TitleBinding3(Object _bindingComponent, View _root, AppCompatTextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }
}
