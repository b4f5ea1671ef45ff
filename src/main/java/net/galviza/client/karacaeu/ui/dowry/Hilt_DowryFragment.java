/*
 * Sends this fragment's context, layout inflater and default ViewModel factory through a
 * FragmentComponentManager made on first demand and a FragmentContextWrapper around the host
 * context. Whichever onAttach overload runs first creates the wrapper, then casts the generated
 * component to DowryFragmentListener and calls inject with this fragment. The injected flag limits
 * that to once per instance. The single wrapper in componentContext is reused by getContext,
 * onAttach and ensureContextWrapper.
 */
package net.galviza.client.karacaeu.ui.dowry;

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

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.ui.actions.DowryFragmentListener;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DowryFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context, created lazily and kept for the rest of the instance's
     * life.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the lock-free read in generatedComponent never sees a half-built manager from
     * another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Ensures inject runs at most once per instance, whichever onAttach overload arrives first.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Once set, the wrapper is never rebuilt, even if a later attach brings a different host
        // context.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The repeated null check under the lock keeps two threads that both saw null from
            // each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, as before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        // The host context is known to be non-null here, so the wrapper has a real base context.
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // No wrapper yet means a first attach and the check passes; otherwise the cached wrapper's
        // activity must match the attaching activity, or checkState throws this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Placed after super.onAttach so the host context is already set.
        ensureContextWrapper();
        if (!this.injected) {
            // Flipped before inject, so a failing inject is not attempted again on a later attach.
            this.injected = true;
            ((DowryFragmentListener) generatedComponent()).inject((DowryFragment) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this path keeps any existing wrapper without comparing
        // activities.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((DowryFragmentListener) generatedComponent()).inject((DowryFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through the returned inflater see the fragment-bound context instead of
        // the plain host context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass's factory as the fallback for the fragment factory returned to
        // callers.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
