/*
 * Binds Banner items into promo rows. Each row shows the headline and, when present, the content
 * rendered from HTML, both in the adapter's language, and a tap goes to an ItemClickListener.
 * Submitted lists are diffed with StoryListAdapter.diffCallback, and the language and uid fixed at
 * construction are passed to each view holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ImageTextBinding6;
import app.cms.link.Banner;
import app.ui.listeners2.HtmlHelper;
import listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PromoAdapter extends ListAdapter {
   public final String language;
   public final String uid;

   public PromoAdapter(String language, String uid) {
      // The shared callback counts any two banners as the same item and compares their contents by
      // hashCode.
      super(StoryListAdapter.diffCallback);
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.language = language;
      this.uid = uid;
   }

   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      PromoAdapter.PromoViewHolder holder = (PromoAdapter.PromoViewHolder)viewHolder;
      Intrinsics.checkNotNullParameter(holder, "holder");
      // Every entry in the current list must be a Banner, or the cast throws ClassCastException.
      Object var3 = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(var3, "currentList[position]");
      Banner promo = (Banner)var3;
      holder.binding.setItem(promo);

      // holder.language is the adapter's language, handed over in onCreateViewHolder.
      String content = promo.getContent().getLocalizedText(holder.language);
      String headline = promo.getHeadline().getLocalizedText(holder.language);
      holder.binding.titleText.setText(headline);

      // Null and "" both take the else branch, where GONE removes the subtitle and icon from the
      // layout rather than leaving blank space.
      if (content != null && content.length() != 0) {
         holder.binding.subtitleText.setText(kotlin.text.StringsKt.trim(HtmlHelper.htmlFormatter.fromHtml(content)));
         holder.binding.subtitleText.setVisibility(View.VISIBLE);
         holder.binding.icon.setVisibility(View.VISIBLE);
      } else {
         // Holders are recycled, so each branch sets visibility explicitly; otherwise a row would
         // keep whatever state its previous banner left.
         holder.binding.subtitleText.setVisibility(View.GONE);
         holder.binding.icon.setVisibility(View.GONE);
      }

      // Each bind attaches a new listener with code 3, replacing the one set for the holder's
      // previous banner.
      holder.binding.getRoot().setOnClickListener(new ItemClickListener(holder, promo, 3));
   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView adds the row view itself.
      ImageTextBinding6 binding = (ImageTextBinding6)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558728, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new PromoAdapter.PromoViewHolder(binding, this.language, this.uid);
   }

   public static final class PromoViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final ImageTextBinding6 binding;
      public final String language;
      public final String uid;

      public PromoViewHolder(ImageTextBinding6 binding, String language, String uid) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(language, "language");
         Intrinsics.checkNotNullParameter(uid, "uid");
         this.binding = binding;
         this.language = language;
         this.uid = uid;
      }
   }
}
