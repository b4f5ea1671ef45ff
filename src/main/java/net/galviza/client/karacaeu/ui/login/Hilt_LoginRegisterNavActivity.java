/*
 * Connects a data-binding activity to a Hilt activity component. An ActivityComponentManager is
 * created lazily under a lock, a listener is registered for when the context becomes available,
 * and the default ViewModel factory goes through Hilt.
 */
package net.galviza.client.karacaeu.ui.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import login.LoginRegisterNavActivityContextListener;

import net.galviza.client.karacaeu.base.view.BaseActivity;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

public abstract class Hilt_LoginRegisterNavActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB, VM> implements GeneratedComponentManager {
    /**
     * Volatile so a thread reading it without the lock sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_LoginRegisterNavActivity() {
        // Registered in the constructor so the listener is in place before the activity's context
        // becomes available.
        addOnContextAvailableListener(new LoginRegisterNavActivityContextListener(this));
    }

    /**
     * Double-checked locking: the recheck under the lock stops two threads from each creating a
     * manager.
     */
    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Passes the superclass factory to DefaultViewModelFactories as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
