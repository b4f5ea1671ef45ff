/*
 * Holds the search screen's views: the query field with its clear, barcode, voice and store
 * shortcuts, three lists, a progress bar, an empty layout and two included header bindings. It
 * also holds the SearchViewModel that the generated subclass binds into them. The subclass finds
 * every view, passes them in this constructor's order and implements setViewModel. The three
 * observed-field slots given to the base class let the subclass track up to three observables, so
 * data changes can trigger rebinds without a new setViewModel call.
 */
package app.databinding;

import android.view.View;
import android.widget.ProgressBar;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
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
  public final AppCompatButton btnShowAllResult;
  @NonNull
  public final AppCompatEditText etSearch;
  @NonNull
  public final AppCompatImageView ivBarcode;
  @NonNull
  public final AppCompatImageView ivSpeech;
  @NonNull
  public final AppCompatImageView ivStore;
  /**
   * Included layouts arrive as their own ItemHeaderBinding objects, so their child views are
   * reached through these fields rather than directly.
   */
  @NonNull
  public final ItemHeaderBinding includeLastSeen;
  @NonNull
  public final ItemHeaderBinding includeAdvice;
  @NonNull
  public final NestedScrollView nestedScroll;
  @NonNull
  public final ProgressBar progressBar;
  @NonNull
  public final RecyclerView rvPopularCategories;
  @NonNull
  public final RecyclerView rvPopularSearches;
  @NonNull
  public final RecyclerView rvSearchResults;
  @NonNull
  public final AppCompatTextView tvBarcode;
  @NonNull
  public final AppCompatTextView tvDismiss;
  @NonNull
  public final AppCompatTextView tvResultsTitle;
  @NonNull
  public final AppCompatTextView tvSpeech;
  @NonNull
  public final AppCompatTextView tvStore;
  @NonNull
  public final AppCompatImageView ivClearQuery;
  @NonNull
  public final ConstraintLayout layoutEmpty;
  /**
   * Public and bindable. Setting it directly runs no code here, so the views update only after
   * setViewModel.
   */
  @Bindable
  public SearchViewModel viewModel;

  public SearchFragmentBinding(Object bindingComponent, View root, AppCompatButton btnShowAllResult, AppCompatEditText etSearch, AppCompatImageView ivBarcode, AppCompatImageView ivSpeech, AppCompatImageView ivStore, ItemHeaderBinding includeLastSeen, ItemHeaderBinding includeAdvice, NestedScrollView nestedScroll, ProgressBar progressBar, RecyclerView rvPopularCategories, RecyclerView rvPopularSearches, RecyclerView rvSearchResults, AppCompatTextView tvBarcode, AppCompatTextView tvDismiss, AppCompatTextView tvResultsTitle, AppCompatTextView tvSpeech, AppCompatTextView tvStore, AppCompatImageView ivClearQuery, ConstraintLayout layoutEmpty) {
    // Reserves three local field slots in ViewDataBinding for observables the subclass registers.
    // The slot numbers it uses must stay below three.
    super(bindingComponent, root, 3);
    this.btnShowAllResult = btnShowAllResult;
    this.etSearch = etSearch;
    this.ivBarcode = ivBarcode;
    this.ivSpeech = ivSpeech;
    this.ivStore = ivStore;
    this.includeLastSeen = includeLastSeen;
    this.includeAdvice = includeAdvice;
    this.nestedScroll = nestedScroll;
    this.progressBar = progressBar;
    this.rvPopularCategories = rvPopularCategories;
    this.rvPopularSearches = rvPopularSearches;
    this.rvSearchResults = rvSearchResults;
    this.tvBarcode = tvBarcode;
    this.tvDismiss = tvDismiss;
    this.tvResultsTitle = tvResultsTitle;
    this.tvSpeech = tvSpeech;
    this.tvStore = tvStore;
    this.ivClearQuery = ivClearQuery;
    this.layoutEmpty = layoutEmpty;
  }

  /**
   * Implemented by the subclass, which is where the view model is stored and a rebind is
   * scheduled.
   */
  public abstract void setViewModel(@Nullable SearchViewModel viewModel);
}
