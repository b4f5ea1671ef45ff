package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.view.BTEditText;

/**
 * Base of SettingsBinding: the views it finds and the variables it binds.
 */
public abstract class ReviewFormBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton view1C4;
  @NonNull
  public final BTEditText view2E9;
  @NonNull
  public final ImageView view3DE;
  @NonNull
  public final ImageView view3E1;
  @NonNull
  public final ImageView view3E2;
  @NonNull
  public final ImageView view3E3;
  @NonNull
  public final ImageView view3E4;
  @NonNull
  public final ImageView view3E5;

  public ReviewFormBinding(Object bindingComponent, View root, AppCompatButton view1C4, BTEditText view2E9, ImageView view3DE, ImageView view3E1, ImageView view3E2, ImageView view3E3, ImageView view3E4, ImageView view3E5) {
    super(bindingComponent, root, 0);
    this.view1C4 = view1C4;
    this.view2E9 = view2E9;
    this.view3DE = view3DE;
    this.view3E1 = view3E1;
    this.view3E2 = view3E2;
    this.view3E3 = view3E3;
    this.view3E4 = view3E4;
    this.view3E5 = view3E5;
  }
}
