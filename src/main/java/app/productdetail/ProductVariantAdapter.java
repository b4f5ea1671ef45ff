/*
 * Shows RecommendedProduct items as data-bound label rows, and its click function takes the item
 * together with an Integer. Each bind sets the item, applies the binding at once, and then
 * installs two listeners: a ClickDispatcher with kind 3 on the root view and a ClickHandler with
 * kind 2 on firstLabel. Each holder stores the constructor's function.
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

import app.databinding.LabelsBinding;
import app.gift.RecommendedProduct;
import app.observers2.ClickDispatcher;
import app.ui.handlers.ClickHandler;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProductVariantAdapter extends ListAdapter<RecommendedProduct, ProductVariantAdapter.ProductVariantViewHolder> {

	public final Function2<RecommendedProduct, Integer, Unit> onItemClick;

	/**
	 * Every old and new pair counts as the same item with changed contents, so each submitted list
	 * rebinds every position that exists in both lists instead of moving rows.
	 */
	public static final DiffUtil.ItemCallback<RecommendedProduct> diffCallback = new DiffUtil.ItemCallback<RecommendedProduct>() {
		@Override
		public boolean areItemsTheSame(@NonNull RecommendedProduct oldItem, @NonNull RecommendedProduct newItem) {
			return true;
		}

		@Override
		public boolean areContentsTheSame(@NonNull RecommendedProduct oldItem, @NonNull RecommendedProduct newItem) {
			return false;
		}

	};

	public ProductVariantAdapter(@NonNull Function2<? super RecommendedProduct, ? super Integer, Unit> onItemClick) {
		super(diffCallback);
		// The unchecked cast narrows the wildcard types of both parameters so the field has an
		// exact type.
		this.onItemClick = (Function2<RecommendedProduct, Integer, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public ProductVariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// The row is inflated detached, with attachToRoot false, because RecyclerView attaches it
		// itself.
		LabelsBinding binding = (LabelsBinding) DataBindingUtil.inflate(inflater, 2131558481, parent, false,
				DataBindingUtil.getDefaultComponent());
		return new ProductVariantViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull ProductVariantViewHolder holder, int position) {
		RecommendedProduct item = getCurrentList().get(position);
		holder.binding.setLabel(item);
		// This forces the binding to write the new label into the views now, rather than on the
		// next frame, so the row shows it before it is laid out.
		holder.binding.executePendingBindings();
		// The root view and firstLabel each get their own listener object, which carries this
		// bind's item and holder.
		holder.binding.getRoot().setOnClickListener(new ClickDispatcher(holder, item, 3));
		holder.binding.firstLabel.setOnClickListener(new ClickHandler(item, holder, 2));
	}

	public static final class ProductVariantViewHolder extends RecyclerView.ViewHolder {

		public final LabelsBinding binding;
		/**
		 * Holds the adapter's two-argument click function for listeners built from this holder.
		 */
		public final Function2<RecommendedProduct, Integer, Unit> listener;

		public ProductVariantViewHolder(@NonNull LabelsBinding binding, @NonNull Function2<? super RecommendedProduct, ? super Integer, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (Function2<RecommendedProduct, Integer, Unit>) listener;
		}
	}
}
