/*
 * Abstract binding for a two-line notification row, holding title and subtitle TextViews and a
 * bindable Notification item that subclasses receive through setItem; no local fields are
 * observed.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.notification.Notification;

public abstract class TextPairBinding extends ViewDataBinding {
  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @Bindable
  public Notification item;

  /**
   * The constructor takes subtitle before title, so callers must pass the views in that order.
   */
  public TextPairBinding(Object _bindingComponent, View _root, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, 0);
    this.subtitle = subtitle;
    this.title = title;
  }

  public abstract void setItem(@Nullable Notification item);

}
