package modules;

/**
 * The Hilt module of the app-wide singletons. ApplicationComponent creates each of them in its own
 * provider cases, so the module is held by the component and contributes nothing more.
 */
public final class AppModule {
}
