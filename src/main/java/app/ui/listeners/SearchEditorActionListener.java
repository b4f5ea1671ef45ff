/*
 * Editor-action listener for the search field. On any IME action, whatever its id or key event, it
 * runs the fragment's show-all handler and consumes the event.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import net.galviza.client.karacaeu.ui.search.SearchFragment;

import kotlin.jvm.internal.Intrinsics;

public final class SearchEditorActionListener
        implements TextView.OnEditorActionListener {

    public final SearchFragment fragment;

    public SearchEditorActionListener(
            SearchFragment searchFragment) {
        this.fragment = searchFragment;
    }

    @Override
    public final boolean onEditorAction(TextView textView,
            int i, KeyEvent keyEvent) {
        SearchFragment sf = fragment;
        Intrinsics.checkNotNullParameter(sf, "this$0");
        // requireView throws IllegalStateException when the fragment has no view, so the handler
        // below runs only while the view exists.
        View view = sf.requireView();
        Intrinsics.checkNotNullExpressionValue(view,
                "requireView()");
        sf.onShowAllListener();
        // Returning true marks the action as handled, so the IME's default behaviour does not also
        // run.
        return true;
    }
}
