/*
 * Renders mixed search results in one RecyclerView, using each SearchItem's TYPE ordinal as its
 * view type. Ordinal 3 gets a product row bound to a SearchProduct and the view model; every other
 * ordinal gets a two-text row with a title and a type label. The constructor's click handler goes
 * only to text rows, while product rows build their click action from the product and the view
 * model. Lists are diffed by type for identity and by hash code for contents.
 */
package net.galviza.client.karacaeu.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.StringRes;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.productdetail.ItemClickDispatcher;

import app.search.model.SearchProduct;

import kotlin.collections.CollectionsKt;

import app.databinding.DetailBindingBase;
import app.databinding.AbstractTwoTextBinding;

import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;
import net.galviza.client.karacaeu.data.model.search.SearchItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SearchAdapter extends ListAdapter<SearchItem, RecyclerView.ViewHolder> {
    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public final Function1<SearchItem, Unit> clickHandler;

    /**
     * Used only by product rows, which pass it to their click action.
     */
    public final SearchViewModel viewModel;

    public SearchAdapter(Function1<? super SearchItem, Unit> clickHandler, SearchViewModel viewModel) {
        super(DIFF_CALLBACK);
        this.clickHandler = (Function1<SearchItem, Unit>) clickHandler;
        this.viewModel = viewModel;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<SearchItem> {

        @Override
        public boolean areItemsTheSame(SearchItem oldItem, SearchItem newItem) {
            // Any two items of the same type count as the same item. For example, three old and
            // three new products are paired regardless of which product each is, and
            // areContentsTheSame's hash-code check decides the rebinds.
            return oldItem.getType() == newItem.getType();
        }

        @Override
        public boolean areContentsTheSame(SearchItem oldItem, SearchItem newItem) {
            return oldItem.hashCode() == newItem.hashCode();
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        // viewType is the ordinal from getItemViewType, so the value 3 chosen here must stay in
        // step with case 3 in onBindViewHolder.
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // View type 3 is the product row, every other type is a text row
        return 3 == viewType
                ? new SearchResultProductViewHolder((DetailBindingBase) DataBindingUtil.inflate(inflater, 2131558511, parent, false,
                        DataBindingUtil.getDefaultComponent()))
                : new SearchTextViewHolder((AbstractTwoTextBinding) DataBindingUtil.inflate(inflater, 2131558512, parent, false,
                        DataBindingUtil.getDefaultComponent()), clickHandler);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the same ordinal getItemViewType produced, so the branch matches the kind of
        // holder created for this position.
        final int type = getCurrentList().get(position).getType().ordinal();
        switch (type) {
            case 3:
                final Object item = getCurrentList().get(position);
                // Binding happens only when the item is a SearchProduct and the holder is a
                // product holder. Otherwise the row is left as it was.
                final SearchProduct product = item instanceof SearchProduct ? (SearchProduct) item : null;
                if (null != product) {
                    final SearchResultProductViewHolder viewHolder = holder instanceof SearchResultProductViewHolder ? (SearchResultProductViewHolder) holder : null;
                    if (null != viewHolder) {
                        viewHolder.bind(product, viewModel);
                    }
                }
                break;
            default:
                // The same guard applies to text rows: a holder of another kind is skipped.
                final SearchTextViewHolder viewHolder = holder instanceof SearchTextViewHolder ? (SearchTextViewHolder) holder : null;
                if (null != viewHolder) {
                    viewHolder.bind(getCurrentList().get(position));
                }
                break;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The TYPE ordinal doubles as the view type, so reordering the TYPE constants changes
        // which items get the product layout and which label getTextId picks.
        return getCurrentList().get(position).getType().ordinal();
    }

    public static final class SearchResultProductViewHolder extends RecyclerView.ViewHolder {

        public final DetailBindingBase binding;

        public SearchResultProductViewHolder(DetailBindingBase binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        void bind(final SearchProduct product, final SearchViewModel viewModel) {
            binding.setInfo(product);
            // The click action is rebuilt on each bind, so it carries the product now shown
            // together with the view model.
            SafeClickListenerKt.setSafeOnClickListener(binding.getRoot(), new SearchResultProductClickAction(product, viewModel));
        }
    }

    public static final class SearchTextViewHolder extends RecyclerView.ViewHolder {

        public final Function1<SearchItem, Unit> clickHandler;
        public final AbstractTwoTextBinding binding;

        public SearchTextViewHolder(AbstractTwoTextBinding binding, Function1<? super SearchItem, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            // Narrows the wildcard handler type with an unchecked cast, as the adapter constructor
            // does.
            this.clickHandler = (Function1<SearchItem, Unit>) listener;
        }

        void bind(final SearchItem item) {
            final TextView firstText = binding.firstText;
            final String title;
            if (item.getType() == SearchItem.TYPE.CATEGORY) {
                // Category titles are '>'-separated paths; only one segment of the path is shown
                final String path = item.getTitle();
                // Example: "Home > Kitchen > Pots" splits into three parts, the last part " Pots"
                // is trimmed to "Pots". A path with no '>' is shown whole but trimmed, and a null
                // path gives a null title.
                final String segment = path != null
                        ? (String) CollectionsKt.last(kotlin.text.StringsKt.split(path, new String[]{">"}, false, 0))
                        : null;
                title = segment != null ? kotlin.text.StringsKt.trim(segment).toString() : null;
            } else {
                title = item.getTitle();
            }
            firstText.setText(title);
            final int resId = getTextId(item.getType());
            final TextView tvName = binding.secondText;
            // A zero id means the type has no label, so the second text is set to empty rather
            // than keeping a label from an earlier row.
            tvName.setText(resId != DEFAULT_CODE ? binding.getRoot().getContext().getString(resId) : "");
            // Set on every bind so the dispatcher gets the item now shown. It is a plain listener,
            // not the safe-click wrapper used on product rows.
            binding.getRoot().setOnClickListener(new ItemClickDispatcher(SearchTextViewHolder.this, item, 1));

        }

        /**
         * Works as a marker because real string resource ids are never 0.
         */
        public static final int DEFAULT_CODE = 0;

        // Label shown for the item's type; types without a label get DEFAULT_CODE
        @StringRes
        private int getTextId(SearchItem.TYPE type) {
            // Ordinal 3, which onCreateViewHolder gives the product layout, and any ordinal not
            // listed fall through to DEFAULT_CODE, so those text rows get an empty second text.
            switch (type.ordinal()) {
                case 0:
                    return 2131951725;
                case 1:
                    return 2131952359;
                case 2:
                    return 2131951710;
                case 4:
                    return 2131951737;
                default:
                    return DEFAULT_CODE;
            }
        }
    }
}
