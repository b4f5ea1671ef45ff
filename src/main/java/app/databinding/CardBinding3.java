/*
 * Abstract data-binding base for a card. It holds one CardView and a public bindable ProductVideo
 * and leaves setCardData abstract, so the implementing binding decides how the data reaches the
 * card.
 */
package app.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import app.catalog.ProductVideo;

/**
 * Base of BrandCardBinding: the views it finds and the variables it binds.
 */
public abstract class CardBinding3 extends ViewDataBinding {
  @NonNull
  public final CardView view289;
  @Bindable
  public ProductVideo cardData;

  public CardBinding3(Object bindingComponent, View root, CardView view289) {
    // Zero observed local fields, so the card data is not watched for changes through this base.
    super(bindingComponent, root, 0);
    this.view289 = view289;
  }

  public abstract void setCardData(@Nullable ProductVideo cardData);
}
