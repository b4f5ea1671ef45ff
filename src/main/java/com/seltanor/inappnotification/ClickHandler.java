package com.seltanor.inappnotification;

import android.util.Base64;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.os.BundleKt;
import androidx.lifecycle.ViewModelKt;
import androidx.navigation.ActionOnlyNavDirections;

import app.analytics.AnalyticsTracker;
import arrays.ArrayCopier;
import common.BasketRequestFactory;
import contact.TouchFormDirections;
import app.databinding.CountryFormBinding2;
import files.ByteArrayBuffer;
import files.FileTextReader;
import app.forms.FormUtils;
import forms.StreamUtils;
import app.altarex.di.LoginFragmentDirections;
import model.BrokenPieceRequest;
import model.FileAttachment;
import network.ApiResponse;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import kotlin.Pair;

import kotlinx.coroutines.flow.FlowKt__CollectKt;
import kotlinx.coroutines.flow.FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.extension.NavigationExtensionsKt;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.remote.AltarexDataManager;
import net.galviza.client.karacaeu.ui.dialog.FastDeliveryLocationDialog;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageFragment;
import net.galviza.client.karacaeu.ui.locale.LocaleFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel$sendFenvoVoForm$$inlined$sendRequest$default$1;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormFragment;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.store.StoreFragment;
import net.galviza.client.karacaeu.util.EventHelper;
import net.galviza.client.karacaeu.util.recommendation.SeltanorHelper;
import kotlinx.coroutines.flow.Flow;

/**
 * Shares one click listener across several screens and picks the action by kind. The target must
 * have the type its kind expects, or the cast throws ClassCastException; any kind outside 0 to 7
 * is handled as a StoreFragment.
 */
public final class ClickHandler implements View.OnClickListener {
    public final int kind;
    public final Object target;

