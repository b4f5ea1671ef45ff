/*
 * Base class that wires BrandsFragment into Hilt, passing a binding type and a BaseViewModel type
 * through to BaseViewModelFragment. Attaching creates a context wrapper from the host context.
 * Once per instance, it also has the lazily built BrandsFragmentComponent inject the fragment.
 * Afterwards getContext and the layout inflater hand out the wrapper, and view models come from a
 * Hilt-aware factory.
 */
package net.galviza.client.karacaeu.ui.others.brands;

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

import brandsinjection.BrandsFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_BrandsFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  /**
   * Guards the first creation of componentManager in generatedComponent.
   */
  public final Object componentLock = new Object();

  /**
   * Set before injecting, so the second onAttach overload in the same attach finds it true and
   * skips injection.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((BrandsFragmentComponent) generatedComponent()).injectBrandsFragment((BrandsFragment) this);
    }
  }

  /**
   * Builds the wrapper only on first use; later calls keep that instance even if the host context
   * has changed, which onAttach(Activity) checks.
   */
  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The superclass must set the host context first, because ensureContextWrapper reads
    // super.getContext().
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((BrandsFragmentComponent) generatedComponent()).injectBrandsFragment((BrandsFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Returns null while there is no host, before attach and after detach; otherwise the wrapper
    // is returned.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The inflater from the superclass is rewrapped so inflated views receive the fragment's Hilt
    // context.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  // Creates the component manager lazily with double-checked locking.
  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // Each call asks the same manager for its component; the cast in onAttach requires that
    // component to implement BrandsFragmentComponent.
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt-annotated view models are created by the returned factory, with the default factory as
    // its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
