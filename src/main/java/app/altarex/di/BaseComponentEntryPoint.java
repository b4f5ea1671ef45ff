package app.altarex.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.f_2;
import deeplink.CountryChangeComponent;
import deeplink.DeeplinkNavCallback;
import login.LoginRegisterNavActivityInjector;
import storenav.StoreNavInjector;
import storenav.StoreNavListener;
import viewmodel.ViewModelFactoryHelper;

/**
 * Declares no members. A concrete subclass must implement every abstract method inherited from the
 * nine interfaces listed.
 */
public abstract class BaseComponentEntryPoint implements ViewModelFactoryHelper.ViewModelFactoryEntryPoint, f_2.a_2, ViewComponentManager.a_2, og.a_2, LoginRegisterNavActivityInjector, CountryChangeComponent, DeeplinkNavCallback, StoreNavInjector, StoreNavListener {
}
