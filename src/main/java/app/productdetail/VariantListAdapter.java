/*
 * Shows ProductVariant items as data-bound cards in a RecyclerView. Each bind sets the item, uses
 * the adapter's selectedVariantCode as the subtitle, chooses one image URL as the title, and dims
 * out-of-stock cards. Every holder stores the code and the click function. The root view gets an
 * ItemClickDispatcher with kind 0, and on a click that dispatcher casts the holder back and calls
 * its listener with the variant.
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

import kotlin.collections.CollectionsKt;

import app.databinding.CardInfoBinding;
import product.ProductVariant;

import net.galviza.client.karacaeu.data.model.uimodel.product.Image;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class VariantListAdapter extends ListAdapter<ProductVariant, VariantListAdapter.VariantViewHolder> {

	/**
	 * The same code is passed to every holder and shown as each row's subtitle.
	 */
	public final String selectedVariantCode;
	public final Function1<ProductVariant, Unit> onItemClick;

	/**
	 * Items match by equals, and contents count as unchanged when the hash codes are equal.
	 */
	public static final DiffUtil.ItemCallback<ProductVariant> diffCallback = new DiffUtil.ItemCallback<ProductVariant>() {
		@Override
		public boolean areItemsTheSame(@NonNull ProductVariant oldItem, @NonNull ProductVariant newItem) {
			return oldItem.equals(newItem);
		}

		@Override
		public boolean areContentsTheSame(@NonNull ProductVariant oldItem, @NonNull ProductVariant newItem) {
			return oldItem.hashCode() == newItem.hashCode();
		}

	};

	public VariantListAdapter(@NonNull String selectedVariantCode, @NonNull Function1<? super ProductVariant, Unit> onItemClick) {
		super(diffCallback);
		this.selectedVariantCode = selectedVariantCode;
		this.onItemClick = (Function1<ProductVariant, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public VariantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CardInfoBinding binding = (CardInfoBinding) DataBindingUtil.inflate(inflater, 2131558726, parent, false,
				DataBindingUtil.getDefaultComponent());
		// The code and function are copied into the holder because ItemClickDispatcher reaches the
		// function only through the holder.
		return new VariantViewHolder(binding, selectedVariantCode, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull VariantViewHolder holder, int position) {
		ProductVariant item = getCurrentList().get(position);
		CardInfoBinding binding = holder.binding;
		binding.setItem(item);
		binding.setSubtitle(holder.selectedVariantCode);
		String imageUrl = null;
		// prefer the image of format "product", else fall back to the list's pick
		Image productImage = null;
		// getImages() must not be null, because the for-each loop throws on null. Comparing as
		// "product".equals(...) tolerates a null format.
		for (Image image : item.getImages()) {
			if ("product".equals(image.getFormat())) {
				productImage = image;
				break;
			}
		}
		// For example, images [A with format "thumb", B with format "product"] pick B, and [A with
		// format "thumb"] picks A. An empty list leaves the title URL null.
		if (productImage == null) {
			productImage = CollectionsKt.firstOrNull(item.getImages());
		}
		if (productImage != null) {
			imageUrl = productImage.getUrl();
		}
		binding.setTitle(imageUrl);
		// A null out-of-stock value counts as in stock. The else branch restores alpha 1 because a
		// recycled holder may still hold the 0.5 from an earlier out-of-stock item.
		if (Boolean.TRUE.equals(item.getOutOfStock())) {
			binding.card.setAlpha(0.5f);
		} else {
			binding.card.setAlpha(1f);
		}
		// A new dispatcher is set on every bind so the click carries the variant now shown, not
		// the one from an earlier bind.
		holder.binding.getRoot().setOnClickListener(new ItemClickDispatcher(holder, item, 0));
	}

	public static final class VariantViewHolder extends RecyclerView.ViewHolder {

		public final CardInfoBinding binding;
		public final String selectedVariantCode;
		/**
		 * ItemClickDispatcher calls this when the row is clicked.
		 */
		public final Function1<ProductVariant, Unit> listener;

		public VariantViewHolder(@NonNull CardInfoBinding binding,
								 @NonNull String selectedVariantCode,
								 @NonNull Function1<? super ProductVariant, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.selectedVariantCode = selectedVariantCode;
			this.listener = (Function1<ProductVariant, Unit>) listener;
		}
	}
}
