/*
 * Hooks FaqMenuFragment up to a Hilt fragment component. During attach it wraps the host context
 * once and creates the FragmentComponentManager lazily. On the first attach only, it calls
 * injectFaqMenuFragment on the component, cast to FaqMenuFragmentInjector. It also supplies
 * wrapped contexts and inflaters and routes the default view-model factory through Hilt.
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

import faq.FaqMenuFragmentInjector;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Binding and view-model types pass to BaseViewModelFragment unchanged. The runtime class must be
 * FaqMenuFragment for the injection cast.
 */
public abstract class Hilt_FaqMenuFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unsynchronized null check in generatedComponent() never returns a half-constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * All threads synchronize on this one final object when the manager is first built.
     */
    public final Object componentLock = new Object();
    /**
     * Keeps injection to one run per instance, whichever onAttach overload gets there first.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // super.getContext() gives the raw host, while this class's own getContext() would
            // recurse into this method.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // The outer test avoids the lock after creation. The inner test prevents a second manager
        // when two threads race.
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
     * Without a host context, before attach or after detach, this returns null. Otherwise, callers
     * get the wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Builds the wrapper if it does not exist yet, then returns that same instance on later
        // calls.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Must come before ensureContextWrapper so the host context it wraps is set.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FaqMenuFragmentInjector) generatedComponent()).injectFaqMenuFragment(((FaqMenuFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // The returned inflater wraps a new context on each call, independent of contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // A first attach passes because no wrapper exists yet. A later attach to a different
        // activity instance fails this check with its message.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FaqMenuFragmentInjector) generatedComponent()).injectFaqMenuFragment(((FaqMenuFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory in Hilt's fragment factory for view models requested
        // without their own factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
