/*
 * Shows TrackingEvent items as rows, each bound through a ParentBinding. On every bind, the row's
 * eventsContainer is rebuilt with one item_view_model child per EventData. Each child's date is
 * reformatted from the ISO-style input pattern to a day/month/year and time display pattern. The
 * diff callback uses equals for both identity and contents.
 */
package app.news.list;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.databinding.ItemViewModelBinding;
import app.databinding.ParentBinding;
import app.model.EventData;
import app.model.TrackingEvent;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public final class DatedItemAdapter extends ListAdapter<TrackingEvent, DatedItemAdapter.ItemViewHolder> {
    /**
     * Input pattern whose Z expects a numeric zone offset; the display pattern puts the date and
     * time on separate lines via the newline. Both use the device's default locale.
     */
    public final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.getDefault());
    public final SimpleDateFormat displayDateFormat = new SimpleDateFormat("dd/MM/yyyy\nHH:mm", Locale.getDefault());

    public DatedItemAdapter() {
        super(diffCallback);
    }

    @NonNull
    @Override
    public ItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ParentBinding binding = ParentBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ItemViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        TrackingEvent item = getCurrentList().get(position);
        holder.binding.setTrackingEvent(item);
        // Rows are recycled, so the previous item's event views are cleared first; otherwise they
        // would pile up under the new item's.
        holder.binding.eventsContainer.removeAllViews();
        LayoutInflater inflater = LayoutInflater.from(holder.binding.eventsContainer.getContext());
        List<EventData> eventData = item.getConsignmentEventDataList();
        // An item with a null event list ends up with an empty container.
        if (eventData != null) {
            for (EventData data : eventData) {
                // Inflated without attaching, then added explicitly below, so the container's
                // layout parameters apply and each child is added exactly once.
                ItemViewModelBinding dataBinding = DataBindingUtil.inflate(inflater, R.layout.item_view_model, holder.binding.eventsContainer, false);
                String displayTime;
                try {
                    // A string that does not match isoDateFormat throws ParseException. The raw
                    // string is then shown as it is.
                    Date date = isoDateFormat.parse(data.getEventDate());
                    displayTime = displayDateFormat.format(date);
                } catch (ParseException e) {
                    displayTime = data.getEventDate();
                }
                // The binding receives what EventData.withEventDate returns for the display
                // string, not the original data object.
                dataBinding.setViewModel(EventData.withEventDate(data, displayTime));
                holder.binding.eventsContainer.addView(dataBinding.getRoot());
            }
        }
        // Each bind sets a click handler that only switches the arrow to the up chevron; rebinding
        // does not reset the icon.
        holder.binding.arrowIcon.setOnClickListener(v -> {
            ((ImageView) v).setImageResource(R.drawable.ic_chevron_up);
        });
    }

    // Rethrows a checked exception unchanged without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final DiffUtil.ItemCallback<TrackingEvent> diffCallback = new DiffUtil.ItemCallback<TrackingEvent>() {
        @Override
        public boolean areItemsTheSame(@NonNull TrackingEvent oldItem, @NonNull TrackingEvent newItem) {
            // Both checks use equals, so any field change makes DiffUtil treat the event as a
            // different item rather than an updated one.
            return oldItem.equals(newItem);
        }

        @Override
        public boolean areContentsTheSame(@NonNull TrackingEvent oldItem, @NonNull TrackingEvent newItem) {
            return oldItem.equals(newItem);
        }
    };

    /**
     * Keeps the ParentBinding so onBindViewHolder can reach the tracking model, eventsContainer
     * and arrowIcon without looking up views.
     */
    public static final class ItemViewHolder extends RecyclerView.ViewHolder {
        public final ParentBinding binding;

        public ItemViewHolder(ParentBinding itemBinding) {
            super(itemBinding.getRoot());
            this.binding = itemBinding;
        }
    }
}
