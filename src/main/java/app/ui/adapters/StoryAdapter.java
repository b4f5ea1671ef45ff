/*
 * Binds Banner items into thumbnail rows through the binding's model. Each row shows the localized
 * content as a label with an icon when it is non-empty, and taps go to a SwitchClickListener with
 * code 1. Lists are diffed by StoryListAdapter.diffCallback, and each view holder receives the
 * adapter's language and uid.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.basket.note.SwitchClickListener;
import app.databinding.ThumbnailBinding;
import app.cms.link.Banner;

import kotlin.jvm.internal.Intrinsics;

public final class StoryAdapter extends ListAdapter {
   public final String language;
   public final String uid;

   public StoryAdapter(String language, String uid) {
      // Shares the diff callback that treats every pair of banners as the same item and compares
      // their contents by hashCode.
      super(StoryListAdapter.diffCallback);
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.language = language;
      this.uid = uid;
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      StoryViewHolder viewHolder = (StoryViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // Every entry in the current list must be a Banner, or the cast throws ClassCastException.
      Object current = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
      Banner item = (Banner)current;
      viewHolder.binding.setModel(item);
      // holder.language comes from the adapter, set in onCreateViewHolder.
      String content = item.getContent().getLocalizedText(viewHolder.language);
      // Label and icon are set VISIBLE only when content is non-empty; otherwise they are hidden.
      if (content != null && content.length() != 0) {
         viewHolder.binding.labelView.setText(content);
         viewHolder.binding.labelView.setVisibility(View.VISIBLE);
         viewHolder.binding.iconView.setVisibility(View.VISIBLE);
      } else {
         // The hidden branch leaves the label's old text in place; it is not seen while GONE and
         // is overwritten before the label shows again.
         viewHolder.binding.labelView.setVisibility(View.GONE);
         viewHolder.binding.iconView.setVisibility(View.GONE);
      }

      // Each bind installs a new listener for the current banner, replacing the one left over from
      // recycling.
      viewHolder.binding.getRoot().setOnClickListener(new SwitchClickListener(viewHolder, item, 1));
   }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row itself.
      ThumbnailBinding binding = (ThumbnailBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558727, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new StoryViewHolder(binding, this.language, this.uid);
   }

   public static final class StoryViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final ThumbnailBinding binding;
      public final String language;
      public final String uid;

      public StoryViewHolder(ThumbnailBinding binding, String language, String uid) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(language, "language");
         Intrinsics.checkNotNullParameter(uid, "uid");
         this.binding = binding;
         this.language = language;
         this.uid = uid;
      }
   }
}
