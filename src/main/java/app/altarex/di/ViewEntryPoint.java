package app.altarex.di;

import viewmodel.ViewModelComponents;

/**
 * Declares no members. It pairs the view-model component builder interface with og.a_2, which
 * every entry point here shares.
 */
public abstract class ViewEntryPoint implements ViewModelComponents.ViewModelComponentBuilder, og.a_2 {
}
