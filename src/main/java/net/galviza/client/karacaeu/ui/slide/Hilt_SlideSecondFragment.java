/*
 * Wires a SlideSecondFragment subclass of BaseFragment into a Hilt FragmentComponentManager and
 * gives it contexts tied to that component. On attach, whichever onAttach overload runs wraps the
 * host context once, lazily builds the manager and injects the fragment through
 * SlideSecondFragmentComponent. The injected flag ensures injection happens only once per
 * instance. getContext and onGetLayoutInflater hand out wrapped contexts, and view models come
 * through Hilt's fragment factory.
 */
package net.galviza.client.karacaeu.ui.slide;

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

import slideinjectors.SlideSecondFragmentComponent;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_SlideSecondFragment<T extends ViewDataBinding> extends BaseFragment<T>
    implements GeneratedComponentManager {
  /**
   * Volatile plus the double-checked lock in generatedComponent() give one manager, never seen half-built.
   */
  public volatile FragmentComponentManager componentManager;

  /**
   * Used only to serialize manager creation in generatedComponent; final so every thread locks the
   * same object.
   */
  public final Object componentManagerLock = new Object();

  /**
   * Built on first attach and reused afterwards, so onAttach(Activity) can check the activity it
   * wraps on a re-attach.
   */
  public ViewComponentManager. FragmentContextWrapper contextWrapper;

  /**
   * Flipped before inject so that both onAttach overloads firing together inject once.
   */
  public boolean injected = false;

  public final void initContextWrapper() {
    if (contextWrapper == null) {
      // super.getContext() avoids recursion through this class's getContext().
      Context context = super.getContext();
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
    }
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    // All callers read the single manager and ask it for the component.
    return componentManager.generatedComponent();
  }

  @Override
  public final Context getContext() {
    // Null whenever there is no base context (before attach and after detach); otherwise the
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
    // super.onAttach must run first so there is a base context to wrap.
    super.onAttach(context);
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SlideSecondFragmentComponent) generatedComponent()).inject((SlideSecondFragment) this);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each call builds a new wrapper around the inflater's context, so inflated views see this
    // fragment's component.
    return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  @CallSuper
  @MainThread
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    // Read before initContextWrapper: it is null on the first attach and the earlier wrapper on
    // any re-attach.
    ViewComponentManager.FragmentContextWrapper contextWrapper = this.contextWrapper;
    // Fails when the fragment is attached again to a different activity.
    Preconditions.checkState(
        contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
            "onAttach called multiple times with different Context! Hilt Fragments "
            + "should not be retained.");
    initContextWrapper();
    if (!injected) {
      injected = true;
      ((SlideSecondFragmentComponent) generatedComponent()).inject((SlideSecondFragment) this);
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hands the superclass factory to Hilt's fragment factory as its delegate.
    return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
