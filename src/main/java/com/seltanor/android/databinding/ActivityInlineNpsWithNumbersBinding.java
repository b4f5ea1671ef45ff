/*
 * View binding for the activity_inline_nps_with_numbers layout, whose ConstraintLayout root must
 * contain an InlineNpsWithNumbersView with id inlineNps. The inflate overloads inflate the layout
 * and pass its root to bind, which looks that child up once and keeps it alongside the root.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltanor.android.R;
import com.seltanor.inApp.inlineNpsWithNumber.InlineNpsWithNumbersView;

public final class ActivityInlineNpsWithNumbersBinding implements ViewBinding {
    @NonNull
    public final InlineNpsWithNumbersView inlineNps;
    @NonNull
    private final ConstraintLayout rootView;

    private ActivityInlineNpsWithNumbersBinding(@NonNull ConstraintLayout constraintLayout, @NonNull InlineNpsWithNumbersView inlineNpsWithNumbersView) {
        this.rootView = constraintLayout;
        this.inlineNps = inlineNpsWithNumbersView;
    }

    @NonNull
    public static ActivityInlineNpsWithNumbersBinding bind(@NonNull View view) {
        int i = R.id.inlineNps;
        InlineNpsWithNumbersView inlineNpsWithNumbersView = (InlineNpsWithNumbersView) ViewBindings.findChildViewById(view, i);
        if (inlineNpsWithNumbersView != null) {
            return new ActivityInlineNpsWithNumbersBinding((ConstraintLayout) view, inlineNpsWithNumbersView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityInlineNpsWithNumbersBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityInlineNpsWithNumbersBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Attach is always false at inflate time, so attaching happens through addView, which
        // needs a non-null viewGroup when attachToParent is true.
        View inflate = layoutInflater.inflate(R.layout.activity_inline_nps_with_numbers, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
