/*
 * A plain view binding for an inflated card layout, with no data observation. inflate builds the
 * view tree, finds four children by id and passes them with the card root to the constructor,
 * which only stores them. Callers fill the views themselves through the public fields.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

public final class ListItemBinding3 implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final TextView descriptionView;

    /**
     * Arguments are stored by position into differently named fields: buttonView becomes titleView
     * and defaultView becomes descriptionView.
     */
    public ListItemBinding3(
            @NonNull MaterialCardView cardView,
            @NonNull TextView buttonView,
            @NonNull TextView defaultView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView
    ) {
        this.cardView = cardView;
        this.titleView = buttonView;
        this.descriptionView = defaultView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The card passed to the constructor serves as the root of the whole binding.
        return (View) cardView;
    }

    /** Inflates the country picker sheet (layout sheet_country_pick). */
    @NonNull
    public static ListItemBinding3 inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated root must be a MaterialCardView or the cast below throws
        // ClassCastException. The ids are passed in constructor order, so pick_button fills
        // titleView, pick_title fills descriptionView, pick_close fills imageView and pick_list
        // fills recyclerView.
        View root = inflater.inflate(net.galviza.client.karacaeu.R.layout.sheet_country_pick, parent, attachToParent);
        return new ListItemBinding3((MaterialCardView) root,
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_button),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_title),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_close),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_list));
    }
}
