/*
 * Abstract binding base with no named child views that holds one nullable ProductCampaign in the
 * bindable config field; a concrete subclass implements setConfig.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import app.model3.ProductCampaign;

public abstract class ConfigBinding extends androidx.databinding.ViewDataBinding {

    public static final int DEFAULT_INDEX = 0;

    @Nullable
    @Bindable
    public ProductCampaign config;

    public ConfigBinding(
            @Nullable Object _bindingComponent,
            @NonNull View root
    ) {
        // No views are passed up and no observed field slots are reserved.
        super(_bindingComponent, root, 0);

    }

    public abstract void setConfig(
            @Nullable ProductCampaign config
    );
}
