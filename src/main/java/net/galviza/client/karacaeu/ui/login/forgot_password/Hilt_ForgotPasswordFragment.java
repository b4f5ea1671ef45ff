/*
 * Attaches dependency injection to a fragment that has a data binding and a view model. On attach
 * it builds a fragment context wrapper, gets the fragment component from a lazily created
 * component manager and injects the concrete ForgotPasswordFragment. getContext and the layout
 * inflater hand out wrappers tied to this fragment, and the default view model factory is routed
 * through Hilt. Both onAttach overloads share the cached wrapper and the injected flag, so
 * whichever runs first does the injection.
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

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import logininjection.ForgotPasswordFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_ForgotPasswordFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  /**
   * Built once, on the first attach or getContext call, from the base context and then kept;
   * onAttach(Activity) checks that it still belongs to the same activity.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Volatile so that a thread seeing it non-null outside the lock also sees a fully built manager;
   * it is only assigned while holding componentLock.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Never reset, so injection happens at most once per instance, across both onAttach overloads
   * and any later re-attach.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Calls super.getContext() because the overridden getContext calls this method and would
      // recurse.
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
    // Before attach and after detach this returns null, as a plain fragment would. Otherwise the
    // wrapper is returned.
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
      ((ForgotPasswordFragmentComponent) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inflater again on every call, so views inflated through it see a context tied to
    // this fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Throws IllegalStateException when the cached wrapper points at another activity, as when the
    // instance outlived the activity it was first attached to.
    Preconditions.checkState(
    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((ForgotPasswordFragmentComponent) generatedComponent()).injectForgotPasswordFragment((ForgotPasswordFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
