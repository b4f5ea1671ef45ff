/*
 * Binds Banner items into slider cards. The localized content goes into nameView as plain text,
 * and the localized headline goes into emailView rendered from HTML. avatarView shows only when a
 * headline exists, and taps go to an ItemClickListener with code 2. Lists are diffed with
 * StoryListAdapter.diffCallback, and the adapter's language and uid are passed to each view
 * holder.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.UserCardBinding;
import app.cms.link.Banner;
import app.ui.listeners2.HtmlHelper;
import listeners.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class SliderCardAdapter extends ListAdapter {
   public final String language;
   public final String uid;

   public SliderCardAdapter(String language, String uid) {
      super(StoryListAdapter.diffCallback);
      Intrinsics.checkNotNullParameter(language, "language");
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.language = language;
      this.uid = uid;
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      SliderCardViewHolder viewHolder = (SliderCardViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      // The current list must contain only Banner objects, or the cast throws ClassCastException.
      Object current = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
      Banner item = (Banner)current;
      viewHolder.binding.setUser(item);
      String content = item.getContent().getLocalizedText(viewHolder.language);
      String headline = item.getHeadline().getLocalizedText(viewHolder.language);
      // content can be null, and TextView shows a null text as empty.
      viewHolder.binding.nameView.setText(content);
      // A null headline sets "", so a recycled card does not keep the previous banner's headline.
      if (headline != null) {
         viewHolder.binding.emailView.setText(HtmlHelper.htmlFormatter.fromHtml(headline));
      } else {
         viewHolder.binding.emailView.setText("");
      }

      // For headline "", emailView gets the formatted empty text and avatarView is GONE; for
      // "<b>Hi</b>", avatarView is VISIBLE.
      if (headline == null || headline.length() == 0) {
         viewHolder.binding.avatarView.setVisibility(View.GONE);
      } else {
         viewHolder.binding.avatarView.setVisibility(View.VISIBLE);
      }

      // A fresh listener with code 2 is attached on each bind, replacing the previous banner's
      // listener.
      viewHolder.binding.getRoot().setOnClickListener(new ItemClickListener(viewHolder, item, 2));
   }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // Inflated without attaching to parent, because RecyclerView adds the view itself.
      UserCardBinding binding = (UserCardBinding)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558448, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      return new SliderCardViewHolder(binding, this.language, this.uid);
   }

   public static final class SliderCardViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final UserCardBinding binding;
      public final String language;
      public final String uid;

      public SliderCardViewHolder(UserCardBinding binding, String language, String uid) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(language, "language");
         Intrinsics.checkNotNullParameter(uid, "uid");
         this.binding = binding;
         this.language = language;
         this.uid = uid;
      }
   }
}
