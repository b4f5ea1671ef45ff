/*
 * Gives a data-binding activity a Hilt activity component and a Hilt-aware default view model
 * factory. The component is created once, on first request, under double-checked locking. The
 * constructor registers a listener that the activity calls once its context becomes available.
 */
package net.galviza.client.karacaeu.ui.store.map;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.store.nav.HmsMapActivityContextListener;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.galviza.client.karacaeu.base.view.BaseActivity;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_HmsMapActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB, VM>
    implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HmsMapActivity() {
    super();
    // Registered in the constructor so that it is in place before the activity's context becomes
    // available.
    addOnContextAvailableListener(new HmsMapActivityContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          // Rechecked inside the lock so that two threads racing here still share one manager.
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(
        this, super.getDefaultViewModelProviderFactory());
  }
}
