package net.galviza.client.karacaeu.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

/**
 * Binding of the static onboarding slides (item_slide, item_slide_2, item_slide_3): no views or
 * variables; it holds only its root.
 */
public abstract class ItemSlideBinding extends ViewDataBinding {

    public ItemSlideBinding(Object object, View view) {
        super(object, view, 0);
    }
}
