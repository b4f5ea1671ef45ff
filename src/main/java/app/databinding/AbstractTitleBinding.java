/*
 * Typed base binding with one TextView, plus a static factory that inflates its layout through
 * DataBindingUtil.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class AbstractTitleBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX = 0;

  @NonNull
  public final TextView textView;

  public AbstractTitleBinding(Object paramObject, View paramView, TextView paramTextView) {
    super(paramObject, paramView, 0);
    textView = paramTextView;
  }

    /** Inflates html_item, the layout this binding serves. */
    @androidx.annotation.NonNull
    public static AbstractTitleBinding inflate(@androidx.annotation.NonNull android.view.LayoutInflater inflater, @androidx.annotation.Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil inflates the layout and returns the binding generated for it. With
        // attachToRoot true, the new view is added to root. With a null root, attachToRoot has no
        // effect and no layout params come from a parent.
        return androidx.databinding.DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.html_item, root, attachToRoot);
    }
}
