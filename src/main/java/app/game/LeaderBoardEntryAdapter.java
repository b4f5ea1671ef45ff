/*
 * Shows leaderboard RankRecord rows: the adapter is given a list through updateWeeklyList or
 * updateMonthlyList, and each row is bound to a ProductInfoBinding with its points as text. The
 * current user's id, passed from the adapter into every view holder, decides which row gets the
 * highlight colours and background. Each holder records its layout's original colours and
 * background when it is created, and every bind restores them first unless the highlight applies,
 * so recycled rows do not carry over styling from an earlier record.
 */
package app.game;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.ProductInfoBinding;
import app.gamerank.GameRankResponses;
import app.gamerank.RankRecord;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardEntryAdapter extends ListAdapter {
	/**
	 * The current user's customer id, compared with each record's customer id to decide whether to
	 * highlight a row.
	 */
	public final String uid;

	public static final DiffUtil.ItemCallback DIFF_CALLBACK = new DiffUtil.ItemCallback<Object>() {
		@Override
		public final boolean areItemsTheSame(Object oldObject, Object newObject) {
			RankRecord oldRecord = (RankRecord) oldObject;
			RankRecord newRecord = (RankRecord) newObject;
			Intrinsics.checkNotNullParameter(oldRecord, "oldItem");
			Intrinsics.checkNotNullParameter(newRecord, "newItem");
			// Always false, so DiffUtil never pairs old and new records as the same row; every
			// list submission removes and reinserts rows, and areContentsTheSame is not reached
			// during a diff.
			return false;
		}

		@Override
		public final boolean areContentsTheSame(Object oldObject, Object newObject) {
			RankRecord oldRecord = (RankRecord) oldObject;
			RankRecord newRecord = (RankRecord) newObject;
			Intrinsics.checkNotNullParameter(oldRecord, "oldItem");
			Intrinsics.checkNotNullParameter(newRecord, "newItem");
			// Only the hash codes are compared, so two records with equal hash codes count as
			// unchanged.
			if (oldRecord.hashCode() == newRecord.hashCode()) {
				return true;
			}
			return false;
		}
	};

	public LeaderBoardEntryAdapter(String uid) {
		super(DIFF_CALLBACK);
		Intrinsics.checkNotNullParameter(uid, "uid");
		this.uid = uid;
	}

	/** Shows the weekly records of the ranking response. */
	public final void updateWeeklyList(GameRankResponses rankResponses) {
		// Replaces the whole displayed list; submitting the monthly list later swaps the rows
		// again through the same diff.
		submitList(rankResponses.getWeeklyRecords());
	}

	/** Shows the monthly records of the ranking response. */
	public final void updateMonthlyList(GameRankResponses rankResponses) {
		submitList(rankResponses.getMonthlyRecords());
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		LeaderBoardEntryViewHolder leaderBoardEntryViewHolder = (LeaderBoardEntryViewHolder) viewHolder;
		Intrinsics.checkNotNullParameter(leaderBoardEntryViewHolder, "holder");
		Object currentItem = getCurrentList().get(position);
		Intrinsics.checkNotNullExpressionValue(currentItem, "currentList[position]");
		RankRecord rankRecord = (RankRecord) currentItem;
		ProductInfoBinding productInfoBinding = leaderBoardEntryViewHolder.binding;
		productInfoBinding.setItem(rankRecord);
		TextView textView = productInfoBinding.subtitleText;
		textView.setText(String.valueOf(rankRecord.getPoints()));
		// Highlighting needs both a matching customer id and a non-null rank above 10. For
		// example, the user's own row at rank 12 is highlighted, while their row at rank 5 takes
		// the normal path below.
		if (Intrinsics.areEqual(leaderBoardEntryViewHolder.uid, rankRecord.getCustomerId()) && rankRecord.getRank() != null) {
			Integer rank = rankRecord.getRank();
			Intrinsics.checkNotNull(rank);
			if (rank.intValue() > 10) {
				int color = ContextCompat.getColor(leaderBoardEntryViewHolder.itemView.getContext(), 2131099816);
				productInfoBinding.priceText.setTextColor(color);
				productInfoBinding.titleText.setTextColor(color);
				productInfoBinding.subtitleText.setTextColor(color);
				productInfoBinding.rootLayout.setBackground(leaderBoardEntryViewHolder.itemView.getContext().getDrawable(2131231177));
				// Returning here skips both the reset to default styling and the odd-rank
				// background.
				return;
			}
		}
		// Restores the colours and background captured when the holder was created, because a
		// recycled holder may still show the highlight from a previous bind.
		productInfoBinding.priceText.setTextColor(leaderBoardEntryViewHolder.priceTextColors);
		productInfoBinding.titleText.setTextColor(leaderBoardEntryViewHolder.titleTextColors);
		productInfoBinding.subtitleText.setTextColor(leaderBoardEntryViewHolder.subtitleTextColors);
		productInfoBinding.rootLayout.setBackground(leaderBoardEntryViewHolder.defaultBackground);
		Number rankNumber = rankRecord.getRank();
		// Odd ranks such as 1, 3 or 11 get the alternate background; even ranks and a null rank
		// keep the default one.
		if (rankNumber != null && rankNumber.intValue() % 2 == 1) {
			productInfoBinding.rootLayout.setBackground(leaderBoardEntryViewHolder.itemView.getContext().getDrawable(2131099815));
		}
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		Intrinsics.checkNotNullParameter(viewGroup, "parent");
		ProductInfoBinding productInfoBinding = (ProductInfoBinding) DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), 2131558502, viewGroup, false);
		Intrinsics.checkNotNullExpressionValue(productInfoBinding, "binding");
		// The adapter's uid goes to each holder so the bind step can compare it without reaching
		// back into the adapter.
		return new LeaderBoardEntryViewHolder(productInfoBinding, this.uid);
	}

	/**
	 * The fields capture the layout's styling once, when the holder is created and before any bind
	 * has changed it, so that styling can be restored on later binds.
	 */
	public static final class LeaderBoardEntryViewHolder extends RecyclerView.ViewHolder {
		public final ProductInfoBinding binding;
		public final String uid;
		private final ColorStateList priceTextColors;
		private final ColorStateList titleTextColors;
		private final ColorStateList subtitleTextColors;
		private final Drawable defaultBackground;

		public LeaderBoardEntryViewHolder(ProductInfoBinding productInfoBinding, String uid) {
			super(productInfoBinding.getRoot());
			Intrinsics.checkNotNullParameter(uid, "uid");
			this.binding = productInfoBinding;
			this.uid = uid;
			this.priceTextColors = productInfoBinding.priceText.getTextColors();
			this.titleTextColors = productInfoBinding.titleText.getTextColors();
			this.subtitleTextColors = productInfoBinding.subtitleText.getTextColors();
			this.defaultBackground = productInfoBinding.rootLayout.getBackground();
		}
	}
}
