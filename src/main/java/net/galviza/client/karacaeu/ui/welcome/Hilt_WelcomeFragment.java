/*
 * Connects a data-binding welcome fragment to Hilt. The fragment component is made lazily, once,
 * behind a lock. onAttach uses it to inject the fragment after the context wrapper exists, with
 * the injected flag guarding against repeat injection. The overridden getContext,
 * onGetLayoutInflater and getDefaultViewModelProviderFactory return objects that resolve
 * dependencies through this component.
 */
package net.galviza.client.karacaeu.ui.welcome;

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

import net.galviza.client.karacaeu.base.view.BaseFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import welcome.WelcomeFragmentInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Abstract and parameterised on the binding type, leaving layout and behaviour to the subclass,
 * which is cast to WelcomeFragment during injection.
 */
public abstract class Hilt_WelcomeFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Cached wrapper around the host context. It stays null until the first attach or the first
   * getContext call made while a base context exists.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  public boolean injected = false;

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

  private void initContextWrapper() {
    if (contextWrapper == null) {
      // Calling getContext() here instead of super.getContext() would loop back into this method.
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
    // The superclass attach runs first so that the base context is available before the wrapper is
    // built.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeFragmentInjector) generatedComponent())
          .inject((WelcomeFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps a new inflater obtained from the superclass.
    return LayoutInflater.from(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Passes on first attach, when no wrapper exists yet. A later attach must reuse the same
    // activity, otherwise an IllegalStateException stops injection with a stale wrapper.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((WelcomeFragmentInjector) generatedComponent())
          .inject((WelcomeFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
