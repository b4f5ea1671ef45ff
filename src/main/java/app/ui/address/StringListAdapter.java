/*
 * Shows plain strings as data-bound text rows in a RecyclerView. The click function, which takes
 * an Integer, is stored in each holder. Each holder's constructor installs one ActionClickListener
 * with kind 4 on its root view, so binding only updates the text.
 */
package app.ui.address;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TitleTextBinding;
import app.ui.listeners2.ActionClickListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StringListAdapter extends ListAdapter<String, StringListAdapter.StringViewHolder> {

	public final Function1<Integer, Unit> onItemClick;

	/**
	 * Every old and new pair counts as the same row. A row is rebound only when its string at that
	 * position differs by equals.
	 */
	public static final DiffUtil.ItemCallback<String> diffCallback = new DiffUtil.ItemCallback<String>() {
		@Override
		public boolean areItemsTheSame(@NonNull String t, @NonNull String t1) {
			return true;
		}

		@Override
		public boolean areContentsTheSame(@NonNull String t, @NonNull String t1) {
			return t.equals(t1);
		}
	};

	public StringListAdapter(@NonNull Function1<? super Integer, Unit> onItemClick) {
		super(diffCallback);
		this.onItemClick = (Function1<Integer, Unit>) onItemClick;
	}

	@NonNull
	@Override
	public StringViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// inflates the item layout into the parent without attaching it
		TitleTextBinding binding = (TitleTextBinding) androidx.core.graphics.a_2.c(parent, "parent", 2131558513, parent, false);
		return new StringViewHolder(binding, onItemClick);
	}

	@Override
	public void onBindViewHolder(@NonNull StringViewHolder holder, int position) {
		// Only the text changes on bind, because the click listener was attached once when the
		// holder was created.
		String item = getCurrentList().get(position);
		holder.binding.setText(item);
	}

	public static final class StringViewHolder extends RecyclerView.ViewHolder {

		public final TitleTextBinding binding;
		public final Function1<Integer, Unit> listener;

		public StringViewHolder(@NonNull TitleTextBinding binding, @NonNull Function1<? super Integer, Unit> listener) {
			super(binding.getRoot());
			this.binding = binding;
			this.listener = (Function1<Integer, Unit>) listener;
			// The listener is set once per holder rather than per bind, and it receives the holder
			// itself, not an item.
			binding.getRoot().setOnClickListener(new ActionClickListener(this, 4));
		}
	}
}
