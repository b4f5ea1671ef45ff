/*
 * Shows a RecyclerView list of either country rows or language rows, chosen once by the viewType
 * passed to the constructor: 1 means countries, and any other value means languages.
 * onCreateViewHolder inflates the matching data-binding layout and hands the shared Integer
 * callback to the new holder. onBindViewHolder passes the item at the position to that holder's
 * bind method, which sets the binding item and attaches a fresh click handler. ItemDiffCallback
 * decides which rows need rebinding when a new list is submitted.
 */
package app.ui.adapter2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.exoplayer2.ui.CountryRowClickListener;

import app.databinding.ChoiceItemBinding;
import app.databinding.RadioItemBinding;
import app.locale.AvailableCountry;
import app.locale2.Language;

import net.galviza.client.karacaeu.R;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

/**
 * List adapter class for choose item from recycler view
 * can get type sth like country or language
 * item view type 1 shows countries, any other value shows languages
 */

public final class ItemListAdapter<T> extends ListAdapter<T, ItemListAdapter.BaseViewHolder<T>> {
    /**
     * One callback shared by every holder this adapter creates; it takes an Integer and returns
     * Unit.
     */
    public final Function1<Integer, Unit> listener;
    /**
     * Fixed for the adapter's lifetime, so a single adapter never mixes country and language rows.
     */
    public final int viewType;

    public ItemListAdapter(int viewType, Function1<? super Integer, Unit> listener) {
        // ListAdapter uses this callback to diff the old and new lists on each submit.
        super(new ItemDiffCallback());

        this.viewType = viewType;
        this.listener = ((Function1) (listener));
    }

    /**
     * bind takes Object and each subclass casts it, so submitting items of the wrong type for the
     * chosen viewType throws ClassCastException at bind time.
     */
    public abstract static class BaseViewHolder<T> extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public abstract void bind(Object item);
    }

    @Override
    public final void onBindViewHolder(BaseViewHolder holder, int i) {
        BaseViewHolder viewHolder = holder;
        Intrinsics.checkNotNullParameter(viewHolder, "holder");
        // Reads from getCurrentList(), which ListAdapter keeps in step with the diffed data.
        viewHolder.bind(getCurrentList().get(i));
    }

    @Override
    public final BaseViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        BaseViewHolder viewHolder;
        // The choice uses the adapter field, not the i argument, so every row gets the same
        // layout.
        if (viewType == 1) {
            // attachToRoot is false because RecyclerView attaches the row view itself.
            ChoiceItemBinding binding = (ChoiceItemBinding) DataBindingUtil.inflate(inflater,
                    R.layout.modal_country_item, parent, false);
            // Throws if inflate returned null, instead of failing later inside the holder.
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            viewHolder = new FirstTypeViewHolder(binding, listener);

            return viewHolder;
        } else {
            RadioItemBinding binding = (RadioItemBinding) DataBindingUtil.inflate(inflater,
                    R.layout.modal_language_item, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "binding");
            viewHolder = new SecondTypeViewHolder(binding, listener);

            return viewHolder;
        }
    }

    public static final class FirstTypeViewHolder extends BaseViewHolder<AvailableCountry> {
        public static final int VIEW_TYPE = 0;
        public final ChoiceItemBinding binding;
        public final Function1<Integer, Unit> listener;

        public FirstTypeViewHolder(ChoiceItemBinding binding, Function1<? super Integer, Unit> listener) {
            super(binding.getRoot());
            // A null listener throws here, after super() has already used binding.getRoot(), so a
            // null binding fails even earlier.
            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = ((Function1) (listener));
        }

        @Override
        public final void bind(Object item) {
            AvailableCountry country = (AvailableCountry) item;
            binding.setItem(country);
            // A new handler is built on each bind and replaces the previous one, so a recycled row
            // never keeps the handler from its earlier item.
            binding.rootLayout.setOnClickListener(new CountryRowClickListener(this, 8));
        }
    }

    public static final class SecondTypeViewHolder extends BaseViewHolder<Language> {
        public static final int VIEW_TYPE = 0;
        public final RadioItemBinding binding;
        public final Function1<Integer, Unit> listener;

        public SecondTypeViewHolder(RadioItemBinding binding, Function1<? super Integer, Unit> listener) {
            super(binding.getRoot());

            Intrinsics.checkNotNullParameter(listener, "listener");

            this.binding = binding;
            this.listener = ((Function1) (listener));
        }

        @Override
        public final void bind(Object item) {
            Language language = (Language) item;
            binding.setItem(language);
            // Like the country holder, each bind replaces the click handler on the container view
            // for the row's current item.
            binding.container.setOnClickListener(new com.facebook.login.LanguageRowClickListener(this, 8));
        }
    }

    /**
     * areItemsTheSame returns true for every pair, so DiffUtil pairs rows without regard to
     * identity and bases its updates on areContentsTheSame.
     */
    public static final class ItemDiffCallback<T> extends DiffUtil.ItemCallback<T> {
        @Override
        public final boolean areItemsTheSame(T oldItem, T newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return true;
        }

        @Override
        public final boolean areContentsTheSame(T oldItem, T newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            // Contents match only when both items have the same type, the same isChecked flag and
            // equal names. For example, a Language unchecked in the old list but checked in the
            // new one returns false, so its row is rebound and the radio state refreshes. Mixed or
            // other types always return false.
            if (oldItem instanceof Language) {
                if (newItem instanceof Language) {
                    if (((Language) oldItem).isChecked == ((Language) newItem).isChecked) {
                        if (Intrinsics.areEqual(((Language) oldItem).getName(), ((Language) newItem).getName())) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            } else if (oldItem instanceof AvailableCountry) {
                if (newItem instanceof AvailableCountry) {
                    if (((AvailableCountry) oldItem).isChecked == ((AvailableCountry) newItem).isChecked) {
                        if (Intrinsics.areEqual(((AvailableCountry) oldItem).getCountryName(), ((AvailableCountry) newItem).getCountryName())) {
                            return true;
                        }
                        return false;
                    }
                    return false;
                }
                return false;
            } else {
                return false;
            }
        }
    }
}
