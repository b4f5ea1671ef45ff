/*
 * Injects dependencies into the LeaderBoardWeeklyFragment subclass, which uses a
 * RecyclerContentBinding and a LeaderBoardViewModel. Both onAttach overloads call super, build the
 * context wrapper if missing, and on the first attach inject this instance through the component.
 * After that, getContext and onGetLayoutInflater give out wrapped forms, so anything resolved
 * through this fragment reaches its component.
 */
package net.galviza.client.karacaeu.ui.game;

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

import app.game.LeaderBoardWeeklyListener;
import app.databinding.RecyclerContentBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

/**
 * Base class for LeaderBoardWeeklyFragment. It wraps the context, builds the fragment component once and
 * calls injectLeaderBoardWeeklyFragment on first attach. The cast requires the subclass to be LeaderBoardWeeklyFragment.
 */
public abstract class Hilt_LeaderBoardWeeklyFragment extends BaseViewModelFragment<RecyclerContentBinding, LeaderBoardViewModel> implements GeneratedComponentManager {
    /**
     * Built once from the context seen at first attach and reused by every later getContext call.
     */
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Volatile, so the first unlocked read in generatedComponent() sees the manager only after it is fully
     * constructed.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Never reset, so attaching this same instance again does not inject twice.
     */
    public boolean injected = false;

    /**
     * Requires super.getContext() to be non-null, which holds only while attached. The onAttach
     * overloads call it after super.onAttach, and getContext checks for null before calling.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context context = super.getContext();
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
        }
    }

    /**
     * Once the manager exists, the first null test skips the lock. The second test, inside the
     * lock, keeps two threads that both saw null from each creating a manager.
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
        // Returns null while detached instead of a wrapper around a null context.
        if (super.getContext() == null) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @Override
    @CallSuper
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // This flag is also set by the Activity overload, so injectLeaderBoardWeeklyFragment runs once per
        // instance.
        if (!injected) {
            injected = true;
            ((LeaderBoardWeeklyListener) generatedComponent()).injectLeaderBoardWeeklyFragment((LeaderBoardWeeklyFragment) this);
        }
    }
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Wraps the inflater from super, so inflated layouts also reach the fragment's component.
        return LayoutInflater.from((ViewComponentManager.FragmentContextWrapper) FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    @CallSuper
    @MainThread
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException if a wrapper kept from an earlier attach belongs to a
        // different activity. A first attach has no wrapper, so the check passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! "
                + "Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LeaderBoardWeeklyListener) generatedComponent()).injectLeaderBoardWeeklyFragment((LeaderBoardWeeklyFragment) this);
        }
    }

    /**
     * Super's factory is passed as the delegate for view models that the Hilt factory does not
     * create itself.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }
}
