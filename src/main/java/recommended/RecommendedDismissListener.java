/*
 * Restores a recommended-list row when its popup window is dismissed, acting on the view holder
 * the listener was built with.
 */
package recommended;

public final class RecommendedDismissListener implements android.widget.PopupWindow.OnDismissListener {
    /**
     * Row whose binding views are toggled on dismiss; it is fixed at construction.
     */
    public final net.galviza.client.karacaeu.ui.recommended.RecommendedListAdapter.RecommendedListViewHolder host;
    
    public RecommendedDismissListener(
            net.galviza.client.karacaeu.ui.recommended.RecommendedListAdapter.RecommendedListViewHolder host) {
        super();
        this.host = host;
    }
    
    // Hides the overlay and shows the anchor again once the popup closes.
    @java.lang.Override()
    public final void onDismiss() {
        net.galviza.client.karacaeu.ui.recommended.RecommendedListAdapter.RecommendedListViewHolder holder = host;
        // INVISIBLE keeps the icon's layout space, so the row keeps its size while the value text
        // returns.
        holder.binding.iconView.setVisibility(android.view.View.INVISIBLE);
        holder.binding.valueText.setVisibility(android.view.View.VISIBLE);
    }
}
