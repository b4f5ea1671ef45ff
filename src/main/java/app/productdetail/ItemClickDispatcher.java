/*
 * Routes a row click to the click function stored in that row's holder and passes it the item
 * bound to the row. The kind value chooses which holder type and item type the fields are cast to.
 * VariantListAdapter creates one with kind 0 for each variant row it binds.
 */
package app.productdetail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import net.galviza.client.karacaeu.data.model.search.SearchItem;
import net.galviza.client.karacaeu.ui.search.SearchAdapter;

import product.ProductVariant;

public final class ItemClickDispatcher implements View.OnClickListener {

	// 0: variant item, anything else: search item
	public final int kind;
	public final RecyclerView.ViewHolder holder;
	public final Object item;

	public ItemClickDispatcher(RecyclerView.ViewHolder holder, Object item, int kind) {
		this.kind = kind;
		this.holder = holder;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		// The casts throw ClassCastException when the holder and item do not fit the kind, so
		// callers must pair them correctly. Any nonzero kind takes the search branch.
		if (kind == 0) {
			VariantListAdapter.VariantViewHolder vHolder = (VariantListAdapter.VariantViewHolder) holder;
			ProductVariant variant = (ProductVariant) item;
			vHolder.listener.invoke(variant);
		} else {
			SearchAdapter.SearchTextViewHolder vHolder = (SearchAdapter.SearchTextViewHolder) holder;
			SearchItem searchItem = (SearchItem) item;
			vHolder.clickHandler.invoke(searchItem);
		}
	}
}
