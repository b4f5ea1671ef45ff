/*
 * Base Application that owns the app's dependency-injection component through an
 * ApplicationComponentManager and injects the App subclass with it. The supplier builds one
 * ApplicationComponent from the application context module, AppModule and NetworkModule.
 */
package net.galviza.client.karacaeu;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.android.internal.managers.ComponentSupplier;

import app.altarex.di.AppInjector;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import modules.AppModule;
import network.NetworkModule;

import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_App extends Application implements GeneratedComponentManager {
    /**
     * The manager calls this supplier to create the component. Hilt_App.this becomes the context
     * behind ApplicationContextModule.
     */
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(new ComponentSupplier() {
        @Override
        public Object get() {
            return new app.altarex.di.ApplicationComponent(new ApplicationContextModule(Hilt_App.this), new AppModule(), new NetworkModule());
        }
    });

    @Override
    public final Object generatedComponent() {
        // Returns the manager's component, the same object onCreate injects from.
        return componentManager.generatedComponent();
    }

    @Override
    @CallSuper
    public void onCreate() {
        ((AppInjector) componentManager.generatedComponent()).inject((App) this);
        // Runs after injection, so the subclass's fields are already set when the superclass
        // onCreate runs.
        super.onCreate();
    }
}
