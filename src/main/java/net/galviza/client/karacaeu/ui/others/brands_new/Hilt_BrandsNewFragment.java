/*
 * Base class that connects BrandsNewFragment to Hilt. On attach it wraps the host context for this
 * fragment. The first time only, it gets the lazily created component, casts it to
 * BrandsFragmentCallback and calls onBrandsNewFragment with this instance. From then on,
 * getContext and onGetLayoutInflater supply the wrapped context, and the view model factory is
 * routed through Hilt.
 */
package net.galviza.client.karacaeu.ui.others.brands_new;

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

import app.brands.list.BrandsFragmentCallback;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrandsNewFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  /**
   * Lazily set by ensureContextWrapper and reused across attaches; the activity check in
   * onAttach(Activity) relies on it staying set.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads, so onBrandsNewFragment is called at most once per instance.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // On a repeat attach the stored wrapper's activity is compared with the new one; a mismatch
    // throws IllegalStateException with the given message.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((BrandsFragmentCallback) generatedComponent()).onBrandsNewFragment((BrandsNewFragment) this);
    }
  }

  /**
   * Reads super.getContext() because this class's getContext returns the wrapper itself.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BrandsFragmentCallback) generatedComponent()).onBrandsNewFragment((BrandsNewFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Without a host context there is nothing to wrap, so null is returned instead of the stored
    // wrapper.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Constructed at most once per fragment; the second null check inside the lock stops a
          // thread that was waiting from replacing it.
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
