/*
 * Hooks FenvoVoFragment into Hilt. Attach builds a wrapper around the host context. On the first
 * attach only, it passes the fragment to the component's accept method for injection. The
 * component comes from a manager created lazily under a lock. getContext, the layout inflater and
 * the view model factory all route through the wrapper or Hilt rather than the plain host.
 */
package net.galviza.client.karacaeu.ui.others.broken_piece;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import app.fenvovo.FenvoVoConsumer;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The concrete subclass must be FenvoVoFragment, and the generated component a
 * FenvoVoConsumer, or attach fails with a cast error.
 */
public abstract class Hilt_FenvoVoFragment<T extends ViewDataBinding, V extends BaseViewModel>
        extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  /**
   * Only ensureContextWrapper assigns this, and only while it is null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Volatile because generatedComponent reads it outside the lock; a non-volatile read could see a
   * partly built manager.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Checked and set in both attach overloads, so accept runs once even if both are called during
   * one attach.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // The first attach passes this check because no wrapper exists yet; later attaches must come
    // from the same activity.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((FenvoVoConsumer) generatedComponent()).accept((FenvoVoFragment) this);
    }
  }

  /**
   * Private here, so only the attach methods and getContext create the wrapper.
   */
  private void ensureContextWrapper() {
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
      ((FenvoVoConsumer) generatedComponent()).accept((FenvoVoFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // A null from the superclass, before attach or after detach, is passed through rather than
    // returning the retained wrapper.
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
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass's default factory is passed to Hilt as the delegate for view models it does
    // not itself provide.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
