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

/**
 * Lists ProductCampaign items in config cards, and the whole root view is clickable.
 */
public final class ProductStripAdapter extends ListAdapter<ProductCampaign, ProductStripAdapter.ProductStripViewHolder> {

	public final sh.l_2<ProductCampaign, ih.l_2> onItemClick;

	public static final DiffUtil.ItemCallback<ProductCampaign> diffCallback = new DiffUtil.ItemCallback<ProductCampaign>() {
		@Override
		public boolean areItemsTheSame(@NonNull ProductCampaign oldItem, @NonNull ProductCampaign newItem) {
			return true;
		}

		@Override
		public boolean areContentsTheSame(@NonNull ProductCampaign oldItem, @NonNull ProductCampaign newItem) {
			// Equal hash codes are taken as unchanged contents, so ProductCampaign.hashCode must
			// cover the shown fields for edits to rebind.
			return oldItem.hashCode() == newItem.hashCode();
		}

	};

	public ProductStripAdapter(@NonNull sh.l_2<? super ProductCampaign, ih.l_2> onItemClick) {
		super(diffCallback);
		this.onItemClick = (sh.l_2<ProductCampaign, ih.l_2>) onItemClick;
	}

	@NonNull
	@Override
	public ProductStripViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		ConfigBinding binding = (ConfigBinding) ViewDataBinding.inflateInternal(inflater, 2131558507, parent, false,
				DataBindingUtil.getDefaultComponent());
		return new ProductStripViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull ProductStripViewHolder holder, int position) {
		ProductCampaign item = getCurrentList().get(position);
		holder.binding.setConfig(item);
		// A fresh listener on each bind captures the current item, so a recycled row clicks
		// through to the campaign it now shows.
		holder.binding.getRoot().setOnClickListener(new HolderClickListener(holder, item, 5));
	}

	public static final class ProductStripViewHolder extends RecyclerView.ViewHolder {

		public final ConfigBinding binding;
		public final sh.l_2<ProductCampaign, ih.l_2> listener;

		public ProductStripViewHolder(@NonNull ConfigBinding binding, @NonNull sh.l_2<? super ProductCampaign, ih.l_2> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (sh.l_2<ProductCampaign, ih.l_2>) listener;
		}
	}
}
