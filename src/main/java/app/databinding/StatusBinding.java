/*
 * Exposes the title, icon, subtitle, positive and negative buttons, message and footer views of a
 * status panel, and a bindable Boolean visible flag set through the abstract setVisible. Four more
 * bar views are looked up by id under the root in the constructor rather than passed in.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public abstract class StatusBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatButton positiveButton;

  @NonNull
  public final AppCompatButton negativeButton;

  @NonNull
  public final TextView messageView;

  @NonNull
  public final TextView footerView;

  /** The game page's bar buttons (fragment_game includes this panel); null in a layout without them. */
  public final View backButton;

  public final View homeButton;

  public final View refreshWebView;

  public final View soundButton;

  /**
   * Boxed Boolean, so setVisible can receive null as well as true or false.
   */
  @Bindable
  public Boolean visible;

  public StatusBinding(Object _bindingComponent, View _root, TextView titleView,
      AppCompatImageView iconView, AppCompatTextView subtitleView,
      AppCompatButton positiveButton, AppCompatButton negativeButton, TextView messageView,
      TextView footerView) {
    super(_bindingComponent, _root, 0);
    this.titleView = titleView;
    this.iconView = iconView;
    this.subtitleView = subtitleView;
    this.positiveButton = positiveButton;
    this.negativeButton = negativeButton;
    this.messageView = messageView;
    this.footerView = footerView;
    // Each lookup searches the root's subtree once; the fields are final, so a view added later is
    // never picked up and a missing id leaves its field null for the binding's lifetime.
    this.backButton = _root.findViewById(R.id.backButton);
    this.homeButton = _root.findViewById(R.id.homeButton);
    this.refreshWebView = _root.findViewById(R.id.refreshWebView);
    this.soundButton = _root.findViewById(R.id.soundButton);
  }

  public abstract void setVisible(@Nullable Boolean visible);
}
