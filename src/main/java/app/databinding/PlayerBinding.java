/*
 * Exposes the title text, player container and ExoPlayer PlayerView of a video cell; it declares
 * no bindable variables, so these views are driven only through the fields themselves.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;

import net.galviza.client.karacaeu.R;

public abstract class PlayerBinding extends ViewDataBinding {
  public static final int NO_VALUE;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final FrameLayout playerContainer;

  @NonNull
  public final PlayerView playerView;

  static {
    NO_VALUE = 0;
  }

  public PlayerBinding(Object _bindingComponent, View _root, AppCompatTextView titleText,
      FrameLayout playerContainer, PlayerView playerView) {
    super(_bindingComponent, _root, 0);
    this.titleText = titleText;
    this.playerContainer = playerContainer;
    this.playerView = playerView;
  }

  /** The video slide layout, cell_video_view. */
  @NonNull
  public static PlayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic return of DataBindingUtil.inflate is cast to PlayerBinding, so the layout must
    // generate a subclass of this class; attachToRoot decides whether the inflated view is added
    // to root.
    return DataBindingUtil.inflate(inflater, R.layout.cell_video_view, root, attachToRoot);
  }
}
