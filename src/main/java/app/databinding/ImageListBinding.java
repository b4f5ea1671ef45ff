/*
 * Exposes the image view and recycler view of a layout and can inflate that layout on its own,
 * with no parent.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageListBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  @NonNull
  public final AppCompatImageView imageView;

  @NonNull
  public final RecyclerView recyclerView;

  static {
    DEFAULT_VALUE = 0;
  }

  public ImageListBinding(Object _bindingComponent, View _root,
      AppCompatImageView imageView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  /** Inflates dialog_product_campaigns, whose binding this is (BannerBinding). */
  @NonNull
  public static ImageListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view comes back detached and without parent
    // layout params, so the caller must attach it.
    return DataBindingUtil.inflate(inflater, net.galviza.client.karacaeu.R.layout.dialog_product_campaigns, null, false);
  }
}
