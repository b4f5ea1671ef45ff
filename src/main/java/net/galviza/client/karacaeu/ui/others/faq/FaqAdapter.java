/*
 * Lists FAQ entries in a RecyclerView and renders each answer's HTML in a per-row WebView. Only
 * the row whose index equals selectedPosition is expanded. Callers swap items or selectedPosition
 * and must notify the adapter so rows rebind.
 */
package net.galviza.client.karacaeu.ui.others.faq;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import config.AppConfig;

import app.databinding.FaqItemBinding;

import app.ui.handlers.ClickDispatcher;

import kotlin.collections.EmptyList;

import net.galviza.client.karacaeu.data.model.FaqItem;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class FaqAdapter extends RecyclerView.Adapter<FaqAdapter.FaqViewHolder> {
    /**
     * Starts as Kotlin's shared empty list, so the count is 0 until a list is assigned.
     */
    public List<FaqItem> items = EmptyList.INSTANCE;

    /**
     * Null means every row is collapsed, and an index past the end matches no row.
     */
    public Integer selectedPosition;

    public static final class FaqViewHolder extends RecyclerView.ViewHolder {
        public final FaqItemBinding binding;

        public final Function1<Integer, Unit> onItemClick;

        public FaqViewHolder(FaqItemBinding binding, Function1<? super Integer, Unit> onItemClick) {
            super(binding.getRoot());
            this.binding = binding;
            this.onItemClick = (Function1<Integer, Unit>) onItemClick;
            // Clicks on the row root are routed through a ClickDispatcher built with this holder.
            binding.getRoot().setOnClickListener(new ClickDispatcher(this, 5));
            WebView webView = binding.webView;
            // A plain WebViewClient keeps links tapped inside the answer loading in this WebView
            // rather than in another app.
            webView.setWebViewClient(new WebViewClient());
        }
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FaqItemBinding binding = (FaqItemBinding) androidx.core.graphics.a_2.c(parent, "parent", 2131558489, parent, false);
        // Each holder gets its own callback object wrapping this adapter.
        FaqViewHolder faqViewHolder = new FaqViewHolder(binding, new FaqAdapterOnCreateViewHolder1(this));
        return faqViewHolder;
    }

    @Override
    public final void onBindViewHolder(FaqViewHolder holder, int position) {
        FaqViewHolder holder2 = holder;
        final FaqItem item = this.items.get(position);
        final Integer selected = this.selectedPosition;
        // For example, selectedPosition 2 expands only row 2, and null collapses all rows.
        final boolean isSelected = selected != null && selected.intValue() == position;
        holder2.binding.setItem(item);
        WebView webView = holder2.binding.webView;
        String description = item.getDescription();
        // A null description loads as an empty page. The base URL lets relative links and images
        // in the HTML resolve. The answer is reloaded on every bind, even for collapsed rows.
        webView.loadDataWithBaseURL(AppConfig.INSTANCE.getBaseUrl(), description == null ? "" : description, "text/html", "UTF-8", null);
        // Expanded items show the divider and answer, collapsed ones hide them.
        if (isSelected) {
            holder2.binding.iconView.setRotation(180.0f);
            holder2.binding.divider.setVisibility(View.VISIBLE);
            holder2.binding.webView.setVisibility(View.VISIBLE);
        } else {
            holder2.binding.iconView.setRotation(0.0f);
            // INVISIBLE keeps the divider's space, while GONE drops the WebView's height, so a
            // collapsed row shrinks.
            holder2.binding.divider.setVisibility(View.INVISIBLE);
            holder2.binding.webView.setVisibility(View.GONE);
        }
    }
}
