package net.galviza.client.karacaeu.ui.others.faq;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.internal.d;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import faq.FaqFragmentInjector;

import net.galviza.client.karacaeu.base.view.BaseFragment;

import og.b;

import viewmodel.ViewModelFactoryHelper;

/**
 * Hilt base for FaqFragment. It extends BaseFragment with a binding type only, with no view model
 * type parameter.
 */
public abstract class Hilt_FaqFragment<T extends ViewDataBinding> extends BaseFragment<T> implements b {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile for the double-checked locking in e(). Without it, another thread could see a
     * partly built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Must run after super.onAttach, so the wrapper is built over a non-null host context. Later
     * calls leave the first wrapper in place.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context base = super.getContext();
            contextWrapper = new ViewComponentManager.FragmentContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object e() {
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
     * Null only while nothing has been attached. After that, the same wrapper is returned, even
     * past detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && contextWrapper == null) {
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
        // Injection happens once per instance. Both onAttach overloads share this flag, so
        // whichever runs first injects.
        if (!injected) {
            injected = true;
            ((FaqFragmentInjector) e()).injectFaqFragment(((FaqFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Allows a repeat attach only to the activity the existing wrapper already points to.
        d.B(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((FaqFragmentInjector) e()).injectFaqFragment(((FaqFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactoryHelper.wrapFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
