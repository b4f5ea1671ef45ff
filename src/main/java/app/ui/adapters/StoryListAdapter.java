/*
 * Binds Banner items into story rows, each showing the link name of the banner's CMS link in the
 * language read from preferences at construction. Taps go to a DispatchingClickListener, and every
 * bind logs a promotion view. The static diffCallback is also used by the promo, slider card and
 * story adapters, so a change to it affects all four lists.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.actions.DispatchingClickListener;
import app.databinding.IconTextBinding2;
import app.cms.link.Banner;

import net.galviza.client.karacaeu.util.EventHelper;

import prefs.AppPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class StoryListAdapter extends ListAdapter {
   public static final StoryListAdapter.Companion companion = new StoryListAdapter.Companion();
   public static final DiffUtil.ItemCallback diffCallback = new DiffUtil.ItemCallback() {
      @Override
      public final boolean areContentsTheSame(Object oldObject, Object newObject) {
         Banner oldItem = (Banner)oldObject;
         Banner newItem = (Banner)newObject;
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Contents count as unchanged when the Banner.hashCode values match, so a row is rebound
         // only when its banner's hash differs.
         return oldItem.hashCode() == newItem.hashCode();
      }

      @Override
      public final boolean areItemsTheSame(Object oldObject, Object newObject) {
         Banner oldItem = (Banner)oldObject;
         Banner newItem = (Banner)newObject;
         Intrinsics.checkNotNullParameter(oldItem, "oldItem");
         Intrinsics.checkNotNullParameter(newItem, "newItem");
         // Returns true for any pair, so DiffUtil never sees two banners as different items, and
         // areContentsTheSame alone decides which matched rows are rebound.
         return true;
      }
   };
   public final AppPreferences preferences;
   public final String uid;
   public final String language;

   public StoryListAdapter(AppPreferences preferences, String uid) {
      super(diffCallback);
      Intrinsics.checkNotNullParameter(uid, "uid");
      this.preferences = preferences;
      this.uid = uid;
      // The language is read once here; a later change to the preference reaches this adapter only
      // if a new adapter is built.
      this.language = preferences.getLanguage();
   }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
      ItemViewHolder viewHolder = (ItemViewHolder)holder;
      Intrinsics.checkNotNullParameter(viewHolder, "holder");
      Object current = this.getCurrentList().get(position);
      Intrinsics.checkNotNullExpressionValue(current, "currentList[position]");
      Banner item = (Banner)current;
      viewHolder.binding.setDetail(item);
      // holder.language equals the adapter's language, passed in onCreateViewHolder.
      String language = viewHolder.language;
      // compiled string switch on the language code (de, en, fr, nl, tr)
      int hashCode = language.hashCode();
      String title;
      // Each branch first matches String.hashCode and then confirms with equals: "de" is
      // 100*31+101 = 3201 and "tr" is 116*31+114 = 3710. Any other code, or a hash hit that fails
      // equals, gives the title "".
      if (hashCode != 3201) {
         if (hashCode != 3241) {
            if (hashCode != 3276) {
               if (hashCode != 3518) {
                  if (hashCode == 3710 && language.equals("tr")) {
                     // Whatever the getter returns, null included, goes through the emptiness
                     // check below.
                     title = item.getCmsLink().getLinkName().getTr();
                  } else {
                     title = "";
                  }
               } else if (language.equals("nl")) {
                  title = item.getCmsLink().getLinkName().getNl();
               } else {
                  title = "";
               }
            } else if (language.equals("fr")) {
               title = item.getCmsLink().getLinkName().getFr();
            } else {
               title = "";
            }
         } else if (language.equals("en")) {
            title = item.getCmsLink().getLinkName().getEn();
         } else {
            title = "";
         }
      } else if (language.equals("de")) {
         title = item.getCmsLink().getLinkName().getDe();
      } else {
         title = "";
      }

      // A null or empty title clears the label's text.
      if (title != null && title.length() != 0) {
         viewHolder.binding.labelText.setText(title);
      } else {
         viewHolder.binding.labelText.setText("");
      }

      // A new listener with code 1 replaces the previous banner's listener on every bind.
      viewHolder.binding.getRoot().setOnClickListener(new DispatchingClickListener(viewHolder, item, 1));
      // Logging on bind means a story is logged again each time its row is rebound, for example
      // after scrolling back into view.
      EventHelper.events.logPromotionView("Home Page Story", viewHolder.getBindingAdapterPosition(), item);
   }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      // attachToRoot is false because RecyclerView attaches the row view itself.
      IconTextBinding2 binding = (IconTextBinding2)DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), 2131558497, parent, false);
      Intrinsics.checkNotNullExpressionValue(binding, "binding");
      // The holder also keeps the preferences, along with the language and uid.
      return new ItemViewHolder(binding, this.language, this.preferences, this.uid);
   }

   public static final class Companion {
   }

   public static final class ItemViewHolder extends RecyclerView.ViewHolder {
      public static final int VIEW_TYPE = 0;
      public final IconTextBinding2 binding;
      public final String language;
      public final AppPreferences preferences;
      public final String uid;

      public ItemViewHolder(IconTextBinding2 binding, String language, AppPreferences storePref, String uid) {
         super(binding.getRoot());
         Intrinsics.checkNotNullParameter(language, "language");
         Intrinsics.checkNotNullParameter(storePref, "storePref");
         Intrinsics.checkNotNullParameter(uid, "uid");
         this.binding = binding;
         this.language = language;
         this.preferences = storePref;
         this.uid = uid;
      }
   }
}
