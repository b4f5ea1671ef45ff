package net.galviza.client.karacaeu;

import android.app.Application;

import androidx.annotation.CallSuper;

import dagger.hilt.android.internal.managers.d;
import dagger.hilt.android.internal.managers.e_2;

import app.altarex.di.AppInjector;

import og.b;

public abstract class Hilt_App extends Application implements b {
    public final d componentManager = new d(new e_2() {});

    @Override
    public final Object e() {
        return componentManager.e();
    }

    /**
     * Injection runs before Application.onCreate, so App must call super.onCreate() before it uses
     * injected fields.
     */
    @Override
    @CallSuper
    public void onCreate() {
        ((AppInjector) componentManager.e()).inject((App) this);
        super.onCreate();
    }
}
