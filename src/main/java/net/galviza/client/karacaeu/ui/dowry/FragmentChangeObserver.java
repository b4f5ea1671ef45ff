/*
 * Routes LiveData changes to one of three fragments, chosen by the kind given at construction: 0
 * for DowryFragment, 1 for HomePageFragment, and any other value for
 * ChooseLanguageSettingsFragment. The stored fragment is cast to the type its kind expects, so a
 * mismatched pairing throws ClassCastException on the first change.
 */
package net.galviza.client.karacaeu.ui.dowry;

import android.content.Context;

import androidx.lifecycle.Observer;

import java.util.Objects;

import app.databinding.HomeFragmentBinding;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.dialog.AltarexAlertDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;
import net.galviza.client.karacaeu.ui.locale.LocaleViewModel;
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment;

import kotlin.jvm.internal.Intrinsics;

public final class FragmentChangeObserver implements Observer {

    /**
     * Fixed per instance; it picks both the cast applied to fragment and the cast applied to each
     * value.
     */
    public final int kind;
    public final BaseViewModelFragment fragment;

    public FragmentChangeObserver(BaseViewModelFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Object value) {
        // kind selects which fragment's handler receives the value
        switch (kind) {
            case 0:
                DowryFragment dowryFragment = (DowryFragment) this.fragment;
                // Unboxing a null value would throw NullPointerException; a false value does
                // nothing at all.
                boolean booleanValue = (Boolean) value;
                Objects.requireNonNull(dowryFragment);
                if (booleanValue) {
                    AltarexAlertDialog.DialogFactory dialogFactory = AltarexAlertDialog.FACTORY;
                    Context requireContext = dowryFragment.requireContext();
                    Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
                    String string = dowryFragment.getString(R.string.dowry_not_found_prods);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.dowry_not_found_prods)");
                    // Built with the fragment so it can adjust the dialog builder after the
                    // defaults below are set.
                    NotFoundDialogConfigurator dowryFragment$onNotFoundProducts$1 = new NotFoundDialogConfigurator(dowryFragment);
                    AltarexAlertDialog.Builder builder = new AltarexAlertDialog.Builder(requireContext);
                    builder.description = string;
                    builder.title = requireContext.getString(R.string.attention);
                    builder.iconRes = R.drawable.ic_information;
                    // Invoked after the description, title and icon are assigned, so anything it
                    // sets on the builder overrides those defaults.
                    dowryFragment$onNotFoundProducts$1.invoke(builder);
                    builder.build().show();
                    final DowryViewModel viewModel = dowryFragment.getViewModel();
                    // Disables the view model's enabled state only after the dialog is shown, and
                    // only on a true value.
                    viewModel.mutableEnabled.setValue(Boolean.FALSE);
                }
                break;
            case 1:
                HomePageFragment homePageFragment = (HomePageFragment) this.fragment;
                ((Boolean) value).booleanValue();
                ((HomeFragmentBinding) homePageFragment.getBinding()).setDeliveryListener(homePageFragment.getAltarexPref().getDeliveryInfo());
                break;
            default:
                ((ChooseLanguageSettingsFragment) this.fragment).onAlert((LocaleViewModel.LocaleState) value);
                break;
        }
    }

}
