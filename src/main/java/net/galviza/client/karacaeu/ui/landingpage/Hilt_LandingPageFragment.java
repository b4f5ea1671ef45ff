/*
 * Ties a view-model fragment to a Hilt fragment component. The FragmentComponentManager is made
 * lazily under a lock, and the host context is wrapped once and returned from getContext. The
 * first onAttach overload to run passes the fragment to LandingPageComponent's inject. Inflaters
 * and the default ViewModel factory are routed through Hilt helpers as well.
 */
package net.galviza.client.karacaeu.ui.landingpage;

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

import landingpage.LandingPageComponent;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_LandingPageFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    /**
     * Created from the host context on first need and kept for the fragment's life, which lets a
     * later attach be checked against its activity.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Raised before inject runs, so the second onAttach overload reaching this point does not
     * inject again.
     */
    public boolean injected = false;

    /**
     * Double-checked locking: the unlocked read avoids the lock after creation. The second read
     * inside it keeps two threads that both saw null from each building a manager; the waiting
     * thread finds the first one's manager and reuses it.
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
        // Lazy creation here covers callers that ask for a context before onAttach has built the
        // wrapper.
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
            ((LandingPageComponent) generatedComponent()).inject((LandingPageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // Each call wraps the parent inflater's context in a new wrapper rather than the cached
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.onGetLayoutInflater(bundle), this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        Context context = this.contextWrapper;
        // Throws if the cached wrapper came from another activity. With no wrapper yet, as on a
        // first attach, the check passes.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LandingPageComponent) generatedComponent()).inject((LandingPageFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Keeps the superclass factory as the delegate passed into DefaultViewModelFactories.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
