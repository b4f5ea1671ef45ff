/*
 * Declares one inject method that receives the App instance.
 */
package app.altarex.di;

import net.galviza.client.karacaeu.App;

public interface AppInjector {
    void inject(App app);
}
