/*
 * Wires FaqFragment into Hilt. Attaching builds a single wrapper around the host context and
 * creates the component manager on demand. The first attach has the component, cast to
 * FaqFragmentInjector, inject the concrete FaqFragment. Contexts and inflaters handed out are
 * fragment-bound wrappers, and the default view-model factory is Hilt's.
 */
package net.galviza.client.karacaeu.ui.others.faq;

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

import faq.FaqFragmentInjector;

import net.galviza.client.karacaeu.base.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Only the binding type is generic. The runtime class must be FaqFragment, as injection casts to
 * it.
 */
public abstract class Hilt_FaqFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked locking in generatedComponent(). Without it, another thread could see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Dedicated monitor for creating componentManager; because it is final, all threads lock the
     * same object.
     */
    public final Object componentLock = new Object();
    /**
     * Set before injection runs, so a second onAttach call from either overload skips it.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Calls super.getContext(), not getContext(), because the latter would loop back here.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Lock-free once the manager exists. The inner re-check stops two threads that both saw
        // null from creating two.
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
     * Null while nothing is attached, also after detach. While attached, the same wrapper is
     * returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Creates the wrapper here if attach has not yet done so, so callers get the same instance
        // across calls.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // The host context has to be in place before ensureContextWrapper reads it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FaqFragmentInjector) generatedComponent()).injectFaqFragment(((FaqFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a fresh wrapper per call instead of using the cached contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes when no wrapper exists yet. Otherwise the activity behind the existing wrapper
        // must be the very activity now passed, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FaqFragmentInjector) generatedComponent()).injectFaqFragment(((FaqFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models created without an explicit factory go through Hilt's fragment factory,
        // layered over the superclass one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
