/*
 * Holds the five views of an inflated sheet whose root is a card, as public fields. Callers can
 * then reach each view without repeating lookups. The static inflate method builds the view tree,
 * finds each child by id and passes them all to the constructor. getRoot returns the card.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class CardListBinding implements ViewBinding {

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final CardView rootView;

    @NonNull
    public final RecyclerView listView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView titleView;

    public CardListBinding(@NonNull CardView rootView, @NonNull TextView titleView,
        @NonNull TextView subtitleView,
        @NonNull ImageView iconView, @NonNull RecyclerView listView) {
        this.rootView = rootView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.iconView = iconView;
        this.listView = listView;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /** Inflates the language picker sheet (layout sheet_language_pick). */
    @NonNull
    public static CardListBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, LayoutInflater returns parent rather than the new root, so
        // the cast and lookups below then work on parent.
        View root = inflater.inflate(net.galviza.client.karacaeu.R.layout.sheet_language_pick, parent, attachToParent);
        // Views go into the constructor by position, so the order of these lookups decides which
        // field gets which id; findViewById yields null for an id absent from the tree.
        return new CardListBinding((CardView) root,
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_button),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_title),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_close),
                root.findViewById(net.galviza.client.karacaeu.R.id.pick_list));
    }
}
