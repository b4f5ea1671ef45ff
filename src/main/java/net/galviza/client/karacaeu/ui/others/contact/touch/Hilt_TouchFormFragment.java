/*
 * Connects TouchFormFragment to its Hilt fragment component. On attach it wraps the host context
 * once and lazily creates a FragmentComponentManager. On the first attach only, it asks the
 * component, cast to TouchFormFragmentInjector, to inject the concrete fragment. getContext() and
 * the inflater hand out fragment-bound wrappers, and view models default to Hilt's fragment
 * factory.
 */
package net.galviza.client.karacaeu.ui.others.contact.touch;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import contact.TouchFormFragmentInjector;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * The concrete subclass must be TouchFormFragment, because injection casts this to that type.
 */
public abstract class Hilt_TouchFormFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    /**
     * Built on the first attach, or on the first getContext() call that has a host, and reused
     * afterwards.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so a thread that sees a non-null manager in generatedComponent() also sees it fully constructed.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Final, so every thread synchronizes on the same monitor when it creates componentManager.
     */
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads share this flag, so the fragment is injected once however many times
     * attach runs.
     */
    public boolean injected = false;

    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses the superclass context because this class's getContext() calls back into this
            // method.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Once the manager is set, it is read without locking. The second check inside the lock
        // keeps two racing threads from each building one.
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
     * Returns null whenever there is no host context, before attach and after detach. Otherwise
     * the wrapper is returned.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Super runs first so the host context exists before the wrapper is built from it.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TouchFormFragmentInjector) generatedComponent()).injectTouchFormFragment(((TouchFormFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call makes a new wrapper around the given inflater, separate from the one cached
        // for getContext().
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // On the first attach the wrapper is null and the check passes. Later, the activity found
        // behind the wrapper must be the same instance as the one passed, otherwise the check
        // fails with this message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((TouchFormFragmentInjector) generatedComponent()).injectTouchFormFragment(((TouchFormFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the superclass default and serves view models obtained
        // without an explicit factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
