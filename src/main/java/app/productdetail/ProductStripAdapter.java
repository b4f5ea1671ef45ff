/*
 * Shows ProductCampaign items as data-bound rows in a RecyclerView. Submitted lists are diffed
 * with diffCallback. The constructor's click function is copied into every holder created. On each
 * bind, the row's root view gets a new HolderClickListener built from the holder, the current item
 * and kind 5, so a click always refers to the item now shown.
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

import app.databinding.ConfigBinding;
import app.model3.ProductCampaign;

import clicks.HolderClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ProductStripAdapter extends ListAdapter<ProductCampaign, ProductStripAdapter.ProductStripViewHolder> {

	public final Function1<ProductCampaign, Unit> onItemClick;

	/**
	 * Items match by equals, and their contents are treated as unchanged when the hash codes are
	 * equal. Only rows whose hash codes differ are rebound.
	 */
	public static final DiffUtil.ItemCallback<ProductCampaign> diffCallback = new DiffUtil.ItemCallback<ProductCampaign>() {
		@Override
		public boolean areItemsTheSame(@NonNull ProductCampaign oldItem, @NonNull ProductCampaign newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areContentsTheSame(@NonNull ProductCampaign oldItem, @NonNull ProductCampaign newItem) {
			return oldItem.hashCode() == newItem.hashCode();
		}

	};

	public ProductStripAdapter(@NonNull Function1<? super ProductCampaign, Unit> onItemClick) {
		super(diffCallback);
		// The unchecked cast only narrows the wildcard type; the same function object is stored.
		this.onItemClick = (Function1<ProductCampaign, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public ProductStripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because RecyclerView adds the row to the parent itself.
		ConfigBinding binding = (ConfigBinding) DataBindingUtil.inflate(inflater, 2131558507, parent, false,
				DataBindingUtil.getDefaultComponent());
		return new ProductStripViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull ProductStripViewHolder holder, int position) {
		ProductCampaign item = getCurrentList().get(position);
		holder.binding.setConfig(item);
		// A new listener is set on every bind because recycled holders change items.
		holder.binding.getRoot().setOnClickListener(new HolderClickListener(holder, item, 5));
	}

	public static final class ProductStripViewHolder extends RecyclerView.ViewHolder {

		public final ConfigBinding binding;
		/**
		 * This is the adapter's click function, held per holder so that listeners built from the
		 * holder can reach it.
		 */
		public final Function1<ProductCampaign, Unit> listener;

		public ProductStripViewHolder(@NonNull ConfigBinding binding, @NonNull Function1<? super ProductCampaign, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (Function1<ProductCampaign, Unit>) listener;
		}
	}
}
