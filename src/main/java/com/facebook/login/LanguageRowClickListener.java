package com.facebook.login;

import android.view.View;

import app.ui.adapter2.ItemListAdapter;

/**
 * Click listeners of the app that the shrinker merged into one class; id selects the body.
 */
public final class LanguageRowClickListener implements View.OnClickListener {
    public final Object target;
    public final int id;

    public LanguageRowClickListener(Object target, int id) {
        this.target = target;
        this.id = id;
    }

    @Override
    public final void onClick(View view) {
        if (this.id == 8) {
            // A language row was tapped: its position goes to the adapter's listener.
            ItemListAdapter.SecondTypeViewHolder holder = (ItemListAdapter.SecondTypeViewHolder) this.target;
            holder.listener.invoke(holder.getAdapterPosition());
        }
    }
}
