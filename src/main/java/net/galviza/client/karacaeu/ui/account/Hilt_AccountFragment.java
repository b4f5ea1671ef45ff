/*
 * Base fragment that connects AccountFragment to the Hilt dependency graph. On the first onAttach
 * it wraps the host context in a FragmentContextWrapper and injects the fragment through the
 * fragment component. Later attaches reuse that wrapper and skip injection. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and the default ViewModel factory is replaced by
 * Hilt's fragment factory. The component manager is created lazily under a lock.
 */
package net.galviza.client.karacaeu.ui.account;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import callbacks.AccountFragmentInjector;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_AccountFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    /**
     * Built once from the first attached context and kept afterwards. The Activity overload of
     * onAttach checks later attaches against it.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * volatile, together with componentLock, lets generatedComponent create the manager at most
     * once across threads.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Both onAttach overloads run the same steps, and this flag limits injection to one run. It is
     * never reset, so a re-attach does not inject again.
     */
    public boolean injected = false;

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory receives the superclass factory as its fallback.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((AccountFragmentInjector) generatedComponent()).inject((AccountFragment) this);
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this inflater see a wrapper of the inflater's context tied to
        // this fragment, not the raw activity context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Throws IllegalStateException when the fragment is attached again to an activity other
        // than the one its wrapper was made for.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (injected) {
            return;
        }
        injected = true;
        ((AccountFragmentInjector) generatedComponent()).inject((AccountFragment) this);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked: the unlocked read avoids locking once the manager exists, and the locked
        // read stops two threads from each creating one.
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
     * Returns null before attach and after detach. While attached it returns the cached wrapper.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Creates the wrapper on demand if getContext runs before onAttach has built it.
        initContextWrapper();
        return contextWrapper;
    }

    public final void initContextWrapper() {
        // Only the first call creates the wrapper; every later call keeps the existing one.
        if (contextWrapper == null) {
            Context superContext = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(superContext, this);
        }
    }
}
