/*
 * Holds the views of a review form: a send button, a text field, a close icon and five star
 * images. It declares no bindable variables, so a fragment or dialog wires clicks and reads the
 * text through these fields itself.
 */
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
  public final AppCompatButton buttonSendReview;
  @NonNull
  public final BTEditText editReview;
  @NonNull
  public final ImageView imageClose;
  /**
   * The five stars are separate fields rather than a list, so any code that sets a rating must
   * touch each one by name.
   */
  @NonNull
  public final ImageView imageStar1;
  @NonNull
  public final ImageView imageStar2;
  @NonNull
  public final ImageView imageStar3;
  @NonNull
  public final ImageView imageStar4;
  @NonNull
  public final ImageView imageStar5;

  public ReviewFormBinding(Object bindingComponent, View root, AppCompatButton buttonSendReview, BTEditText editReview, ImageView imageClose, ImageView imageStar1, ImageView imageStar2, ImageView imageStar3, ImageView imageStar4, ImageView imageStar5) {
    // Zero observed fields: the views change only when calling code sets them.
    super(bindingComponent, root, 0);
    this.buttonSendReview = buttonSendReview;
    this.editReview = editReview;
    this.imageClose = imageClose;
    this.imageStar1 = imageStar1;
    this.imageStar2 = imageStar2;
    this.imageStar3 = imageStar3;
    this.imageStar4 = imageStar4;
    this.imageStar5 = imageStar5;
  }
}
