package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import net.galviza.client.karacaeu.ui.search.SearchViewModel;

/**
 * Base of SearchBinding: the views it finds and the variables it binds.
 */
public abstract class SearchFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton view1AB;
  @NonNull
  public final AppCompatEditText view31B;
  @NonNull
  public final AppCompatImageView view43A;
  @NonNull
  public final AppCompatImageView view453;
  @NonNull
  public final AppCompatImageView view461;
  @NonNull
  public final ContentBinding view3;
  @NonNull
  public final ContentBinding view4;
  @NonNull
  public final NestedScrollView view57B;
  @NonNull
  public final ProgressBar view5AD;
  @NonNull
  public final RecyclerView firstRecommendedList;
  @NonNull
  public final RecyclerView secondRecommendedList;
  @NonNull
  public final RecyclerView view625;
  @NonNull
  public final AppCompatTextView view7AE;
  @NonNull
  public final AppCompatTextView view7D4;
  @NonNull
  public final AppCompatTextView view800;
  @NonNull
  public final AppCompatTextView view816;
  @NonNull
  public final AppCompatTextView view821;
  @Bindable
  public SearchViewModel searchViewModel;

  public SearchFragmentBinding(Object bindingComponent, View root, AppCompatButton view1AB, AppCompatEditText view31B, AppCompatImageView view43A, AppCompatImageView view453, AppCompatImageView view461, ContentBinding view3, ContentBinding view4, NestedScrollView view57B, ProgressBar view5AD, RecyclerView firstRecommendedList, RecyclerView secondRecommendedList, RecyclerView view625, AppCompatTextView view7AE, AppCompatTextView view7D4, AppCompatTextView view800, AppCompatTextView view816, AppCompatTextView view821) {
    super(bindingComponent, root, 3);
    this.view1AB = view1AB;
    this.view31B = view31B;
    this.view43A = view43A;
    this.view453 = view453;
    this.view461 = view461;
    this.view3 = view3;
    this.view4 = view4;
    this.view57B = view57B;
    this.view5AD = view5AD;
    this.firstRecommendedList = firstRecommendedList;
    this.secondRecommendedList = secondRecommendedList;
    this.view625 = view625;
    this.view7AE = view7AE;
    this.view7D4 = view7D4;
    this.view800 = view800;
    this.view816 = view816;
    this.view821 = view821;
  }

  public abstract void setSearchViewModel(@Nullable SearchViewModel searchViewModel);
}
