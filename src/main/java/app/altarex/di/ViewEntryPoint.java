package app.altarex.di;

import viewmodel.ViewModelComponents;

/**
 * Declares no members. It pairs the view-model component builder interface with dagger.hilt.internal.GeneratedComponent, which
 * every entry point here shares.
 */
public abstract class ViewEntryPoint implements ViewModelComponents.ViewModelComponentBuilder, dagger.hilt.internal.GeneratedComponent, dagger.hilt.android.components.ViewModelComponent {
}
