/*
 * Adds dependency injection to NestedCategoriesFragment, the concrete subclass this is cast to
 * when injecting. Attaching wraps the host context in a FragmentContextWrapper, a single
 * FragmentComponentManager is created lazily under componentLock, and its component injects the
 * fragment through NestedCategoriesFragmentInjector at most once. Afterwards getContext and
 * onGetLayoutInflater expose the wrapper, and view models are built by the Hilt factory.
 */
package net.galviza.client.karacaeu.ui.categories;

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

import app.navigation.categories.NestedCategoriesFragmentInjector;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_NestedCategoriesFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    /**
     * Made once from the first non-null host context and reused; detach does not clear it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile, so the unlocked check in generatedComponent() never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Guards against injecting twice, since each onAttach overload tries to inject.
     */
    public boolean injected = false;

    /**
     * Must follow super.onAttach, because the wrapper is built from super.getContext().
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // The unlocked test avoids locking on every call after creation; the repeated test under
        // the lock keeps racing threads from making two managers.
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
    public final Context getContext() {
        // Returns null while the fragment has no host, such as after detach.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            // Flipped before inject runs, so any later onAttach on this instance skips injection.
            injected = true;
            ((NestedCategoriesFragmentInjector) generatedComponent()).inject((NestedCategoriesFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Returns a fresh inflater over a wrapper of the parent inflater's context, so inflated
        // views see the wrapper as their context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails with IllegalStateException if an existing wrapper points to a different activity;
        // on first attach contextWrapper is null and the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((NestedCategoriesFragmentInjector) generatedComponent()).inject((NestedCategoriesFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory as the delegate of the Hilt fragment factory.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
