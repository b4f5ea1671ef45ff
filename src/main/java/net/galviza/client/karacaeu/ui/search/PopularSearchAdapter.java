/*
 * Lists popular search terms as text rows. The click handler given to the constructor is passed to
 * every row holder, and each bind attaches a click action built from that holder and its term.
 * DiffUtil treats any two strings as the same item, so string equality alone decides which rows
 * are rebound.
 */
package net.galviza.client.karacaeu.ui.search;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.StringValueBinding;

import java.util.Objects;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.listener.SafeClickListenerKt;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class PopularSearchAdapter extends ListAdapter<String, RecyclerView.ViewHolder> {

    public static final DiffCallback DIFF_CALLBACK = new DiffCallback();

    public final Function1<String, Unit> clickHandler;

    public PopularSearchAdapter(Function1<? super String, Unit> clickHandler) {
        super(DIFF_CALLBACK);
        // The unchecked cast narrows the wildcard type, so the handler can be stored and passed on
        // as a Function1 over String.
        this.clickHandler = (Function1<String, Unit>) clickHandler;
    }

    public static final class DiffCallback extends DiffUtil.ItemCallback<String> {

        @Override
        public boolean areItemsTheSame(String oldItem, String newItem) {
            // Every pair of terms counts as the same item, so DiffUtil matches old and new rows
            // without regard to their text. areContentsTheSame then decides which rows are
            // rebound.
            return true;
        }

        @Override
        public boolean areContentsTheSame(String oldItem, String newItem) {
            return Objects.equals(oldItem, newItem);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        StringValueBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.string_value, parent, false);
        // Every holder receives the same handler instance.
        return new PopularSearchViewHolder(binding, clickHandler);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PopularSearchViewHolder) holder).bind(getCurrentList().get(position));
    }

    public static final class PopularSearchViewHolder extends RecyclerView.ViewHolder {
        public final StringValueBinding binding;
        public final Function1<String, Unit> callback;

        public PopularSearchViewHolder(StringValueBinding binding, Function1<? super String, Unit> callback) {
            super(binding.getRoot());
            this.binding = binding;
            // The same wildcard-narrowing cast as in the adapter constructor.
            this.callback = (Function1<String, Unit>) callback;
        }

        void bind(final String term) {
            binding.setText(term);
            // The click action is built from this holder, which carries the callback, and from the
            // current term. It is replaced on each bind so it follows the term now shown.
            SafeClickListenerKt.setSafeOnClickListener(binding.textView, new PopularSearchTermClickAction(this, term));
        }
    }
}
