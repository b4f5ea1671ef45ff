/*
 * Links ProductDetailFragment to a Hilt fragment component. On attach it wraps the host context
 * once and lazily creates the FragmentComponentManager. On the first attach only, the component,
 * cast to ProductDetailListener, receives the fragment through onProductDetailReady(). Wrapped
 * contexts and inflaters are handed out, and view models default to Hilt's factory.
 */
package net.galviza.client.karacaeu.ui.productDetail;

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

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.productdetail.ProductDetailListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Type parameters go unchanged to BaseViewModelFragment. The runtime class must be
 * ProductDetailFragment for the cast in onAttach.
 */
public abstract class Hilt_ProductDetailFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;
    /**
     * Volatile, so the lock-free read in generatedComponent() sees a completely constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * One final monitor, so concurrent first calls to generatedComponent() lock the same object.
     */
    public final Object componentLock = new Object();
    /**
     * Becomes true before the callback, so attaching again through either overload does not repeat
     * it.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Takes the superclass context, since the overriding getContext() would re-enter this
            // method.
            Context base = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(base, this);
        }
    }

    // Creates the component manager lazily with double-checked locking.
    @Override
    public final Object generatedComponent() {
        // Read without locking once set. It is re-checked under the lock so only one manager is
        // created when threads race.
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
     * Gives null whenever there is no host context, such as before attach or after detach.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null) {
            return null;
        }
        // Creates the wrapper if it is still missing, so repeated calls while attached share one
        // instance.
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        // Runs before the wrapper is built so the host context it wraps is in place.
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductDetailListener) generatedComponent()).onProductDetailReady(((ProductDetailFragment) this));
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        // Clone the inflater with a context wrapper bound to this fragment.
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the passed inflater in a new context on each call rather than reusing
        // contextWrapper.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
        // Passes on first attach, when no wrapper exists. After that, the activity behind the
        // current wrapper must be the same instance as the one passed, or the check fails.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((ProductDetailListener) generatedComponent()).onProductDetailReady(((ProductDetailFragment) this));
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // View models obtained without an explicit factory use Hilt's fragment factory over the
        // superclass one.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
