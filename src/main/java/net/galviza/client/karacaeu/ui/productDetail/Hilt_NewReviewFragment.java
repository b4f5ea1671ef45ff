/*
 * Attaches NewReviewFragment to a Hilt fragment component. Attaching wraps the host context once
 * and creates the FragmentComponentManager on first use. Only the first attach casts the component
 * to NewReviewListener and passes the fragment to onNewReviewReady(). Handed-out contexts and
 * inflaters are fragment-bound wrappers, and the default view-model factory is Hilt's.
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

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.productdetail.NewReviewListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * At runtime this must be a NewReviewFragment, since the listener call casts this to that type.
 */
public abstract class Hilt_NewReviewFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so generatedComponent() can skip the lock once the manager is set without seeing it half built.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * The final lock object serializes the first creation of componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag. It is set before the call, so the call happens once
     * per instance.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the superclass getContext() because the override here would call back into this
            // method.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer null check avoids locking once the manager exists. The inner one covers two
        // threads that passed the outer check together.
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
     * Null before any attach and again once the fragment is detached. While attached, the wrapper
     * is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Makes the wrapper on demand if none exists, then returns the cached one.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Super runs first, so the host context is set before the wrapper is made from it.
        super.onAttach(context);
        ensureContextWrapper();
        // The component must implement NewReviewListener and this object must be a
        // NewReviewFragment, or the casts throw.
        if (!injected) {
            injected = true;
            ((NewReviewListener) generatedComponent()).onNewReviewReady(((NewReviewFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Makes a new wrapper around the supplied inflater on each call, kept apart from
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The first attach passes because no wrapper exists. Any later attach must come from the
        // activity found behind the existing wrapper, or the check fails with its message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NewReviewListener) generatedComponent()).onNewReviewReady(((NewReviewFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default for view models created without a
        // given factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
