/*
 * Supplies Hilt injection to a fragment that has both a data binding and a view model.
 * generatedComponent() creates the fragment component lazily and shares it. onAttach builds the
 * context wrapper first and then uses the component to inject the fragment, with the injected flag
 * stopping a second injection. getContext, onGetLayoutInflater and
 * getDefaultViewModelProviderFactory hand out Hilt-aware objects in place of the plain ones.
 */
package net.galviza.client.karacaeu.ui.splash;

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

import app.navigation.SplashFragmentInjector;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SplashFragment<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelFragment<T, V>
    implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        // Rechecked under the lock because another thread may have created the manager while this
        // one waited.
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Created once and then kept; later calls leave an existing wrapper unchanged.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Context getContext() {
    // Nothing to return while there is no base context, such as after detach.
    if (super.getContext() == null) {
      return null;
    }
    // Built lazily here if the base context exists.
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      // If super.onAttach(context) leads into onAttach(Activity), injection happens there, and
      // this check then skips a second injection.
      injected = true;
      ((SplashFragmentInjector) generatedComponent())
          .inject((SplashFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // A fresh wrapper around the inflater is created on each call, unlike the cached context
    // wrapper.
    return LayoutInflater.from(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // A null wrapper means first attach and always passes. Otherwise the wrapper's activity must
    // be the same instance as the one being attached, or IllegalStateException is thrown.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SplashFragmentInjector) generatedComponent())
          .inject((SplashFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
