/*
 * Shows page items in a RecyclerView that does not run out. A nonempty item list reports
 * Integer.MAX_VALUE rows, and each position maps back onto the items by modulo. The item's kind
 * picks the view type, and the view type picks the holder. Widget items go to a WebView holder
 * that loads their markup with JavaScript on. HTML items go to a text holder with a click
 * dispatcher. A link load inside the WebView is intercepted by ReviewWebClient, which calls back
 * into onRetry.
 */
package app.ui.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import app.cms.link.PageItem;
import app.databinding.AbstractTitleBinding;
import app.databinding.WebBinding;
import app.observers2.ClickDispatcher;

import java.util.ArrayList;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FeedAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * View-type codes returned by getItemViewType and tested in onCreateViewHolder. Only
     * webViewType is checked there, so any other code yields a TextViewHolder.
     */
    public final int webViewType = (1);
    public final int textViewType = (2);
    public final ArrayList items = new ArrayList();
    public final Function1<String, Unit> onLinkClick;
    public final Function0<Unit> onRetry;

    public final int getItemViewType(int position) {
        // Example: with 3 items, position 7 maps to 7 % 3 = 1. An empty list does not reach here,
        // because getItemCount is then 0.
        PageItem item = (PageItem) this.items.get(position % this.items.size());
        int viewType;
        if (item instanceof PageItem.TrustPilotItem) {
            viewType = this.webViewType;
        } else {
            // Any PageItem kind other than TrustPilotItem and HtmlItem fails here.
            if (!(item instanceof PageItem.HtmlItem)) {
                throw new NoWhenBranchMatchedException();
            }
            viewType = this.textViewType;
        }
        return viewType;
    }

    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ArrayList items = this.items;
        PageItem item = (PageItem) items.get(position % items.size());

        if (holder instanceof FeedAdapter.WebViewHolder) {
            WebViewHolder webHolder = (FeedAdapter.WebViewHolder) holder;
            PageItem.TrustPilotItem htmlItem = (PageItem.TrustPilotItem) item;
            Intrinsics.checkNotNullParameter(htmlItem, "item");
            // The client is set on every bind, so a recycled holder routes link loads to this
            // adapter's onRetry.
            webHolder.binding.webView.setWebViewClient(new ReviewWebClient(this));
            webHolder.binding.webView.getSettings().setJavaScriptEnabled(true);
            WebView webView = webHolder.binding.webView;
            // The item's url field is passed as the HTML data itself. It is loaded against the
            // widget host as base URL, so relative resources resolve there.
            webView.loadDataWithBaseURL("https://widget.trustpilot.com", htmlItem.url, "text/html", null, null);
        } else if (holder instanceof FeedAdapter.TextViewHolder) {
            TextViewHolder textHolder = (FeedAdapter.TextViewHolder) holder;
            PageItem.HtmlItem htmlItem = (PageItem.HtmlItem) item;
            Intrinsics.checkNotNullParameter(htmlItem, "item");
            textHolder.binding.textView.setText(htmlItem.spanned);
            View rootView = textHolder.binding.getRoot();
            rootView.setOnClickListener(new ClickDispatcher(this, htmlItem, 2));
        }
    }


    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());

        if (viewType == this.webViewType) {
            WebBinding binding = WebBinding.inflate(inflater, parent, false);
            Intrinsics.checkNotNullExpressionValue(binding, "inflate(inflater, parent, false)");
            return new WebViewHolder(binding);
        } else {
            return new TextViewHolder(AbstractTitleBinding.inflate(inflater, parent, false));

        }

    }


    // Effectively endless list: positions wrap around the items.
    public final int getItemCount() {
        return !this.items.isEmpty() ? Integer.MAX_VALUE : 0;
    }

    public FeedAdapter(Function0<Unit> onRetry, Function1<? super String, Unit> onLinkClick) {
        super();
        this.onRetry = onRetry;
        this.onLinkClick = (Function1) onLinkClick;

    }

    public final class WebViewHolder extends RecyclerView.ViewHolder {
        public final WebBinding binding;

        public WebViewHolder(WebBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }


    public final class TextViewHolder extends RecyclerView.ViewHolder {

        public final static int viewType = 0;
        public final AbstractTitleBinding binding;

        public TextViewHolder(AbstractTitleBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
