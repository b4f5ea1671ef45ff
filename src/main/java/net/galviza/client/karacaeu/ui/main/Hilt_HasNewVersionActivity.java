/*
 * Hooks dependency injection into a data-bound activity that has a view model. The constructor
 * registers a listener that runs once the context is available, generatedComponent builds a single
 * ActivityComponentManager on demand, and the default view model factory is routed through Hilt.
 */
package net.galviza.client.karacaeu.ui.main;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import net.galviza.client.karacaeu.base.view.BaseActivity;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import maininjection.HasNewVersionContextListener;

public abstract class Hilt_HasNewVersionActivity<DB extends ViewDataBinding, VM extends BaseViewModel>
    extends BaseActivity<DB, VM> implements GeneratedComponentManager {
  /**
   * Created under componentLock with a second null check, so concurrent first calls still yield
   * one manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_HasNewVersionActivity() {
    super();
    // Registered in the constructor so that it is in place before the activity's onCreate
    // dispatches that the context is available.
    addOnContextAvailableListener(new HasNewVersionContextListener(this));
  }

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's activity factory wraps the default factory from super.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
