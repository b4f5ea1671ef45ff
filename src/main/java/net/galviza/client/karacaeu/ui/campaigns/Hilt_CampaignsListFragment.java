/*
 * Attaches a Hilt fragment component to CampaignsListFragment on top of BaseViewModelFragment,
 * whose binding and view model types it forwards unchanged. On the first attach it wraps the host
 * context, builds the component lazily, casts it to CampaignsListCallback and passes the fragment
 * to bindTo. Both onAttach overloads share the injected flag, so whichever runs first calls bindTo
 * and the other skips it. Contexts, inflaters and the default ViewModel factory given out by the
 * fragment are wrapped around this fragment.
 */
package net.galviza.client.karacaeu.ui.campaigns;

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

import app.campaign.CampaignsListCallback;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * A subclass other than CampaignsListFragment fails on its first attach, because this is cast to
 * that class before bindTo is called.
 */
public abstract class Hilt_CampaignsListFragment<T extends ViewDataBinding, V extends BaseViewModel>
    extends BaseViewModelFragment<T, V> implements GeneratedComponentManager {
  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * This field stays null until generatedComponent first runs; volatile makes the write made under
   * componentLock visible to the lock-free read.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  /**
   * The flag is set before bindTo runs, so if bindTo throws, it is not called again on a later
   * attach.
   */
  public boolean injected = false;

  /**
   * Only the first call creates a wrapper; later calls keep it even if the base context has
   * changed since.
   */
  public final void initContextWrapper() {
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
    }
  }

  /**
   * The component is built at most once per instance, and the check-lock-check sequence stops two
   * threads from each creating a manager.
   */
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
    // Null whenever super.getContext() is null, such as after detach. Otherwise the cached
    // wrapper is returned.
    if (super.getContext() == null) {
      return null;
    }
    // When the base context is non-null, callers always get the cached wrapper rather than the
    // host context itself.
    initContextWrapper();
    return contextWrapper;
  }

  @CallSuper
  @Override
  public final void onAttach(Context context) {
    // The base onAttach runs first and may call onAttach(Activity) on this object, which then does
    // the bindTo hand-off ahead of this block.
    super.onAttach(context);
    initContextWrapper();
    // Members are injected only on the first attach.
    if (!injected) {
      injected = true;
      CampaignsListCallback callback = ((CampaignsListCallback) generatedComponent());
      CampaignsListFragment fragment = (CampaignsListFragment) this;
      callback.bindTo(fragment);
    }
  }

  @CallSuper
  @MainThread
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // The check allows a first attach, where the wrapper is null, or a reattach to the same
    // activity; any other activity makes checkState throw.
    boolean isWrapperOfSameActivity =
        wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity;
    Preconditions.checkState(
        isWrapperOfSameActivity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    initContextWrapper();
    // This is the same guarded bindTo as in onAttach(Context); the shared flag keeps it to one
    // call.
    if (!injected) {
      injected = true;
      CampaignsListCallback callback = ((CampaignsListCallback) generatedComponent());
      CampaignsListFragment fragment = (CampaignsListFragment) this;
      callback.bindTo(fragment);
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // A new wrapper is created around the base inflater's context on every call, so inflated views
    // get a context tied to this fragment.
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(
        (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The base class's default factory is passed to the Hilt helper, so the returned factory
    // builds on it.
    return dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.getFragmentFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
