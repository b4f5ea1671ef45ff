/*
 * On a tap of a home page slider banner, it logs a select-promotion event with the banner and its
 * position. It then routes the banner's CMS link through NavRouter.Navigator.handleCmsLink with
 * the holder's preferences. Last, it passes the banner to the holder's listener, in that order.
 */
package app.ui.adapters;

import android.view.View;

import app.cms.link.Banner;

import vm.NavRouter;

import net.galviza.client.karacaeu.ui.home.homev2.ExpandedSliderAdapter;
import net.galviza.client.karacaeu.util.EventHelper;

import kotlin.jvm.internal.Intrinsics;

public final class SliderItemClickListener implements View.OnClickListener {
    public final int position;
    public final Banner item;
    public final ExpandedSliderAdapter.VideoSliderViewHolder adapter;

    public SliderItemClickListener(int position, Banner item, ExpandedSliderAdapter.VideoSliderViewHolder adapter) {
        this.position = position;
        this.item = item;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View view) {
        // position is the value captured when the listener was created, not re-read at click time.
        int position = this.position;
        Banner item = this.item;
        ExpandedSliderAdapter.VideoSliderViewHolder adapter = this.adapter;
        Intrinsics.checkNotNullParameter(item, "$item");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        EventHelper.events.logSelectPromotion("Home Page Slider", position, item);
        Intrinsics.checkNotNullExpressionValue(view, "it");
        NavRouter.Navigator.handleCmsLink(view, item.getCmsLink(), adapter.altarexPref, null, 24);
        adapter.listener.invoke(item);
    }
}
