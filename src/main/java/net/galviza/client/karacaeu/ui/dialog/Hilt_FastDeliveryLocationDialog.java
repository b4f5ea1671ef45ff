/*
 * Makes this dialog's context, layout inflater and default ViewModel factory go through a
 * FragmentComponentManager created on first use and a FragmentContextWrapper built around the host
 * context. On the first attach, through either onAttach overload, the wrapper is created. The
 * generated component is then cast to LocationDialogCallback and onLocationDismissed is called
 * with this dialog, guarded by the injected flag so it happens once per instance. getContext,
 * onAttach and ensureContextWrapper all share the single cached wrapper.
 */
package net.galviza.client.karacaeu.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;


import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import dialogs.LocationDialogCallback;

import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class Hilt_FastDeliveryLocationDialog extends DialogFragment implements GeneratedComponentManager {
    /**
     * Cached wrapper around the host context; stays null until first needed, then is reused.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;
    /**
     * Volatile, so a manager published by one thread is seen fully built by the unlocked read in
     * generatedComponent.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    /**
     * Set to true before the component call so neither onAttach overload repeats it for this
     * instance.
     */
    public boolean injected = false;

    public Hilt_FastDeliveryLocationDialog() {
    }

    public Hilt_FastDeliveryLocationDialog(int i) {
        // Forwards the int to DialogFragment's constructor that takes a content layout resource.
        super(i);
    }

    public final void ensureContextWrapper() {
        // After the first successful call the existing wrapper is kept even if the host context
        // later differs.
        if (this.componentContext == null) {
            this.componentContext = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(super.getContext(), this);
        }
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            // Double-checked locking: the outer check skips the lock once a manager exists, and
            // the inner one keeps two racing threads from both creating one.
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
        // Only reached when super.getContext() is non-null, so the wrapper never wraps a missing
        // base context.
        ensureContextWrapper();
        return this.componentContext;
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper fragmentContextWrapper = this.componentContext;
        // Passes on the first attach because no wrapper exists yet; on a reattach the wrapper must
        // resolve to the same activity, or checkState throws this message.
        Preconditions.checkState(fragmentContextWrapper == null || FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        // Called after super.onAttach, when the host context is available.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LocationDialogCallback) generatedComponent()).onLocationDismissed((FastDeliveryLocationDialog) this);
        }
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        // This overload reuses any existing wrapper without checking which activity it belongs to.
        ensureContextWrapper();
        if (!this.injected) {
            this.injected = true;
            ((LocationDialogCallback) generatedComponent()).onLocationDismissed((FastDeliveryLocationDialog) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Wraps the inflater from super so views inflated by this dialog receive the
        // fragment-bound context.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The superclass factory becomes the fallback inside the fragment factory returned here.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
