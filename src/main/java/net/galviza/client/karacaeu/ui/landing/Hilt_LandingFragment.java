/*
 * Connects a list fragment to a Hilt fragment component. A FragmentComponentManager is created
 * lazily under a lock, and the host context is wrapped once and returned from getContext.
 * Whichever onAttach overload runs first passes the fragment to LandingComponent's inject. Layout
 * inflaters and the default ViewModel factory also go through Hilt helpers.
 */
package net.galviza.client.karacaeu.ui.landing;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import landing.LandingComponent;

import net.galviza.client.karacaeu.base.view.BaseListFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LandingFragment<T extends ViewDataBinding, K extends ViewDataBinding, L, V extends BaseViewModel> extends BaseListFragment<T, K, L, V> implements GeneratedComponentManager {
    /**
     * Built from the host context once and never reset, so each later attach is compared with the
     * activity it already wraps.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set before inject is called, so the second onAttach overload to run for the same attach
     * skips injection.
     */
    public boolean injected = false;

    /**
     * Double-checked locking on the volatile field. Once the manager exists the lock is skipped,
     * and the recheck inside it means two threads that both read null still create only one
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initContextWrapper() {
        if (this.contextWrapper == null) {
            this.contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, as before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Built here too, so a caller asking before onAttach still receives the wrapper rather
        // than the raw host context.
        initContextWrapper();
        return this.contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LandingComponent) generatedComponent()).inject((LandingFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Makes a fresh wrapper around the parent inflater's context on each call instead of
        // reusing contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Throws when a wrapper from an earlier attach belongs to a different activity. A first
        // attach, with no wrapper yet, always passes.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LandingComponent) generatedComponent()).inject((LandingFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is handed to DefaultViewModelFactories as the delegate it builds
        // on.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
