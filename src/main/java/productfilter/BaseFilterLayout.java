/*
 * Hilt-aware LinearLayout base that injects dependencies into itself during construction. Both
 * constructors call injectIfNeeded, which lazily creates a ViewComponentManager, asks it for the
 * generated component and passes this view to LinearFilterLayoutInjector.injectInto.
 * generatedComponent reuses the same lazily created manager.
 */
package productfilter;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import net.galviza.client.karacaeu.ui.productList.productFilter.LinearFilterLayout;

public abstract class BaseFilterLayout extends LinearLayout implements GeneratedComponentManager {
    public ViewComponentManager componentManager;
    public boolean injected;

    /**
     * The four-argument LinearLayout constructor exists only from API level 21.
     */
    @TargetApi(21)
    public BaseFilterLayout(Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
        super(context, attributeSet, defStyleAttr, defStyleRes);
        injectIfNeeded();
    }

    /**
     * Runs at most once per view; the flag is set before injecting, so a nested call returns at
     * once. The final cast requires the concrete view to be a LinearFilterLayout, otherwise
     * ClassCastException is thrown from the constructor.
     */
    public final void injectIfNeeded() {
        if (!this.injected) {
            this.injected = true;
            if (this.componentManager == null) {
                this.componentManager = new ViewComponentManager(this, false);
            }
            ((LinearFilterLayoutInjector) this.componentManager.generatedComponent()).injectInto((LinearFilterLayout) this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            this.componentManager = new ViewComponentManager(this, false);
        }
        return this.componentManager.generatedComponent();
    }

    public BaseFilterLayout(Context context, @Nullable AttributeSet attributeSet) {
        super(context, attributeSet);
        injectIfNeeded();
    }
}
