/*
 * Connects ContractsFragment to a Dagger Hilt fragment component. On the first attach it wraps the
 * host context, lazily builds the component, and hands the fragment to it once through
 * ContractsFragmentListener.onContractsSelected. getContext and onGetLayoutInflater both go
 * through FragmentComponentManager wrappers, so code that reads the context or inflates views sees
 * the wrapper, not the host context. The wrapper is made once and kept, which is why
 * onAttach(Activity) rejects a later attach to a different activity.
 */
package net.galviza.client.karacaeu.ui.register;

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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import app.register.nav.ContractsFragmentListener;

import net.galviza.client.karacaeu.base.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ContractsFragment<T extends ViewDataBinding> extends BaseFragment<T> implements GeneratedComponentManager {

    /**
     * Built at most once, by generatedComponent. It is volatile so a thread that reads it as
     * non-null also sees a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // This returns null whenever there is no host context, such as after detach. Otherwise
        // callers always get the wrapper, never the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Builds the wrapper from super.getContext() rather than getContext(), because the override
     * returns this same wrapper and would recurse forever. Later calls keep the first wrapper.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set to true before the listener call in both onAttach overloads, so the fragment reaches the
     * component only once even if both overloads run.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        // The cast of this to ContractsFragment throws ClassCastException unless the concrete
        // subclass is a ContractsFragment.
        if (!injected) {
            injected = true;
            ((ContractsFragmentListener) generatedComponent())
                    .onContractsSelected((ContractsFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Rewraps the inflater's context, so views inflated for this fragment get a fragment
        // context wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // An existing wrapper must lead back to this same activity. A fragment reattached to a new
        // activity would still hold a wrapper around the old one, so the check fails with this
        // message.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((ContractsFragmentListener) generatedComponent())
                    .onContractsSelected((ContractsFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories and returns the factory it produces
        // for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
