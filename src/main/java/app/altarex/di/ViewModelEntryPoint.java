package app.altarex.di;

import dagger.hilt.android.internal.managers.c_2;
import net.jalvovia.LocaleEntryPoint;

/**
 * Also implements AppInjector, so its concrete subclass must provide inject(App) alongside the
 * methods of the other three interfaces.
 */
public abstract class ViewModelEntryPoint implements c_2.a_2, og.a_2, AppInjector, LocaleEntryPoint {
}
