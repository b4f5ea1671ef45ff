/*
 * Shows LinkedProduct items as data-bound cards in a RecyclerView, following the same pattern as
 * the other list adapters here. Submitted lists are diffed by diffCallback. Every created holder
 * stores the constructor's click function. On each bind, the card view gets a new
 * DispatchingClickListener built from the holder, the item and kind 2. emptyMarker is one shared
 * instance of a class that has no members.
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

import app.databinding.CardModelBinding;
import app.model3.LinkedProduct;
import app.ui.actions.DispatchingClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ComplementItemAdapter extends ListAdapter<LinkedProduct, ComplementItemAdapter.ComplementViewHolder> {

	public final Function1<LinkedProduct, Unit> onItemClick;

	public static final EmptyMarker emptyMarker = new EmptyMarker();

	/**
	 * Items match by equals, and contents count as the same when the hash codes are equal, so an
	 * unchanged pair is left as it is without a rebind.
	 */
	public static final DiffUtil.ItemCallback<LinkedProduct> diffCallback = new DiffUtil.ItemCallback<LinkedProduct>() {
		@Override public boolean areItemsTheSame(@NonNull LinkedProduct oldItem, @NonNull LinkedProduct newItem) {
			return oldItem.equals(newItem);
		}
		@Override public boolean areContentsTheSame(@NonNull LinkedProduct oldItem, @NonNull LinkedProduct newItem) {
			return oldItem.hashCode() == newItem.hashCode();
		}
	};

	public ComplementItemAdapter(@NonNull Function1<? super LinkedProduct, Unit> onItemClick) {
		super(diffCallback);
		this.onItemClick = (Function1<LinkedProduct, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public ComplementViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The row is inflated detached, with attachToRoot false, because RecyclerView attaches it
		// later.
		CardModelBinding binding = (CardModelBinding) DataBindingUtil.inflate(inflater, 2131558503, parent, false,
				DataBindingUtil.getDefaultComponent());
		return new ComplementViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull ComplementViewHolder holder, int position) {
		LinkedProduct item = getCurrentList().get(position);
		holder.binding.setModel(item);
		// A fresh listener is set on each bind so that a recycled holder dispatches the item it
		// now shows.
		holder.binding.card.setOnClickListener(new DispatchingClickListener(holder, item, 2));
	}

	public static final class ComplementViewHolder extends RecyclerView.ViewHolder {

		public final CardModelBinding binding;
		/**
		 * Holds the adapter's click function so that a listener built from this holder can call
		 * it.
		 */
		public final Function1<LinkedProduct, Unit> listener;

		public ComplementViewHolder(@NonNull CardModelBinding binding, @NonNull Function1<? super LinkedProduct, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (Function1<LinkedProduct, Unit>) listener;
		}
	}

	public static final class EmptyMarker {
	}
}
