/*
 * Connects the discount fragment to Hilt injection. It wraps the host context, builds one
 * FragmentComponentManager on first use, and on first attach passes the fragment to the
 * component's acceptDiscountFragment. Each onAttach overload calls super first, so
 * super.getContext() is set before ensureContextWrapper reads it. Both overloads share the
 * injected flag, so acceptDiscountFragment runs at most once. getContext and onGetLayoutInflater
 * hand out wrapped contexts, and getDefaultViewModelProviderFactory layers Hilt's factory over the
 * inherited one.
 */
package net.galviza.client.karacaeu.ui.account.coupons;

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

import app.observers2.DiscountFragmentListener;
import dagger.hilt.internal.Preconditions;

/**
 * Both onAttach overloads cast this to DiscountFragment, so only that type can extend this class
 * without failing with ClassCastException on attach.
 */
public abstract class Hilt_DiscountFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {

    /**
     * Built from the first non-null base context and never cleared, so it stays tied to the first
     * host; onAttach(Activity) checks against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Set before acceptDiscountFragment is called, so a second attach through either overload
     * leaves it uncalled.
     */
    public boolean injected = false;
    public final Object componentLock = new Object();
    /**
     * Volatile so the unlocked null check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null whenever there is no context, before attach and after detach. Otherwise the
        // wrapper is returned.
        if (super.getContext() == null) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    // The inner null check under the lock stops two threads that both passed the
                    // outer check from each creating a manager.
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
        // Comes after super.onAttach, once super.getContext() has a value to wrap.
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DiscountFragmentListener) generatedComponent()).acceptDiscountFragment((DiscountFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call builds a new wrapper around the inherited inflater's context, so inflated
        // views receive the fragment-bound context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // On first attach the wrapper is null and the check passes; attaching this instance to a
        // different activity afterwards throws.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");

        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((DiscountFragmentListener) generatedComponent()).acceptDiscountFragment((DiscountFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The inherited factory is handed to Hilt's fragment factory as its delegate.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
