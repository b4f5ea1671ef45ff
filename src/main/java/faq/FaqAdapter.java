/*
 * Shows a list of FAQ groups in a RecyclerView and reports a tapped group to a caller-supplied
 * function. Lists are submitted through ListAdapter, which uses diffCallback to work out what
 * changed; each bound row puts its FaqGroup into the layout binding and sets a click handler on
 * the row's root view that passes that group to the listener held by the view holder.
 */
package faq;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.FaqGroupBinding;

import net.galviza.client.karacaeu.data.model.FaqGroup;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FaqAdapter extends ListAdapter<FaqGroup, FaqAdapter.FaqViewHolder> {

    public FaqAdapter(Function1<? super FaqGroup, Unit> listener) {
        super(diffCallback);
        this.listener = (Function1<FaqGroup, Unit>) listener;
    }

    public final Function1<FaqGroup, Unit> listener;

    @NonNull
    @Override
    public FaqViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates the item layout into its data binding
        FaqGroupBinding binding = (FaqGroupBinding) androidx.core.graphics.a_2.c(parent, "parent", 2131558505, parent, false);
        return new FaqViewHolder(binding, listener);
    }

    @Override
    public void onBindViewHolder(@NonNull FaqViewHolder holder, int position) {
        // The group is captured when the row is bound, so a click reports the group shown at bind
        // time; rebinding after a list change replaces the handler.
        FaqGroup data = getCurrentList().get(position);
        holder.binding.setGroup(data);
        holder.binding.getRoot().setOnClickListener(v -> {
            holder.listener.invoke(data);
        });
    }

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {

        public static final int viewType = 0;
        public final FaqGroupBinding binding;
        public final Function1<FaqGroup, Unit> listener;

        public FaqViewHolder(@NonNull FaqGroupBinding binding, Function1<? super FaqGroup, Unit> listener) {
            super(binding.getRoot());
            this.binding = binding;
            this.listener = (Function1<FaqGroup, Unit>) listener;
        }
    }

    public static final DiffUtil.ItemCallback<FaqGroup> diffCallback = new DiffUtil.ItemCallback<FaqGroup>() {
        @Override
        public boolean areItemsTheSame(@NonNull FaqGroup oldItem, @NonNull FaqGroup newItem) {
            return true;
        }

        @Override
        public boolean areContentsTheSame(@NonNull FaqGroup oldItem, @NonNull FaqGroup newItem) {
            // Rows count as unchanged when the two groups' hash codes match, so how FaqGroup
            // computes hashCode decides which rows get redrawn.
            return oldItem.hashCode() == newItem.hashCode();
        }
    };

}
