/*
 * Routes this sheet's context, layout inflater and default ViewModel factory through a lazily
 * created FragmentComponentManager and a FragmentContextWrapper around the host context. Either
 * onAttach overload first builds the wrapper. Then, once per instance, it takes the generated
 * component, casts it to CouponDefineSheetListener and passes this sheet to
 * onCouponDefineSheetResult. The wrapper held in componentContext is shared by getContext,
 * onAttach and ensureContextWrapper, and is kept across later attaches.
 */
package net.galviza.client.karacaeu.ui.coupon;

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

import net.galviza.client.karacaeu.base.view.BaseViewModelSheetFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;

import dagger.hilt.internal.GeneratedComponentManager;

import app.coupon3.CouponDefineSheetListener;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_CouponDefineSheet<T extends ViewDataBinding, V extends BaseViewModel> extends BaseViewModelSheetFragment<T, V> implements GeneratedComponentManager {
    /**
     * Built on first need from the host context and then reused; null until a host context exists.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully constructed manager
     * written by another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Guards the component call in both onAttach overloads so it runs at most once per instance,
     * even across repeated attaches.
     */
    public boolean injected = false;

    public final void ensureContextWrapper() {
        // Does nothing once a wrapper exists, so the first host context is kept for the life of
        // this instance.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // The second null check inside the lock stops two threads that both passed the first
            // check from each creating a manager.
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null while there is no host context, as before attach and after detach.
        if (super.getContext() == null) {
            return null;
        }
        // Reached only with a host context present, so the wrapper is built from a non-null base
        // context.
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // On the first attach componentContext is null and the check passes; on a later attach the
        // wrapper's activity must be the attaching one, or checkState throws with this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Runs after super.onAttach so super.getContext() already returns the host.
        ensureContextWrapper();
        if (!this.injected) {
            // The flag is set before the call, so if the call throws it is not retried on a later
            // attach.
            this.injected = true;
            ((CouponDefineSheetListener) generatedComponent()).onCouponDefineSheetResult((CouponDefineSheet) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Unlike the Activity overload, this one makes no same-activity check before reusing an
        // existing wrapper.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((CouponDefineSheetListener) generatedComponent()).onCouponDefineSheetResult((CouponDefineSheet) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater that super supplies, so views inflated for this sheet get the
        // fragment-bound context instead of the plain host context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory is passed in as the fallback that the fragment factory wraps.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
