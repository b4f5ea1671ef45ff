/*
 * Gives a home-page fragment Hilt injection on top of BaseViewModelFragment. A lazily created
 * FragmentComponentManager supplies the component, and a cached context wrapper is handed out by
 * getContext and passed to the layout inflater. On whichever onAttach overload runs first, the
 * component is cast to HomePageFragmentCallback and bindFragment receives the concrete
 * HomePageFragment. Later attaches skip injection because of the shared injected flag.
 */
package net.galviza.client.karacaeu.ui.home.homev2;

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

import app.ui.adapters.HomePageFragmentCallback;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_HomePageFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {

    /**
     * Volatile, so a manager published by one thread is seen fully built by others that skip the
     * lock.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Lock object used only while componentManager is being created.
     */
    public final Object componentLock = new Object();
    /**
     * Null until the host context exists; after that the same wrapper is returned.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Flipped to true before bindFragment, so injection happens at most once per fragment
     * instance.
     */
    public boolean injected = false;

    /**
     * Wraps the base class's context, not this class's getContext, which returns the wrapper; both
     * onAttach methods call it after super.onAttach has supplied that context.
     */
    public final void initContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked test keeps later calls cheap, and the locked retest keeps
        // two racing threads from each creating a manager.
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
        // With no host context, such as after detach, this returns null instead of a wrapper around
        // null.
        if (super.getContext() == null) {
            return null;
        }
        initContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        // Dependencies are injected only on the first attach.
        if (!injected) {
            injected = true;
            ((HomePageFragmentCallback) generatedComponent()).bindFragment((HomePageFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper around the inflater is made on every call, so layouts inflated for this
        // fragment get the Hilt-aware context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must resolve to the activity attaching now, or
        // checkState throws; a null wrapper on first attach always passes.
        Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            ((HomePageFragmentCallback) generatedComponent()).bindFragment((HomePageFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wraps the base factory, so the default ViewModel provider can
        // create injected view models.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
