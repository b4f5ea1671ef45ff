/*
 * Bundles Hilt activity-level entry points with five app interfaces
 * (LoginRegisterNavActivityInjector, CountryChangeComponent, DeeplinkNavCallback,
 * StoreNavInjector, StoreNavListener) in one abstract type with no members of its own. The Hilt
 * entry points cover view model factories and the builders for fragment, view and
 * view-with-fragment components.
 */
package app.altarex.di;

import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import deeplink.CountryChangeComponent;
import deeplink.DeeplinkNavCallback;
import login.LoginRegisterNavActivityInjector;
import storenav.StoreNavInjector;
import storenav.StoreNavListener;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

/**
 * Any method declared by a listed interface must be supplied by a concrete subclass.
 */
public abstract class BaseComponentEntryPoint implements DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, ViewComponentManager.ViewWithFragmentComponentBuilderEntryPoint, ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent, LoginRegisterNavActivityInjector, CountryChangeComponent, DeeplinkNavCallback, StoreNavInjector, StoreNavListener, dagger.hilt.android.components.ActivityComponent {
}
