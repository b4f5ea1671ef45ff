/*
 * One LiveData Observer class serves several screens. The constructor stores a target object and a
 * case number, and onChanged switches on that number to cast the target and each emitted value to
 * that screen's types and update its views. Branches cover account state, a campaign list, alerts
 * shown as dialogs, locale selection, toolbar setup, an event passed to a static handler and, for
 * any other number, a recommended product list. If the target or value does not match the case,
 * the cast throws ClassCastException. No state exists beyond the two final fields.
 */
package app.basket.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import app.databinding.AbstractCountBinding;
import app.databinding.IconCountBinding;
import app.databinding.IconTextBinding3;
import app.databinding.ProductItemBaseBinding;
import app.locale2.Currency;
import app.locale2.Language;
import localeselection.CountrySelection;
import app.ui.actions.DialogClickListener;
import app.ui.listeners2.ActionClickListener;
import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.account.AccountViewModel;
import net.galviza.client.karacaeu.ui.basket.PaymentSuccessFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsListFragment;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsListViewModel;
import net.galviza.client.karacaeu.ui.campaigns.adapter.CampaignsListAdapter;
import net.galviza.client.karacaeu.ui.dowry.DowryFragment;
import net.galviza.client.karacaeu.ui.dowry.DowryViewModel;
import net.galviza.client.karacaeu.ui.locale.LocaleFragment;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;
import net.galviza.client.karacaeu.ui.main.MainNavHostViewModel;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoFragment;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;
import net.galviza.client.karacaeu.ui.recommended.RecommendedListAdapter;
import net.galviza.client.karacaeu.ui.recommended.RecommendedProductListFragment;
import kotlin.jvm.internal.Intrinsics;

public final class ViewStateObserver implements Observer {
    /**
     * Screen object that the chosen branch casts and updates, so its type must match what caseId
     * selects.
     */
    public final Object target;
    /**
     * Selects the branch in onChanged: values 0 to 5 pick specific screens, and every other value
     * falls to the recommended-list branch.
     */
    public final int caseId;

