/*
 * Click listener that reports a fixed list position and the clicked view to an ItemClickListener.
 * The position is captured at creation, so it goes stale if items move and no new listener is
 * made.
 */
package listener;

import android.view.View;

public final class PositionClickListener implements View.OnClickListener {
    public final ItemClickListener listener;
    public final int position;

    @Override
    public void onClick(View view) {
        listener.onItemClick(this.position, view);
    }

    public interface ItemClickListener {
        void onItemClick(int position, View view);
    }

    public PositionClickListener(ItemClickListener itemClickListener, int position) {
        this.listener = itemClickListener;
        this.position = position;
    }
}
