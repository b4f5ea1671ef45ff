/*
 * Shows ProductVideo items as data-bound cards in a RecyclerView. Lists reach the adapter through
 * ListAdapter, which diffs them with diffCallback. Each holder created keeps the click function
 * passed to the constructor. Each bind then sets a new ClickDispatcher on the card's view289,
 * built from that holder, the current item and kind 2.
 */
package app.productdetail;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.catalog.ProductVideo;
import app.databinding.CardBinding3;
import app.ui.adapters.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class CartItemAdapter extends ListAdapter<ProductVideo, CartItemAdapter.CartItemViewHolder> {

	public final Function1<ProductVideo, Unit> onItemClick;

	/**
	 * Rows are matched by equals, and their contents count as unchanged when the hash codes agree,
	 * so a matched row is rebound only when its item's hash code differs.
	 */
	public static final DiffUtil.ItemCallback<ProductVideo> diffCallback = new DiffUtil.ItemCallback<ProductVideo>() {
		@Override
		public boolean areItemsTheSame(@NonNull ProductVideo oldItem, @NonNull ProductVideo newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areContentsTheSame(@NonNull ProductVideo oldItem, @NonNull ProductVideo newItem) {
			return oldItem.hashCode() == newItem.hashCode();
		}

	};

	public CartItemAdapter(@NonNull Function1<? super ProductVideo, Unit> onItemClick) {
		super(diffCallback);
		// The field is kept so that every new holder receives it. The unchecked cast only narrows
		// the wildcard type so the field can be typed exactly.
		this.onItemClick = (Function1<ProductVideo, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public CartItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView attaches the row view itself.
		CardBinding3 binding = (CardBinding3) DataBindingUtil.inflate(inflater, 2131558514, parent, false,
				DataBindingUtil.getDefaultComponent());
		return new CartItemViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull CartItemViewHolder holder, int position) {
		ProductVideo item = getCurrentList().get(position);
		// The listener is replaced on every bind because holders are recycled, and a click must
		// carry the item now at this position rather than an earlier one.
		holder.binding.setCardData(item);
		holder.binding.view289.setOnClickListener(new ClickDispatcher(holder, item, 2));
	}

	public static final class CartItemViewHolder extends RecyclerView.ViewHolder {

		/** The row's view type; the adapter has one, 0. */
		public static final int VIEW_TYPE = 0;

		public final CardBinding3 binding;
		/**
		 * This is the adapter's click function, stored on each holder so that a click object built
		 * from the holder can reach it.
		 */
		public final Function1<ProductVideo, Unit> listener;

		public CartItemViewHolder(@NonNull CardBinding3 binding, @NonNull Function1<? super ProductVideo, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (Function1<ProductVideo, Unit>) listener;
		}
	}
}
