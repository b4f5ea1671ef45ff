package clicks;

import android.view.View;

import app.model3.ProductCampaign;
import app.productdetail.ProductStripAdapter;

/**
 * Click on a row of the campaign strip: hands the row's campaign to the holder's listener. kind is
 * the merged-lambda case the caller picks (5 for ProductStripAdapter rows).
 */
public final class HolderClickListener implements View.OnClickListener {
    private final ProductStripAdapter.ProductStripViewHolder holder;
    private final ProductCampaign item;
    private final int kind;

    public HolderClickListener(ProductStripAdapter.ProductStripViewHolder holder, ProductCampaign item, int kind) {
        this.holder = holder;
        this.item = item;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        holder.listener.invoke(item);
    }
}
