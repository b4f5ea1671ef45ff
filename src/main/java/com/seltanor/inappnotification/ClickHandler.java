/*
 * Dispatches view clicks for several screens through one listener class: each instance pairs a
 * target object with an integer kind, and onClick casts the target to the type that kind expects
 * and runs that screen's action. The actions range from dismissing dialogs and popping the back
 * stack to navigating with analytics logging, and to building and sending a form request with a
 * Base64 file attachment. Kind and target are fixed at construction, so the creator must pass a
 * target whose runtime type matches the kind, or the cast in onClick throws ClassCastException.
 */
package com.seltanor.inappnotification;

import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.AnalyticsTracker;
import app.altarex.di.FenvoVoFragmentDirections;
import app.databinding.CountryFormBinding2;
import app.forms.FormUtils;
import app.altarex.di.LoginFragmentDirections;
import model.FileAttachment;
import support.FenvoVoRequest;

import java.io.File;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.io.FilesKt;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.extension.NavigationExtensionsKt;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;
import net.galviza.client.karacaeu.ui.locale.LocaleFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.store.StoreFragment;
import net.galviza.client.karacaeu.util.EventHelper;
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the branch in onClick; values 0 to 7 have their own cases and every other value
     * falls to the store back-stack pop.
     */
    public final int kind;
    /**
     * Receiver of the action, held untyped; its runtime class must match what the chosen kind
     * casts it to.
     */
    public final Object target;

    /**
     * Arguments come as target first, then kind, which is the reverse of the field order.
     */
    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        // Every case ends in a return, so no branch falls through into the next one.
        switch(kind) {
            case 0:
                // Delegates to a static method on the fragment class, passing both the fragment
                // and the clicked view.
                InAppNotificationFragment.onNotificationClick((InAppNotificationFragment)target, view);
                return;
            case 1:
                FastDeliveryLocationDialog fastDeliveryLocationDialog = (FastDeliveryLocationDialog)target;
                fastDeliveryLocationDialog.dismiss();
                return;
            case 2:
                AlertDialog alertDialog = (AlertDialog)target;
                alertDialog.dismiss();
                return;
            case 3:
                HomePageFragment homePageFragment = (HomePageFragment)target;
                // Both branches navigate and then log the same game_interaction event with method
                // play_game; only the destination differs, the login screen when logged out and
                // the gaming screen otherwise.
                if (!homePageFragment.getAltarexPref().isLoggedIn()) {
                    NavigationExtensionsKt.safeNavigateFromNavController(homePageFragment, new LoginFragmentDirections(false, 2131362708, null));
                    AnalyticsTracker analyticsTracker = EventHelper.Companion.getAnalyticsTracker();
                    // The tracker may be unset, in which case logging is skipped but the
                    // navigation above has already run.
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent("game_interaction", BundleKt.bundleOf(new Pair[]{new Pair("method", "play_game")}));
                        return;
                    }
                    return;
                }
                NavigationExtensionsKt.safeNavigateFromNavController(homePageFragment, new ActionOnlyNavDirections(R.id.action_homepage_to_gaming));
                AnalyticsTracker analyticsTracker2 = EventHelper.Companion.getAnalyticsTracker();
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent("game_interaction", BundleKt.bundleOf(new Pair[]{new Pair("method", "play_game")}));
                    return;
                }
                return;
            case 4:
                LocaleFragment localeFragment = (LocaleFragment)target;
                localeFragment.done();
                return;
            case 5:
                FenvoVoFragment fenvoVoFragment = (FenvoVoFragment)target;
                // Each field is validated in turn and the returned string is kept as that field's
                // value; a null result marks the field as unusable.
                final String nameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).postalBlock.inputLayout, EventHelper.FenvoVoValidation.NAME);
                final String surnameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).stateBlock.inputLayout, EventHelper.FenvoVoValidation.SURNAME);
                final String phoneValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).inputLayout, EventHelper.FenvoVoValidation.PHONE);
                Country country = ((CountryFormBinding2)fenvoVoFragment.getBinding()).getCountry();
                // With no country chosen, countryCode stays null and fails the check below just
                // like an invalid field.
                String countryCode = country != null ? country.getIsocode() : null;
                final String emailValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).addressBlock.inputLayout, EventHelper.FenvoVoValidation.EMAIL);
                final String addressValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).header.inputLayout, EventHelper.FenvoVoValidation.ADDRESS);
                final String orderNumberValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).countryRow.textField, EventHelper.FenvoVoValidation.ORDER_NUMBER);
                final String productNameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).cityRow.textField, EventHelper.FenvoVoValidation.PRODUCT_NAME);
                final String productCodeValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).streetRow.textField, EventHelper.FenvoVoValidation.PRODUCT_CODE);
                final String sparePartsValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).footer.inputLayout, EventHelper.FenvoVoValidation.SPARE_PARTS);
                // All ten values must be non-null to go on; if any is null the click ends here
                // with no request and no event from this handler. For example, a form that is
                // valid except for a missing country returns without sending.
                if ((((((((((nameValidate == null ? false : true) && surnameValidate != null) && phoneValidate != null) && countryCode != null) && emailValidate != null) && addressValidate != null) && orderNumberValidate != null) && productNameValidate != null) && productCodeValidate != null) && sparePartsValidate != null) {
                    FenvoVoViewModel viewModel = fenvoVoFragment.getViewModel();
                    // A file is required: when none is selected, the handler posts OnFileError
                    // instead of sending the request.
                    File selectedFile = (File)viewModel.getSelectedFileLive().getValue();
                    if (selectedFile != null) {
                        File fileForName = (File)viewModel.getSelectedFileLive().getValue();
                        String name = null;
                        if (fileForName != null) {
                            name = fileForName.getName();
                        }
                        String fileName = name;
                        // A missing name becomes the empty string, while a missing extension stays
                        // null and is passed on unchanged.
                        if (name == null) {
                            fileName = "";
                        }
                        File fileForExtension = (File)viewModel.getSelectedFileLive().getValue();
                        String extension = null;
                        if (fileForExtension != null) {
                            extension = FilesKt.getExtension(fileForExtension);
                        }
                        // Read the selected file fully into memory
                        byte[] bytes = FilesKt.readBytes(selectedFile);
                        // Flag 2 is Base64.NO_WRAP, so the encoded content is a single line; the
                        // list always holds exactly this one attachment.
                        List attachments = CollectionsKt.listOf(new FileAttachment(fileName, extension, Base64.encodeToString(bytes, 2)));
                        // The request takes the ten checked values in this order, followed by the
                        // attachment list.
                        FenvoVoRequest createReq = new FenvoVoRequest(nameValidate, surnameValidate, phoneValidate, countryCode, emailValidate, addressValidate, orderNumberValidate, productNameValidate, productCodeValidate, sparePartsValidate, attachments);

                        // The request is collected in viewModelScope, so it is cancelled when the
                        // view model is cleared; each result goes to the ACTION request state.
                        viewModel.sendFenvoVoForm(createReq);
                        return;
                    }
                    // LiveData.setValue must run on the main thread, which holds here because
                    // click callbacks are delivered there.
                    viewModel.getEvents().setValue(new FenvoVoViewModel.Event.OnFileError());
                    return;
                }
                return;
            case 6:
                TouchFormFragment touchFormFragment = (TouchFormFragment)target;
                // Opens the form screen with all three direction arguments set to null.
                NavigationExtensionsKt.safeNavigateFromNavController(touchFormFragment, new FenvoVoFragmentDirections(null, null, null));
                return;
            case 7:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment)target;
                // The title is read from string resources, so it follows the current locale.
                String productDetailPageLastSeenTitle = productDetailFragment.getString(R.string.last_seen_products);
                productDetailFragment.openRecommendations(productDetailPageLastSeenTitle, SeltanorHelper.RecommendationType.LAST_SEEN);
                return;
            // Any kind outside 0 to 7, negatives included, lands here and pops the store
            // fragment's navigation back stack.
            default:
                StoreFragment storeFragment = (StoreFragment)target;
                androidx.navigation.fragment.NavHostFragment.findNavController(storeFragment).popBackStack();
                return;
        }
    }
}
