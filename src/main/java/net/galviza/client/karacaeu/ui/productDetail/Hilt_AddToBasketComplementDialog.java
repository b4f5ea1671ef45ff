/*
 * Gives AddToBasketComplementDialog, a bottom-sheet dialog, a Hilt fragment component. On attach
 * it wraps the host context once and creates the FragmentComponentManager lazily. On the first
 * attach only, it casts the component to ComplementDialogListener and calls
 * onComplementDismissed(). getContext() and the inflater return fragment-bound wrappers, and view
 * models default to Hilt's factory.
 */
package net.galviza.client.karacaeu.ui.productDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

import app.productdetail.ComplementDialogListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses BottomSheetDialogFragment directly, with no binding or view-model type parameters.
 */
public abstract class Hilt_AddToBasketComplementDialog extends BottomSheetDialogFragment implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the double-checked creation in generatedComponent() publishes a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Single final monitor used to create componentManager at most once.
     */
    public final Object componentLock = new Object();
    /**
     * Flips to true before the listener call, so a repeated attach through either overload skips
     * it.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Reads the unwrapped host context from the superclass, because calling this class's
            // getContext() would re-enter here.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Skips locking after the first creation. The check repeated under the lock keeps racing
        // threads from building two managers.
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
     * Returns null while no context is attached. Otherwise, this returns the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // The wrapper is created on demand here and reused on later calls while the dialog is
        // attached.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Runs first so ensureContextWrapper wraps the context being attached.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // The component must implement ComplementDialogListener, or this cast throws
            // ClassCastException.
            ComplementDialogListener listener = (ComplementDialogListener) generatedComponent();
            AddToBasketComplementDialog dialog = (AddToBasketComplementDialog) this;
            listener.onComplementDismissed();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper around the passed inflater on every call rather than reusing
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A null wrapper on first attach passes. On a later attach, the activity found from the
        // existing wrapper must be the same instance as this one, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ComplementDialogListener listener = (ComplementDialogListener) generatedComponent();
            AddToBasketComplementDialog dialog = (AddToBasketComplementDialog) this;
            listener.onComplementDismissed();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory, layered over the dialog's default, serves view models requested
        // without a factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
