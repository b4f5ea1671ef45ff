/*
 * Abstract binding for a search screen with a text input, a title, a Lottie animation, a result
 * RecyclerView and an included ItemHeaderBinding. Its one bindable value is the mVisible flag
 * written through setVisible. RecommendedSearchContentBinding implements setVisible to show the
 * animation and texts or the list.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

public abstract class RecommendedSearchBinding extends ViewDataBinding {
  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final ItemHeaderBinding recommended;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatEditText input;

  @Bindable
  public boolean mVisible;

  public RecommendedSearchBinding(Object _bindingComponent, View _root,
      LottieAnimationView lottie, RecyclerView list, ItemHeaderBinding recommended,
      AppCompatTextView title, AppCompatEditText input) {
    // One local observable field is reserved, and the subclass uses id 0 to watch the included
    // header binding.
    super(_bindingComponent, _root, 1);
    this.lottie = lottie;
    this.list = list;
    this.recommended = recommended;
    this.title = title;
    this.input = input;
  }

  public abstract void setVisible(boolean visible);
}
