/*
 * Base class that wires GiftCardFragment into Hilt. On first attach it builds a fragment component
 * and passes the fragment to it for member injection. It also substitutes a Hilt context wrapper
 * wherever the fragment exposes a Context or inflates views. The wrapper is created once from the
 * host context and kept across detach. The component manager is created lazily and shared by all
 * callers, and both onAttach overloads share the injected flag so injection happens once per
 * instance.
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

import app.nav.directions.GiftCardFragmentListener;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_GiftCardFragment<T extends ViewDataBinding> extends BaseFragment<T>
        implements GeneratedComponentManager {
  /**
   * Created once from the host context and never cleared, so a later attach to another activity
   * trips the check in onAttach.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;
  public volatile FragmentComponentManager componentManager;
  public final Object componentLock = new Object();

  /**
   * Not reset on detach, so a reattached instance keeps its first injection.
   */
  public boolean injected = false;

  @CallSuper
  @Override
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // A wrapper left from an earlier attach must belong to this same activity, otherwise
    // checkState throws IllegalStateException.
    Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    ensureContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      ((GiftCardFragmentListener) generatedComponent()).acceptGiftCardFragment((GiftCardFragment) this);
    }
  }

  /**
   * Must run after super.onAttach so that super.getContext() is the host context rather than null.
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
      ((GiftCardFragmentListener) generatedComponent()).acceptGiftCardFragment((GiftCardFragment) this);
    }
  }

  @Override
  public final Context getContext() {
    // Null whenever the host context is missing (before attach, after detach); otherwise the
    // wrapper is returned.
    if (super.getContext() == null) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater see a Hilt-wrapped context tied to this fragment.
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
    // The framework's default factory is passed as the delegate for view models that Hilt does not
    // supply.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
