/*
 * Reacts to events from the SDK listener it extends. On an error it posts a HideStoriesTask, built
 * from the stories binding and code 3, to the UI thread. On an event it copies data.data.value
 * into the App's observable field. Both handlers do nothing while the fragment isn't added, which
 * keeps requireActivity from throwing IllegalStateException.
 */
package app.ui.adapters;

import com.calbedex.android_sdk.CalbedexMeEventListener;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.calbedex.android_sdk.CalbedexMeError;

import app.databinding.StoriesBinding;

import net.galviza.client.karacaeu.App;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;

import org.json.JSONException;
import org.json.JSONObject;

public final class CalbedexCallback extends CalbedexMeEventListener {
    public final HomePageFragment fragment;
    public final StoriesBinding listener;

    public CalbedexCallback(HomePageFragment fragment, StoriesBinding listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    @Override
    public final void c(final CalbedexMeError calbedexMeError) {
        if (this.fragment.isAdded()) {
            // runOnUiThread keeps the binding work on the main thread, whichever thread calls c.
            fragment.requireActivity().runOnUiThread(new com.facebook.bolts.HideStoriesTask(this.listener, 3));
        }
    }

    @Override
    public final void b(final String name, final JSONObject data) throws JSONException {
        if (this.fragment.isAdded()) {
            Application application = fragment.requireActivity().getApplication();
            App app = null;
            if (application instanceof App) {
                app = (App)application;
            }

            if (app != null) {
                final ObservableField<String> fv = app.observableValue;
                if (fv != null) {
                    // getJSONObject and getString throw JSONException when data or value is
                    // absent, and b passes that exception on to its caller.
                    fv.set(data.getJSONObject("data").getString("value"));
                }
            }
        }
    }
}
