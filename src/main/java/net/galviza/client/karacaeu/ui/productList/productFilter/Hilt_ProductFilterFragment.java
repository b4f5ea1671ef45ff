/*
 * Connects the product filter fragment to Dagger Hilt. The fragment's component comes from a
 * lazily built manager guarded by a lock. The base context and each layout inflater are wrapped so
 * inflated views resolve against that component. Attaching wraps the context and, at most once per
 * instance, hands the fragment to the component's onProductFilterAttached. The default view model
 * factory is routed through Hilt.
 */
package net.galviza.client.karacaeu.ui.productList.productFilter;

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

import productfilter.ProductFilterCallback;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ProductFilterFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  /**
   * Volatile because generatedComponent reads it without holding componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Shared by both attach callbacks; it is set before the callback runs, so a repeated attach
   * never hands the fragment over twice.
   */
  public boolean injected = false;

  // Wraps the fragment's base context once, the first time it is needed.
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The second null check inside the lock keeps racing threads from each building a manager.
   */
  @Override
  public final Object generatedComponent() {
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
    // Returns null whenever the base context is gone or not yet there. Otherwise the wrapper is
    // returned.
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
    if (!injected) {
      // Needs the component to implement ProductFilterCallback and this object to be a
      // ProductFilterFragment, or a ClassCastException is thrown.
      injected = true;
      ((ProductFilterCallback) this.generatedComponent()).onProductFilterAttached(((ProductFilterFragment) this));
    }
  }

  /**
   * Wraps the superclass inflater on every call, so inflated views see this fragment's wrapped
   * context.
   */
  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(baseLayoutInflater,
        this));
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes when no wrapper exists yet or when the existing wrapper's activity is the one being
    // attached; otherwise it fails with the message below.
    Preconditions.checkState(
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();

    if (!injected) {
      injected = true;
      ((ProductFilterCallback) this.generatedComponent()).onProductFilterAttached(((ProductFilterFragment) this));
    }
  }

  /**
   * Hilt takes the superclass factory and returns the one view models for this fragment are built
   * with.
   */
  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
