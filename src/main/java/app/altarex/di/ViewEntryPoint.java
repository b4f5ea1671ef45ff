package app.altarex.di;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;

/**
 * Declares no members. It pairs the view-model factories entry point (the view model map) with dagger.hilt.internal.GeneratedComponent, which
 * every entry point here shares.
 */
public abstract class ViewEntryPoint implements HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