    public ClickHandler(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch(kind) {
            case 0:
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
                // A logged-out user is sent to login instead of the game, and the same
                // game_interaction event is logged on both paths.
                if (!homePageFragment.getAltarexPref().isLoggedIn()) {
                    NavigationExtensionsKt.safeNavigateFromNavController(homePageFragment, new LoginFragmentDirections(false, 2131362708, null));
                    AnalyticsTracker analyticsTracker = EventHelper.analyticsTracker;
                    // When the tracker is null, navigation still happens but no event is logged.
                    if (analyticsTracker != null) {
                        analyticsTracker.logEvent("game_interaction", BundleKt.bundleOf(new Pair[]{new Pair("method", "play_game")}));
                        return;
                    }
                    return;
                }
                NavigationExtensionsKt.safeNavigateFromNavController(homePageFragment, new ActionOnlyNavDirections(R.id.action_homepage_to_gaming));
                AnalyticsTracker analyticsTracker2 = EventHelper.analyticsTracker;
                if (analyticsTracker2 != null) {
                    analyticsTracker2.logEvent("game_interaction", BundleKt.bundleOf(new Pair[]{new Pair("method", "play_game")}));
                    return;
                }
                return;
            case 4:
                LocaleFragment localeFragment = (LocaleFragment)target;
                localeFragment.applySelectedLocale();
                return;
            case 5:
                FenvoVoFragment fenvoVoFragment = (FenvoVoFragment)target;
                final String nameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).name.inputLayout, EventHelper.FenvoVoValidation.NAME);
                final String surnameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).surname.inputLayout, EventHelper.FenvoVoValidation.SURNAME);
                final String phoneValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).phoneInputLayout, EventHelper.FenvoVoValidation.PHONE);
                Country country = ((CountryFormBinding2)fenvoVoFragment.getBinding()).country;
                String countryCode = country != null ? country.getIsoCode() : null;
                final String emailValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).email.inputLayout, EventHelper.FenvoVoValidation.EMAIL);
                final String addressValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).address.inputLayout, EventHelper.FenvoVoValidation.ADDRESS);
                final String orderNumberValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).orderNumber.inputLayout, EventHelper.FenvoVoValidation.ORDER_NUMBER);
                final String productNameValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).productName.inputLayout, EventHelper.FenvoVoValidation.PRODUCT_NAME);
                final String productCodeValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).productCode.inputLayout, EventHelper.FenvoVoValidation.PRODUCT_CODE);
                final String sparePartsValidate = FormUtils.validateLayout(((CountryFormBinding2)fenvoVoFragment.getBinding()).sparePartsQuantity.inputLayout, EventHelper.FenvoVoValidation.SPARE_PARTS);
                // The request is built only when every validated field and the country ISO code
                // are non-null. Otherwise the click does nothing further here.
                if ((((((((((nameValidate == null ? false : true) && surnameValidate != null) && phoneValidate != null) && countryCode != null) && emailValidate != null) && addressValidate != null) && orderNumberValidate != null) && productNameValidate != null) && productCodeValidate != null) && sparePartsValidate != null) {
                    FenvoVoViewModel viewModel = fenvoVoFragment.getViewModel();
                    File selectedFile = (File)viewModel.selectedFileLive.getValue();
                    // A missing file does not reach the upload and raises OnFileError instead.
                    if (selectedFile != null) {
                        AltarexDataManager dataManager = viewModel.dataManager;
                        File fileForName = (File)viewModel.selectedFileLive.getValue();
                        String name = null;
                        if (fileForName != null) {
                            name = fileForName.getName();
                        }
                        // The name falls back to an empty string, but the extension may still be
                        // null.
                        String fileName = name;
                        if (name == null) {
                            fileName = "";
                        }
                        File fileForExtension = (File)viewModel.selectedFileLive.getValue();
                        String extension = null;
                        if (fileForExtension != null) {
                            extension = FileTextReader.getExtension(fileForExtension);
                        }
                        // Read the selected file fully into memory
                        byte[] bytes;
                        try {
                            FileInputStream stream = new FileInputStream(selectedFile);
                            Throwable failure = null;
                            try {
                                long length = selectedFile.length();
                                // Java arrays are indexed by int, so a file longer than
                                // Integer.MAX_VALUE bytes cannot be held in a single array.
                                if (length > 2147483647L) {
                                    throw new OutOfMemoryError("File " + selectedFile + " is too big (" + length + " bytes) to fit in memory.");
                                }
                                int size = (int) length;
                                bytes = new byte[size];
                                int remaining = size;
                                int offset = 0;
                                // A single read may return fewer bytes than asked for, so it loops
                                // until the expected size is filled or the stream ends early.
                                while (remaining > 0) {
                                    int read = stream.read(bytes, offset, remaining);
                                    if (read < 0) {
                                        break;
                                    }
                                    remaining -= read;
                                    offset += read;
                                }
                                // If the file shrank after its length was taken, the array is cut
                                // to what was read. For example, a length of 100 with only 60
                                // bytes read gives a 60-byte array.
                                if (remaining > 0) {
                                    bytes = Arrays.copyOf(bytes, offset);
                                } else {
                                    // A full array may still not be the end if the file grew. One
                                    // extra byte is probed, and only when it exists is the rest
                                    // buffered in 8192-byte chunks and appended after the first
                                    // size bytes.
                                    int extra = stream.read();
                                    if (extra != -1) {
                                        ByteArrayBuffer buffer = new ByteArrayBuffer();
                                        buffer.write(extra);
                                        StreamUtils.copyTo(stream, buffer, 8192);
                                        int newSize = buffer.size() + size;
                                        // The sum of the two int sizes wraps negative once it
                                        // passes Integer.MAX_VALUE.
                                        if (newSize < 0) {
                                            throw new OutOfMemoryError("File " + selectedFile + " is too big to fit in memory.");
                                        }
                                        byte[] extraBytes = buffer.getBuffer();
                                        bytes = Arrays.copyOf(bytes, newSize);
                                        ArrayCopier.copyInto(extraBytes, bytes, size, 0, buffer.size());
                                    }
                                }
                            } catch (Throwable e) {
                                // The failure is kept so the stream is closed on every path with
                                // the original error passed along, and then rethrown unchanged.
                                failure = e;
                                throw e;
                            } finally {
                                BasketRequestFactory.closeFinally(stream, failure);
                            }
                        } catch (IOException e) {
                            // onClick cannot declare IOException, so the checked exception is sent
                            // on unchecked.
                            throw rethrow(e);
                        }
                        // Flag 2 is Base64.NO_WRAP, which keeps the encoded file on one line with
                        // no line breaks.
                        List attachments = BasketRequestFactory.listOf(new FileAttachment(fileName, extension, Base64.encodeToString(bytes, 2)));
                        BrokenPieceRequest createReq = new BrokenPieceRequest(nameValidate, surnameValidate, phoneValidate, countryCode, emailValidate, addressValidate, orderNumberValidate, productNameValidate, productCodeValidate, sparePartsValidate, attachments);

                        Flow<ApiResponse<Object>> requestFlow = dataManager.sendFenvoVo(createReq);
                        FenvoVoViewModel$sendFenvoVoForm$$inlined$sendRequest$default$1 onEachAction = new FenvoVoViewModel$sendFenvoVoForm$$inlined$sendRequest$default$1(BaseViewModel.StateType.DEFAULT, viewModel, BaseViewModel.RequestType.ACTION, null, viewModel);
                        // The flow is collected in viewModelScope, so the request is cancelled
                        // when the view model is cleared. Each emission goes to the onEach action
                        // with the ACTION request type.
                        FlowKt__CollectKt.launchIn(new FlowKt__TransformKt$onEach$$inlined$unsafeTransform$1(requestFlow, onEachAction), ViewModelKt.getViewModelScope(viewModel));
                        return;
                    }
                    viewModel.events.setValue(new FenvoVoViewModel.Event.OnFileError());
                    return;
                }
                return;
            case 6:
                TouchFormFragment touchFormFragment = (TouchFormFragment)target;
                NavigationExtensionsKt.safeNavigateFromNavController(touchFormFragment, new TouchFormDirections(null, null, null));
                return;
            case 7:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment)target;
                String productDetailPageLastSeenTitle = productDetailFragment.getString(R.string.last_seen_products);
                productDetailFragment.openRecommendations(productDetailPageLastSeenTitle, SeltanorHelper.RecommendationType.LAST_SEEN);
                return;
            default:
                StoreFragment storeFragment = (StoreFragment)target;
                com.google.gson.internal.d.Y(storeFragment).popBackStack();
                return;
        }
    }

    // Rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
