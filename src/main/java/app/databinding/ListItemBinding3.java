package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;

/**
 * Plain view binding: no variables or dirty flags, only view references fixed at construction.
 */
public final class ListItemBinding3 implements ViewBinding {
    @NonNull
    public final MaterialCardView cardView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView titleView;

    public ListItemBinding3(
            @NonNull MaterialCardView cardView,
            @NonNull TextView buttonView,
            @NonNull TextView defaultView,
            @NonNull ImageView imageView,
            @NonNull RecyclerView recyclerView
    ) {
        this.cardView = cardView;
        // titleView is assigned the view passed as buttonView.
        this.titleView = buttonView;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    @NonNull
    @Override
    public View getRoot() {
        // The card view is the root of this item layout.
        return (View) cardView;
    }

}
