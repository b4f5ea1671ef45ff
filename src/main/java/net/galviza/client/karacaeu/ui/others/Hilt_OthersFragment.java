/*
 * Base class that hooks OthersFragment into Hilt. The first onAttach creates the context wrapper,
 * lazily builds the fragment component through generatedComponent and hands this fragment to
 * acceptOthersFragment for injection. From then on, getContext and onGetLayoutInflater expose the
 * wrapped context instead of the raw host. The injected flag is shared by both attach overloads,
 * so the component receives the fragment only once.
 */
package net.galviza.client.karacaeu.ui.others;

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

import app.nav.directions.OthersFragmentListener;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_OthersFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {
  /**
   * Stays set after detach; getContext hides it then because the host context is null.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  /**
   * Volatile so that a manager published inside the lock is seen fully built by threads that skip
   * the lock.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Reattaching to a different activity than the one the existing wrapper was built for fails
    // here with IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((OthersFragmentListener) generatedComponent()).acceptOthersFragment((OthersFragment) this);
    }
  }

  public final void ensureContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * Both overloads can run for one attach, since the support library's onAttach(Context) also
   * calls onAttach(Activity) when there is a host activity; the flag keeps injection to a single
   * call.
   */
  @CallSuper
  @Override
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      ((OthersFragmentListener) generatedComponent()).acceptOthersFragment((OthersFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach and after detach the host context is null, and so is the result.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wrapping here means views inflated for this fragment get a context that can reach its Hilt
    // component.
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
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
