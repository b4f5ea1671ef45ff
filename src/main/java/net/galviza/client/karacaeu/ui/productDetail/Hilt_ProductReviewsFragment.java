/*
 * Connects ProductReviewsFragment, a BaseListFragment, to a Hilt fragment component. Attaching
 * wraps the host context once and builds the FragmentComponentManager lazily. On the first attach
 * only, it casts the component to ProductReviewsListener and calls onProductReviewsReady() with
 * this fragment. Contexts and inflaters handed out are fragment-bound wrappers, and view models
 * default to Hilt's fragment factory.
 */
package net.galviza.client.karacaeu.ui.productDetail;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.galviza.client.karacaeu.base.view.BaseListFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.productdetail.ProductReviewsListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * All four type parameters go to BaseListFragment as they are. The runtime class must be
 * ProductReviewsFragment for the cast in onAttach.
 */
public abstract class Hilt_ProductReviewsFragment<T extends ViewDataBinding, K extends ViewDataBinding, L, V extends BaseViewModel> extends BaseListFragment<T, K, L, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, because generatedComponent() reads it outside the lock. Without it, a partly built manager could be
     * seen.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final object that every thread locks when first creating the manager.
     */
    public final Object componentLock = new Object();
    /**
     * Set before the callback, so whichever onAttach overload runs first triggers it and later
     * calls skip it.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the superclass context, because the override of getContext() here would loop
            // back into this method.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The lock is taken only while the manager is still null. The repeated check inside keeps
        // racing threads to one instance.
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
     * Null while there is no host, before attach and after detach. Otherwise, the same wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // If no wrapper exists yet it is made here, and the same one is returned on later calls.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Called before ensureContextWrapper so the host context is available to wrap.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductReviewsListener) generatedComponent()).onProductReviewsReady(((ProductReviewsFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call creates its own wrapper around the given inflater, not the cached
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // With no wrapper yet, the check passes. Once one exists, the activity found behind it
        // must be this same activity instance, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductReviewsListener) generatedComponent()).onProductReviewsReady(((ProductReviewsFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default for view models requested without a
        // factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
