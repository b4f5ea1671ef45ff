/*
 * Connects a data-bound fragment to dependency injection. Attaching creates a cached fragment
 * context wrapper and injects the concrete EmptyFragment once through the component from a lazily
 * created FragmentComponentManager. getContext, the layout inflater and the default view model
 * factory all hand out Hilt-aware versions, and the Activity overload of onAttach also rejects
 * re-attaching the same instance to another activity.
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

import maininjection.EmptyFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_EmptyFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  /**
   * Created lazily from the base context and cached, so getContext returns the same wrapper object
   * on every call while attached.
   */
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Double-checked with componentLock; volatile makes the unlocked first read see a fully
   * constructed manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * Keeps injection to one run even though attaching can go through both onAttach overloads.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // Reads super.getContext() so the lookup does not come back into the overridden getContext.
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
    // Null while detached. Otherwise the wrapper is returned.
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
      ((EmptyFragmentComponent) generatedComponent()).injectEmptyFragment((EmptyFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through the returned inflater get a context wrapper tied to this fragment.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Allows the first attach, when no wrapper exists, and a re-attach to the very same activity;
    // any other activity throws IllegalStateException.
    Preconditions.checkState(
    contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((EmptyFragmentComponent) generatedComponent()).injectEmptyFragment((EmptyFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Delegates to the factory from super inside Hilt's fragment factory.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
