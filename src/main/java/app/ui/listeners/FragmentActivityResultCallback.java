/*
 * A single ActivityResultCallback serves two fragments, and type decides how the result is read.
 * For type 0 the fragment must be a SearchFragment and the result an ActivityResult holding
 * speech-recognition matches. The first match is sent as a search, shown in the search field and
 * tagged as a "searched" event. Any other type treats the fragment as a SplashFragment and the
 * result as a Boolean permission grant: a denial is reported first, then launch always continues.
 */
package app.ui.listeners;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.pelteno.insider.Insider;
import com.pelteno.insider.InsiderEvent;

import java.util.ArrayList;

import app.databinding.SearchFragmentBinding;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.search.SearchFragment;
import net.galviza.client.karacaeu.ui.search.SearchViewModel;
import net.galviza.client.karacaeu.ui.splash.SplashFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentActivityResultCallback
    implements ActivityResultCallback {

    public final BaseViewModelFragment fragment;
    public final int type; // 0 search, otherwise splash

    public FragmentActivityResultCallback(BaseViewModelFragment sf, int type) {
        this.type = type;
        this.fragment = sf;
    }

    @Override
    public final void onActivityResult(Object result) {
        // The casts below throw ClassCastException if type does not match the actual fragment or
        // result kind passed in.
        if (type == 0) {
            SearchFragment sf = (SearchFragment) fragment;
            ActivityResult s = (ActivityResult) result;
            Intrinsics.checkNotNullParameter(sf, "this$0");

            // Cancelled or failed speech input is ignored.
            if (s.getResultCode() == Activity.RESULT_OK) {
                Intent data = s.getData();
                ArrayList stringArrayListExtra = null;
                if (data != null) {
                    stringArrayListExtra = data.getStringArrayListExtra("android.speech.extra.RESULTS");
                }
                if (stringArrayListExtra != null) {
                    // Only the first match is used; any further matches in the list are ignored.
                    String str = (String) stringArrayListExtra.get(0);
                    // isWawLabsNotEmpty selects sendSearchWawLabs over sendSearch for the same
                    // query.
                    if (sf.isWawLabsNotEmpty()) {
                        SearchViewModel viewModel = sf.getViewModel();
                        Intrinsics.checkNotNullExpressionValue(str, "query");
                        viewModel.sendSearchWawLabs(str);
                    } else {
                        SearchViewModel viewModel2 = sf.getViewModel();
                        Intrinsics.checkNotNullExpressionValue(str, "query");
                        viewModel2.sendSearch(str);
                    }
                    ((SearchFragmentBinding) sf.getBinding()).etSearch.setText(str);
                    Intrinsics.checkNotNullParameter(str, "searchTerm");
                    InsiderEvent build = Insider.Instance.tagEvent("searched").addParameterWithString("search_term", str);
                    build.build();
                }
            }
        } else {
            SplashFragment splashFragment = (SplashFragment) fragment;
            Boolean bool = (Boolean) result;
            Intrinsics.checkNotNullParameter(splashFragment, "this$0");
            if (!bool.booleanValue()) {
                splashFragment.onPermissionDenied();
            }
            // Runs whether or not permission was granted, after onPermissionDenied in the denied
            // case.
            splashFragment.continueLaunch();
        }
    }
}
