/*
 * Binds a list of GameHowToItem rows to inflated text-and-image rows for a RecyclerView. Each row
 * shows the step label, the text (blanked when it equals one string resource) and an icon chosen
 * from the item's drawable key and the adapter's language. The list comes in through submitList on
 * the ListAdapter base, and DIFF_CALLBACK decides how old and new lists are matched.
 */
package app.game;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TextImageRowBinding;

import kotlin.jvm.internal.Intrinsics;

public final class HowToAdapter extends ListAdapter {
	public final String language;
	/**
	 * Shared by every instance and passed to the ListAdapter constructor.
	 */
	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
		@Override
		public final boolean areItemsTheSame(Object oldObject, Object newObject) {
			GameHowToItem oldItem = (GameHowToItem) oldObject;
			GameHowToItem newItem = (GameHowToItem) newObject;
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			// Always false, so DiffUtil treats every old and new item as different rows; it then
			// removes and inserts rows instead of moving or updating them, and areContentsTheSame
			// is never reached during a diff.
			return false;
		}

		@Override
		public final boolean areContentsTheSame(Object oldObject, Object newObject) {
			GameHowToItem oldItem = (GameHowToItem) oldObject;
			GameHowToItem newItem = (GameHowToItem) newObject;
			Intrinsics.checkNotNullParameter(oldItem, "oldItem");
			Intrinsics.checkNotNullParameter(newItem, "newItem");
			// Compares only hash codes, so items whose three fields hash alike count as the same
			// content.
			if (oldItem.hashCode() == newItem.hashCode()) {
				return true;
			}
			return false;
		}
	};

	public final class HowToViewHolder extends RecyclerView.ViewHolder {
		public final TextImageRowBinding binding;

		public HowToViewHolder(TextImageRowBinding binding) {
			super(binding.getRoot());
			this.binding = binding;
		}
	}

	/**
	 * The language code is read only in onBindViewHolder, where it picks the icon for the
	 * "howto_copy" and "how_to_coupon_code" keys.
	 */
	public HowToAdapter(String language) {
		super(DIFF_CALLBACK);
		this.language = language;
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		HowToViewHolder howToViewHolder = (HowToViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(howToViewHolder, "holder");
		Object currentItem = getCurrentList().get(position);
		Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
		GameHowToItem gameHowToItem = (GameHowToItem) currentItem;
		howToViewHolder.binding.subtitleView.setText(gameHowToItem.step);
		// If the text equals this string resource, titleView is cleared instead of showing it.
		if (!Intrinsics.areEqual(gameHowToItem.text, howToViewHolder.itemView.getContext().getString(2131952083))) {
			howToViewHolder.binding.titleView.setText(gameHowToItem.text);
		} else {
			howToViewHolder.binding.titleView.setText("");
		}
		AppCompatImageView appCompatImageView = howToViewHolder.binding.iconView;
		Context context = howToViewHolder.itemView.getContext();
		String drawable = gameHowToItem.drawable;
		// This starting value is always overwritten, because the chain below ends in an
		// unconditional else.
		int drawableId = 2131231066;
		// Branches are tried in order. For example, "howto_copy" with "de" gives the id above its
		// "en" branch, and "howto_copy" with a language not listed here, such as "es", falls
		// through to the final else. That else also serves "how_to_coupon_code" outside "de" and
		// "tr", and any unknown key. The "en", "nl" and "fr" copy branches share one id.
		if (Intrinsics.areEqual(drawable, "how_to_first_image")) {
			drawableId = 2131231071;
		} else if (Intrinsics.areEqual(drawable, "how_to_point")) {
			drawableId = 2131231072;
		} else if (Intrinsics.areEqual(drawable, "howto_copy") && Intrinsics.areEqual(this.language, "de")) {
			drawableId = 2131231065;
		} else if (Intrinsics.areEqual(drawable, "howto_copy") && Intrinsics.areEqual(this.language, "en")) {
			drawableId = 2131231066;
		} else if (Intrinsics.areEqual(drawable, "howto_copy") && Intrinsics.areEqual(this.language, "tr")) {
			drawableId = 2131231067;
		} else if (Intrinsics.areEqual(drawable, "howto_copy") && Intrinsics.areEqual(this.language, "nl")) {
			drawableId = 2131231066;
		} else if (Intrinsics.areEqual(drawable, "howto_copy") && Intrinsics.areEqual(this.language, "fr")) {
			drawableId = 2131231066;
		} else if (Intrinsics.areEqual(drawable, "how_to_coupon_code") && Intrinsics.areEqual(this.language, "de")) {
			drawableId = 2131231068;
		} else if (Intrinsics.areEqual(drawable, "how_to_coupon_code") && Intrinsics.areEqual(this.language, "tr")) {
			drawableId = 2131231070;
		} else {
			drawableId = 2131231069;
		}
		appCompatImageView.setImageDrawable(ContextCompat.getDrawable(context, drawableId));

	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		// Not attached to the parent here, because RecyclerView attaches the row view itself.
		TextImageRowBinding textImageRowBinding = (TextImageRowBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558493, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(textImageRowBinding, "binding");
		return new HowToViewHolder(textImageRowBinding);
	}
}
