package listeners;

import android.view.View;

import app.cms.link.Banner;
import app.image.InsiderTracker;
import app.ui.adapters.PromoAdapter;
import app.ui.adapters.SliderCardAdapter;
import net.galviza.client.karacaeu.util.EventHelper;
import vm.NavRouter;

/**
 * Banner clicks of the home page's card sliders: kind 2 is a SliderCardAdapter card, kind 3 a
 * PromoAdapter promo. The click is logged and tracked, then the banner's CMS link is opened.
 */
public final class ItemClickListener implements View.OnClickListener {
    public final Object holder;
    public final Banner banner;
    public final int kind;

    public ItemClickListener(Object holder, Banner banner, int kind) {
        this.holder = holder;
        this.banner = banner;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        String uid;
        String language;
        int position;
        if (this.kind == 2) {
            SliderCardAdapter.SliderCardViewHolder viewHolder = (SliderCardAdapter.SliderCardViewHolder) this.holder;
            uid = viewHolder.uid;
            language = viewHolder.language;
            position = viewHolder.getBindingAdapterPosition();
        } else {
            PromoAdapter.PromoViewHolder viewHolder = (PromoAdapter.PromoViewHolder) this.holder;
            uid = viewHolder.uid;
            language = viewHolder.language;
            position = viewHolder.getBindingAdapterPosition();
        }
        EventHelper.events.logSelectPromotion(uid, position, this.banner);
        InsiderTracker.INSTANCE.getHelper().trackPromotionSelect(this.banner, position, uid);
        NavRouter.Navigator.handleCmsLink(view, this.banner.getCmsLink(), null, language, 8);
    }
}