    public ViewStateObserver(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    /**
     * Arrow cases do not fall through, so exactly one branch runs for each emitted value.
     */
    public final void onChanged(Object value) {
        switch (caseId) {
            case 0 -> {
                var fragment = (PaymentSuccessFragment) target;
                var state = (AccountViewModel.AccountState) value;
                // Fails fast with NullPointerException if the observer was built with a null
                // target.
                Objects.requireNonNull(fragment);
                // No account state changes this screen. OnUserInfo carries no user info, so it
                // leaves the fragment untouched too, as it does the edit-account screen.
                if (state instanceof AccountViewModel.AccountState.OnUserInfo) {
                    Objects.requireNonNull((AccountViewModel.AccountState.OnUserInfo) state);
                }
            }
            case 1 -> {
                var fragment = (CampaignsListFragment) target;
                var state = (CampaignsListViewModel.CampaignsState) value;
                Objects.requireNonNull(fragment);
                // Any other campaign state is ignored, leaving the list and count as they were.
                if (state instanceof CampaignsListViewModel.CampaignsState.CampaignsData) {
                    final RecyclerView mainRecycler = fragment.getBinding().topList;
                    CampaignsListAdapter it = null;
                    // The adapter may be unset or of another type, in which case no list is
                    // submitted; the count below is still updated.
                    final var mainAdapter = mainRecycler.getAdapter();
                    if (mainAdapter instanceof CampaignsListAdapter)
                        it = (CampaignsListAdapter) mainAdapter;
                    if (it != null)
                        it.submitList(((CampaignsListViewModel.CampaignsState.CampaignsData) state).campaignList);
                    // The count comes from the list size, so three campaigns show 3 even when no
                    // adapter received them.
                    fragment.getBinding().setCount(((CampaignsListViewModel.CampaignsState.CampaignsData) state).campaignList.size());
                }
            }
            case 2 -> {
                DowryFragment dm = (DowryFragment) target;
                DowryViewModel.Alert alert = (DowryViewModel.Alert) value;
                Objects.requireNonNull(dm);
                // Null means no pending alert, so nothing is shown and nothing is reset.
                if (alert == null) return;

                // Clearing the view model's alert marks this one consumed, so a later read of that
                // value finds null instead of the same alert.
                dm.getViewModel().mutableAlert.setValue(null);

                if (alert instanceof DowryViewModel.Alert.DiscountAlert) {
                    Context context = dm.requireContext();
                    // Each dialog branch builds an empty AlertDialog from the fragment's context
                    // and supplies its own data-bound layout.
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    AlertDialog createdDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(createdDialog, "Builder(requireContext()).create()");
                    AlertDialog dialog = createdDialog;

                    LayoutInflater layoutInflater = dialog.getLayoutInflater();
                    AbstractCountBinding inflate = (AbstractCountBinding) DataBindingUtil.inflate(layoutInflater,
                            2131558548, null, false, DataBindingUtil.getDefaultComponent());
                    AbstractCountBinding binding = inflate;
                    Intrinsics.checkNotNullExpressionValue(binding, "inflate(dialog.layoutInflater, null, false)");

                    DowryViewModel.Alert.DiscountAlert alert3 = (DowryViewModel.Alert.DiscountAlert) alert;
                    // The discount is narrowed to int before binding; for a floating value the
                    // fraction is dropped, so 12.9 binds as 12.
                    binding.setTotal((int) (alert3.discount));
                    binding.setCount(alert3.quantity);

                    // Each view gets its own listener holding the dialog; the count text's
                    // listener also holds the fragment.
                    binding.icon.setOnClickListener(new androidx.navigation.DismissDialogClickListener(dialog, 5));
                    binding.totalText.setOnClickListener(new androidx.navigation.DismissDialogClickListener(dialog, 2));
                    binding.countText.setOnClickListener(new DialogClickListener(dialog, dm, 0));

                    // show() comes first because AlertDialog installs its built-in layout when
                    // first created on show, which would replace content set earlier; the window
                    // background is then set when a window is present.
                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) window.setBackgroundDrawableResource(2131230840);
                    dialog.setContentView(binding.getRoot());
                } else if (alert instanceof DowryViewModel.Alert.MandatoryCategory) {
                    Context context = dm.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    AlertDialog createdDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(createdDialog, "Builder(requireContext()).create()");
                    AlertDialog dialog = createdDialog;

                    LayoutInflater layoutInflater = dialog.getLayoutInflater();
                    IconTextBinding3 inflate = (IconTextBinding3) DataBindingUtil.inflate(layoutInflater,
                            2131558549, null, false, DataBindingUtil.getDefaultComponent());
                    IconTextBinding3 binding1 = inflate;
                    Intrinsics.checkNotNullExpressionValue(binding1, "inflate(dialog.layoutInflater, null, false)");

                    DowryViewModel.Alert.MandatoryCategory alert5 = (DowryViewModel.Alert.MandatoryCategory) alert;
                    // isBlank treats whitespace-only text as blank, so categories of "  " also
                    // take the one-argument quantity message rather than the message listing
                    // categories.
                    if (kotlin.text.StringsKt.isBlank(alert5.categories)) {
                        binding1.textView.setText(dm.getString(2131951900, alert5.quantity));
                    } else {
                        binding1.textView.setText(dm.getString(2131951899, alert5.quantity, alert5.categories));
                    }

                    binding1.drawableEnd.setOnClickListener(new com.facebook.e_2(dialog, 4));

                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) window.setBackgroundDrawableResource(2131230840);
                    dialog.setContentView(binding1.getRoot());
                } else if (alert instanceof DowryViewModel.Alert.QuantityAlert) {
                    Context context = dm.requireContext();
                    AlertDialog.Builder builder = new AlertDialog.Builder(context);
                    AlertDialog createdDialog = builder.create();
                    Intrinsics.checkNotNullExpressionValue(createdDialog, "Builder(requireContext()).create()");
                    AlertDialog dialog = createdDialog;

                    LayoutInflater layoutInflater = dialog.getLayoutInflater();
                    IconCountBinding inflate = (IconCountBinding) DataBindingUtil.inflate(layoutInflater,
                            2131558550, null, false, DataBindingUtil.getDefaultComponent());
                    IconCountBinding binding2 = inflate;
                    Intrinsics.checkNotNullExpressionValue(binding2, "inflate(dialog.layoutInflater, null, false)");

                    // Only the maximum quantity is bound; this dialog shows no category text.
                    binding2.setCount(((DowryViewModel.Alert.QuantityAlert) alert).maxQuantity);

                    binding2.view441.setOnClickListener(new ActionClickListener(dialog, 6));

                    dialog.show();
                    Window window = dialog.getWindow();
                    if (window != null) window.setBackgroundDrawableResource(2131230840);
                    dialog.setContentView(binding2.getRoot());
                } else if (alert instanceof DowryViewModel.Alert.NoAlert) {
                    // NoAlert opens no dialog and instead navigates by that action id through the
                    // fragment's NavController.
                    ActionOnlyNavDirections it = new ActionOnlyNavDirections(R.id.action_navigate_to_dowryAsGuestFragment);
                    androidx.navigation.fragment.NavHostFragment.findNavController(dm).navigate(it);
                }
            }
            case 3 -> {
                var lm = (LocaleFragment) target;
                var it = (CountrySelection) value;
                // The whole selection state is bound first; the lines below then set the texts and
                // rows that depend on the chosen language.
                lm.getBinding().setViewState(it);

                Language selectedLanguage = it.getLanguage();
                String str;
                // Without a selected language, or one with no iso code, the device default
                // language decides the screen's wording.
                if (selectedLanguage == null || (str = selectedLanguage.getIsocode()) == null)
                    str = Locale.getDefault().getLanguage();
                // Locale lowercases the language code it is given, so "FR" yields "fr"; the extra
                // lowercasing with Locale.ROOT keeps the switch match independent of the device
                // locale.
                var locale = new Locale(str);
                String language = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(language, "locale.language");
                String lowerCase = language.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");

                // Each array holds six texts in a fixed order: title, question, country label,
                // language label, currency label, button text. The codes "en", "fr", "nl" and "tr"
                // get their own sets, and any other code gets the default set.
                String[] strings = switch (lowerCase) {
                    case "en" -> new String[]{
                        "Region & Language",
                        "Which country/region and language would you like to shop in?",
                        "Select Delivery Country",
                        "Select Language",
                        "Currency:",
                        "Done"
                    };
                    case "fr" -> new String[]{
                        "Région & Langue",
                        "Dans quel pays/région et dans quelle langue souhaitez-vous faire vos achats?",
                        "Sélectionner le pays de Livraison",
                        "Choisir Langues",
                        "Monnaie:",
                        "Terminé"
                    };
                    case "nl" -> new String[]{
                        "Regio & Taal",
                        "In welk land/regio en in welke taal wil je winkelen?",
                        "Selecteer Een Land",
                        "Taal Selecteren",
                        "Valuta:",
                        "Klaar"
                    };
                    case "tr" -> new String[]{
                        "Bölge & Dil",
                        "Hangi ülke/bölge ve dilde alışveriş yapmak istersiniz?",
                        "Teslimat Ülkesi Seçiniz",
                        "Dil Seçiniz",
                        "Para Birimi:",
                        "Tamam"
                    };
                    default -> new String[]{
                        "Region & Sprache",
                        "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?",
                        "Lieferland Auswählen",
                        "Sprache Auswählen",
                        "Währung:",
                        "OK"
                    };
                };

                // The indexes must follow the array order above; reordering one array would put
                // texts on the wrong views.
                lm.getBinding().view788.setText(strings[0]);
                lm.getBinding().view3B3.setText(strings[1]);
                lm.getBinding().view262.setText(strings[2]);
                lm.getBinding().view47B.setText(strings[3]);
                lm.getBinding().view27E.setText(strings[4]);
                lm.getBinding().confirmButton.setText(strings[5]);

                var inflater = LayoutInflater.from(lm.getBinding().view4D1.getContext());
                // Existing rows are removed first so each new state rebuilds the currency list
                // rather than appending duplicates.
                lm.getBinding().view4D1.removeAllViews();
                var collection = it.getCurrencies();
                if (collection != null) {
                    for (Currency currency : collection) {
                        // The container is passed as parent for layout parameters but not
                        // attached; addView below adds the row explicitly.
                        ProductItemBaseBinding itemBinding = (ProductItemBaseBinding) DataBindingUtil.inflate(inflater,
                                2131558699, lm.getBinding().view4D1, false, DataBindingUtil.getDefaultComponent());
                        Intrinsics.checkNotNullExpressionValue(itemBinding, "inflate(inflater, binding.llCurrencies, false)");
                        itemBinding.setItem(currency);
                        // Every row starts unselected, so no currency is marked after a rebuild.
                        itemBinding.setSelected(false);
                        lm.getBinding().view4D1.addView(itemBinding.getRoot());
                        itemBinding.getRoot().setOnClickListener(new DialogClickListener(lm, currency, 1));
                    }
                }

                var countryText = lm.getBinding().view266;
                // With a country code, the name is shown in the screen's language: country "DE"
                // under locale "fr" gives "Allemagne". With no country, a string resource is shown
                // instead.
                String isocode = (it.getCountry() != null) ? it.getCountry().getIsocode() : null;
                String displayCountry;
                if (isocode != null) {
                    String countryCode = (it.getCountry() == null) ? null : it.getCountry().getIsocode();
                    if (countryCode == null) countryCode = lm.getAltarexPref().getCountry();
                    displayCountry = new Locale("", countryCode).getDisplayCountry(locale);
                } else {
                    displayCountry = lm.requireContext().getResources().getString(2131951821);
                }
                countryText.setText(displayCountry);

                var languageText = lm.getBinding().view47E;
                String isocode2 = (it.getLanguage() != null) ? it.getLanguage().getIsocode() : null;
                String displayLanguage2;
                if (isocode2 != null) {
                    String languageCode = (it.getLanguage() == null) ? null : it.getLanguage().getIsocode();
                    if (languageCode == null) languageCode = lm.getAltarexPref().getLanguage();
                    // Display names can come back lowercase, for example "fr" under locale "fr"
                    // gives "français", which the step below turns into "Français".
                    displayLanguage2 = new Locale(languageCode).getDisplayLanguage(locale);
                    Intrinsics.checkNotNullExpressionValue(displayLanguage2, "Locale(state.language?.i\u2026etDisplayLanguage(locale)");
                    // Capitalize the first letter of the language name
                    if (displayLanguage2.length() > 0) {
                        char upperFirst = Character.toUpperCase(displayLanguage2.charAt(0));
                        String substring = displayLanguage2.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        displayLanguage2 = upperFirst + substring;
                    }
                } else {
                    // With no selected language, a string resource replaces the language name.
                    displayLanguage2 = lm.requireContext().getResources().getString(2131952137);
                }
                languageText.setText(displayLanguage2);
            }
            case 4 -> {
                MainNavHostActivity in = (MainNavHostActivity) target;
                var it = (MainNavHostViewModel.ToolbarState) value;
                MainNavHostActivity.Companion companion = MainNavHostActivity.Companion;
                // The toolbar is made visible for every state, even if an earlier state hid it.
                in.getBinding().toolbar.setVisibility(View.VISIBLE);
                // A back drawable id of -1 means no back button; any other value turns on
                // home-as-up and is loaded as the navigation icon.
                final var has_back_title = it.getAnnotation().backDrawableId() != -1;
                ActionBar supportActionBar = in.getSupportActionBar();
                // getSupportActionBar can be null when no support action bar is set, so each call
                // is guarded.
                if (supportActionBar != null) supportActionBar.setDisplayHomeAsUpEnabled(has_back_title);
                ActionBar supportActionBar1 = in.getSupportActionBar();
                if (supportActionBar1 != null) supportActionBar1.setDisplayShowHomeEnabled(has_back_title);

                if (has_back_title)
                    in.getBinding().toolbar.setNavigationIcon(ContextCompat.getDrawable(in, it.getAnnotation().backDrawableId()));
                // The menu is cleared before inflating, so menus from earlier states do not pile
                // up; a menu id of -1 leaves it empty.
                in.getBinding().toolbar.getMenu().clear();
                if (it.getAnnotation().menuId() != -1)
                    in.getBinding().toolbar.inflateMenu(it.getAnnotation().menuId());
                // With a brand mark, the title text is cleared and the switcher shown; otherwise
                // the switcher is hidden and the state's title shown.
                if (it.getAnnotation().hasBrandMark()) {
                    in.getBinding().title.setText(null);
                    in.getBinding().switcher.setVisibility(View.VISIBLE);
                } else {
                    in.getBinding().switcher.setVisibility(View.GONE);
                    in.getBinding().title.setText(it.getTitle());
                }
            }
            // All handling for this case lives in the fragment's static method, which receives the
            // fragment and the event.
            case 5 -> FenvoVoFragment.onStateChanged((FenvoVoFragment) target, (FenvoVoViewModel.Event) value);
            // Reached for any caseId other than 0 to 5, so the target must be a
            // RecommendedProductListFragment and the value a List.
            default -> {
                var fragment = (RecommendedProductListFragment) target;
                final List list = (List) value;
                // The adapter is cast without a type check, so a different adapter type throws
                // ClassCastException; the raw list is handed straight to submitList.
                RecommendedListAdapter recommendedListAdapter = (RecommendedListAdapter) fragment.getAdapterLazy();
                recommendedListAdapter.submitList(list);
            }
        }
    }
}
