/*
 * Gives a data-bound fragment dependency injection. A lazily built FragmentComponentManager
 * supplies the component, which injects the concrete DeeplinkCountryChangeFragment on the first of
 * the two onAttach overloads to run. A context wrapper created from the base context is cached and
 * returned by getContext, inflaters are wrapped the same way, and view model creation goes through
 * Hilt's default factory.
 */
package net.galviza.client.karacaeu.ui.main;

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

import net.galviza.client.karacaeu.base.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import maininjection.DeeplinkCountryChangeComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_DeeplinkCountryChangeFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManager {
  /**
   * Lives as long as the fragment instance; it is not cleared on detach, which is what lets
   * onAttach(Activity) compare it with a new activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  /**
   * Guards only the first creation of componentManager; later calls read the volatile field
   * without locking.
   */
  public final Object componentLock = new Object();

  /**
   * Shared by both onAttach overloads; once true, neither injects again.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() is used because this class's getContext calls here and would loop.
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // The same component is returned on every call, because the manager is created only once.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null while there is no base context, before the first attach and after detach.
    if (super.getContext() == null) {
      return null;
    }
    initContextWrapper();
    return contextWrapper;
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DeeplinkCountryChangeComponent) generatedComponent()).injectDeeplinkCountryChangeFragment((DeeplinkCountryChangeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater anew rather than reusing contextWrapper.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // If the instance is attached a second time to a different activity, this throws
    // IllegalStateException with the message below.
    Preconditions.checkState(
    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((DeeplinkCountryChangeComponent) generatedComponent()).injectDeeplinkCountryChangeFragment((DeeplinkCountryChangeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the factory from super so that Hilt can build view models for this fragment.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
