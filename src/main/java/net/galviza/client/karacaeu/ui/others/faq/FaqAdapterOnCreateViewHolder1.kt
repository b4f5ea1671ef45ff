/*
 * Records the newly selected position on FaqAdapter and redraws the previously selected row,
 * passing false, only when it changed.
 */
package net.galviza.client.karacaeu.ui.others.faq

internal class FaqAdapterOnCreateViewHolder1(private val receiver: FaqAdapter) : Function1<Int, Unit> {
      override fun invoke(p1: Int) {
        val old = receiver.selectedPosition
        receiver.selectedPosition = p1
        // A null old position means nothing was selected before, so there is no row to redraw.
        if (old != null && old != p1)
          receiver.notifyItemChanged(old, false)
      }
    }
