package net.galviza.client.karacaeu.ui.productDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.internal.d;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import og.b;

import app.productdetail.ComplementDialogListener;

import viewmodel.ViewModelFactoryHelper;

/**
 * Hilt base for AddToBasketComplementDialog, a bottom sheet dialog rather than a view-model
 * fragment.
 */
public abstract class Hilt_AddToBasketComplementDialog extends BottomSheetDialogFragment implements b {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in e() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Wraps the host context once. The wrapper survives detach and is reused on any later attach.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object e() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Returns null only if no context was ever attached. Otherwise, this returns the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Runs once per instance. The component is cast to ComplementDialogListener, and
        // onComplementDismissed is called on it.
        if (!injected) {
            injected = true;
            ComplementDialogListener listener = (ComplementDialogListener) e();
            // The cast fails unless this instance is an AddToBasketComplementDialog.
            AddToBasketComplementDialog dialog = (AddToBasketComplementDialog) this;
            listener.onComplementDismissed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A repeat attach is accepted only when the existing wrapper resolves to this same
        // activity.
        d.B(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ComplementDialogListener listener = (ComplementDialogListener) e();
            AddToBasketComplementDialog dialog = (AddToBasketComplementDialog) this;
            listener.onComplementDismissed();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
