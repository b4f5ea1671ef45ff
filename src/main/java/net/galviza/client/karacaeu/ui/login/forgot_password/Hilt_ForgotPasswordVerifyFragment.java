/*
 * Adds dependency injection to a data-bound fragment that has no view model type parameter.
 * Attaching builds a context wrapper and injects the concrete ForgotPasswordVerifyFragment through
 * the component of a lazily built component manager. The androidx Fragment's onAttach(Context)
 * also calls onAttach(Activity) when it has a host activity, so both overloads can run on one
 * attach; the injected flag keeps injection to a single run. View inflation and the default view
 * model factory also pass through Hilt.
 */
package net.galviza.client.karacaeu.ui.login.forgot_password;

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

import logininjection.ForgotPasswordVerifyComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ForgotPasswordVerifyFragment<T extends ViewDataBinding>
    extends BaseFragment<T> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Read without the lock first and rechecked under it, so concurrent callers of
   * generatedComponent end up with a single manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Set before injecting, so a repeated onAttach finds it true and skips the second injection.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Relies on the base context being present; getContext only reaches this after checking that
      // it is not null.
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
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Returns null while detached, before attach and after detach. Otherwise the wrapper is
    // returned.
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
      ((ForgotPasswordVerifyComponent) generatedComponent()).injectForgotPasswordVerifyFragment((ForgotPasswordVerifyFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Every inflation context is wrapped around this fragment, so views built from it can reach
    // the fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Passes when no wrapper exists yet, and on a re-attach only when the wrapper's activity is
    // the same instance as the one being attached.
    Preconditions.checkState(
    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ForgotPasswordVerifyComponent) generatedComponent()).injectForgotPasswordVerifyFragment((ForgotPasswordVerifyFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one from super.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
