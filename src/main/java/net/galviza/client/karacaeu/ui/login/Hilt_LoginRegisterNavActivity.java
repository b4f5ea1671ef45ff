package net.galviza.client.karacaeu.ui.login;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import componentmanager.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.a_2;

import login.LoginRegisterNavActivityContextListener;

import net.galviza.client.karacaeu.base.view.BaseActivity;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import viewmodelfactory.ViewModelFactoryHelper;

public abstract class Hilt_LoginRegisterNavActivity<DB extends ViewDataBinding, VM extends BaseViewModel> extends BaseActivity<DB, VM> implements GeneratedComponentManager {
    public volatile a_2 componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    /**
     * The listener is registered in the constructor so it is already in place when the activity's
     * context becomes available, which happens before onCreate.
     */
    public Hilt_LoginRegisterNavActivity() {
        addOnContextAvailableListener(new LoginRegisterNavActivityContextListener(this));
    }

    @Override
    public final Object generatedComponent() {
        // The volatile field and the recheck under the lock mean that concurrent callers share one
        // manager instance.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new a_2(this);
                }
            }
        }
        return this.componentManager.e();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped rather than replaced.
        return ViewModelFactoryHelper.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
