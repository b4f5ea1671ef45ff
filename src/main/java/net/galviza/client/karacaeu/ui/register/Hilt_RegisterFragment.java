/*
 * Connects RegisterFragment to a Dagger Hilt fragment component, on top of BaseViewModelFragment.
 * The first attach wraps the host context, lazily creates the component, and passes the fragment
 * to RegisterFragmentListener.onRegisterSelected, guarded by a flag so this happens once per
 * instance. Context reads and layout inflation are routed through FragmentComponentManager
 * wrappers rather than the raw host context. The ViewModel factory is wrapped the same way.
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

import app.register.nav.RegisterFragmentListener;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_RegisterFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {

    /**
     * Written once under componentLock. It is volatile so the unlocked null check in
     * generatedComponent sees a completely built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Context getContext() {
        // This returns null whenever there is no host context, such as after detach. In every other
        // case the wrapper comes back, never the raw host context.
        if (super.getContext() == null) {
            return null;
        }
        initializeComponentContext();
        return contextWrapper;
    }

    /**
     * Uses super.getContext() because the overridden getContext calls this method and returns the
     * wrapper, so calling it here would recurse. The first wrapper is kept for the fragment's
     * lifetime.
     */
    public final void initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Guards the single hand-off to the component. It is checked and set in both onAttach
     * overloads, so running both still injects once.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() {
        // The first check avoids locking on every call, and the second check inside the lock keeps
        // two racing threads from creating two managers.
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
        // The cast of this to RegisterFragment fails with ClassCastException if the concrete
        // subclass is anything else.
        if (!injected) {
            injected = true;
            ((RegisterFragmentListener) generatedComponent())
                    .onRegisterSelected((RegisterFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the context of the platform inflater, so views inflated for this fragment see a
        // fragment wrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @Override
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // The wrapper is never rebuilt, so a second attach is allowed only to the activity the
        // wrapper already points to. Any other activity fails the check.
        Preconditions.checkState(contextWrapper == null
                || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initializeComponentContext();
        if (!injected) {
            injected = true;
            ((RegisterFragmentListener) generatedComponent())
                    .onRegisterSelected((RegisterFragment) this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Gives the base factory to DefaultViewModelFactories and returns the factory it builds
        // for this fragment.
        return DefaultViewModelFactories.getFragmentFactory(this,
                super.getDefaultViewModelProviderFactory());
    }
}
