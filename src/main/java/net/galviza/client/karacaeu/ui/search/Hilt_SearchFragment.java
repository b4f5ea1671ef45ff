/*
 * Connects SearchFragment to a Dagger Hilt fragment component, on top of BaseViewModelFragment. On
 * attach it lazily wraps the host context, builds the component with double-checked locking, and
 * passes the fragment once to SearchFragmentListener.onSearchFragmentReady. getContext and
 * onGetLayoutInflater return wrapper-based contexts, so lookups and inflation go through the
 * component's context. The ViewModel factory is wrapped the same way, and onAttach(Activity)
 * refuses reattachment to another activity because the wrapper is never rebuilt.
 */
package net.galviza.client.karacaeu.ui.search;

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

import app.ui.listeners.SearchFragmentListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SearchFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {

    /**
     * Created lazily by initializeComponentContext and kept afterwards. It stays null until the
     * first attach or the first getContext call with a host.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the unlocked read in generatedComponent either sees null or a fully built
     * manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set before the listener call in both onAttach overloads, so the fragment is handed over once
     * even when both run.
     */
    public boolean injected = false;

    @Override
    public final Context getContext() {
        // This returns null whenever there is no host context, such as after detach. Otherwise it
        // always returns the wrapper rather than the host context.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }
    /**
     * Reads super.getContext() because the overridden getContext calls this method and returns the
     * wrapper, so going through it would recurse.
     */
    private void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock after the first creation, and the
        // inner check stops a second manager when two threads race.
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
        // The cast of this to SearchFragment throws ClassCastException unless the concrete
        // subclass is a SearchFragment.
        if (!injected) {
            injected = true;
            ((SearchFragmentListener) generatedComponent())
                    .onSearchFragmentReady((SearchFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater's context, so views inflated for this fragment resolve against a
        // fragment wrapper rather than the host context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // If a wrapper exists it must come from this activity. A retained fragment moved to a new
        // activity would keep the old wrapper, so the check fails instead.
        Preconditions.checkState(contextWrapper == null
                        || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((SearchFragmentListener) generatedComponent())
                    .onSearchFragmentReady((SearchFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the base factory to DefaultViewModelFactories and returns the factory it builds
        // for this fragment's ViewModels.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
