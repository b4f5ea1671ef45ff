/*
 * Reacts to LiveData emissions for five different fragments through one shared observer class. The
 * constructor stores the fragment and a type code, and onChanged switches on that code to cast
 * both the fragment and the emitted value to the matching types. Type 0 feeds order
 * recommendations, 1 applies payment events, 2 passes dowry data on, and 3 fills the monthly
 * leaderboard; any other value redraws the region and language screen. A wrong pairing of type and
 * fragment fails with a ClassCastException on the first emission.
 */
package app.ui.handlers;

import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import bindings.FragmentChooseLanguageBinding;
import app.databinding.CheckBoxFormBinding2;
import app.databinding.ProductItemBaseBinding;
import app.databinding.RecyclerContentBinding;
import app.observers2.ClickDispatcher;
import app.locale.AvailableCountry;
import app.gamerank.RankRecord;
import app.ui.listeners2.HtmlHelper;
import localeselection.CountrySelection;
import app.game.LeaderBoardEntryAdapter;
import app.locale2.Currency;
import app.locale2.Language;
import app.payment.model.PlaceOrderResponse;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.account.orders.OrdersFragment;
import net.galviza.client.karacaeu.ui.basket.PaymentFragment;
import net.galviza.client.karacaeu.ui.basket.PaymentViewModel;
import net.galviza.client.karacaeu.ui.dowry.DowryFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardMonthlyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel;
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter;
import net.galviza.client.karacaeu.ui.settings.ChooseLanguageSettingsFragment;

/** Shared LiveData observer; {@code type} selects which fragment update is performed. */
public final class ChangeObserver implements Observer {
    /**
     * Branch selector read on each emission. Values 0 to 3 have their own branch, and every other
     * value falls to the language-settings branch.
     */
    public final int type;
    /**
     * Held for the observer's lifetime and cast to a concrete fragment class inside each branch.
     */
    public final BaseViewModelFragment fragment;
    public ChangeObserver(BaseViewModelFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
    @Override
    public final void onChanged(Object obj) {
        String str;
        // Each branch casts obj without checking, so the LiveData this observer is attached to
        // must emit the type that branch expects.
        switch (this.type) {
            case 0:
                OrdersFragment ordersFragment = (OrdersFragment) this.fragment;
                List value = (List) obj;
                // The looked-up string is only null-checked and not used further.
                Intrinsics.checkNotNullExpressionValue(ordersFragment.getString(2131952375), "getString(R.string.related_products)");
                // A null product list throws here before reaching the recommendation adapter. A
                // non-null list is handed to submitList as is.
                Intrinsics.checkNotNullParameter(value, "products");
                ((ProductHomeAdapter) ordersFragment.getRecommendationAdapter()).submitList(value);
                break;
            case 1:
                BaseViewModelFragment paymentFragment = (PaymentFragment) this.fragment;
                PaymentViewModel.PaymentEvent state = (PaymentViewModel.PaymentEvent) obj;
                Objects.requireNonNull(paymentFragment);
                Intrinsics.checkNotNullParameter(state, "state");
                // EmptyEvent, and any event type not tested below, leaves the payment screen
                // unchanged.
                if (!(state instanceof PaymentViewModel.PaymentEvent.EmptyEvent)) {
                    if (state instanceof PaymentViewModel.PaymentEvent.OnPlaceOrder) {
                        // A placed order ticks the agreement checkbox and rebinds the confirm
                        // button to a ClickDispatcher carrying this response. This replaces any
                        // earlier listener on that button.
                        PlaceOrderResponse response = ((PaymentViewModel.PaymentEvent.OnPlaceOrder) state).getPlaceOrderResponse();
                        ((CheckBoxFormBinding2) paymentFragment.getBinding()).setChecked(Boolean.TRUE);
                        ((CheckBoxFormBinding2) paymentFragment.getBinding()).confirmButton.setOnClickListener(new ClickDispatcher(paymentFragment, response, 1));
                    } else if (state instanceof PaymentViewModel.PaymentEvent.OnGeneralConditions) {
                        TextView textAgreementGeneral = ((CheckBoxFormBinding2) paymentFragment.getBinding()).titleText;
                        Intrinsics.checkNotNullExpressionValue(textAgreementGeneral, "binding.textAgreementGeneral");
                        String text = ((PaymentViewModel.PaymentEvent.OnGeneralConditions) state).getGeneralContent();
                        // A null text keeps whatever the view showed before; otherwise the HTML
                        // content is rendered through the shared formatter.
                        if (text != null) {
                            textAgreementGeneral.setText(HtmlHelper.htmlFormatter.fromHtml(text));
                        }
                    } else if (state instanceof PaymentViewModel.PaymentEvent.OnPrivacyConditions) {
                        TextView textAgreementPrivacy = ((CheckBoxFormBinding2) paymentFragment.getBinding()).messageText;
                        Intrinsics.checkNotNullExpressionValue(textAgreementPrivacy, "binding.textAgreementPrivacy");
                        String text = ((PaymentViewModel.PaymentEvent.OnPrivacyConditions) state).getPrivacyContent();
                        if (text != null) {
                            textAgreementPrivacy.setText(HtmlHelper.htmlFormatter.fromHtml(text));
                        }
                    }
                }
                break;
            // Dowry data is handed to the fragment unchanged, and the cast to List is unchecked.
            case 2:
                ((DowryFragment) this.fragment).onDowryData((List) obj);
                break;
            case 3:
                LeaderBoardMonthlyFragment leaderBoardMonthlyFragment = (LeaderBoardMonthlyFragment) this.fragment;
                LeaderBoardViewModel.RankEvent rankEvent = (LeaderBoardViewModel.RankEvent) obj;
                Objects.requireNonNull(leaderBoardMonthlyFragment);
                // Only OnGetRanks events update the screen; any other RankEvent returns without
                // touching the views.
                if (rankEvent instanceof LeaderBoardViewModel.RankEvent.OnGetRanks) {
                    List<RankRecord> records = ((LeaderBoardViewModel.RankEvent.OnGetRanks) rankEvent).rankResponses.getMonthlyRecords();
                    RecyclerContentBinding this_with = (RecyclerContentBinding) leaderBoardMonthlyFragment.getBinding();
                    // First, second and third places fill the podium views
                    RankRecord leaderBoardEntry1 = null;
                    // Linear search for the first record with rank 1. Records whose rank is null
                    // are skipped, and later records with the same rank are ignored.
                    for (RankRecord record : records) {
                        Integer rank = record.getRank();
                        if (rank != null && rank.intValue() == 1) {
                            leaderBoardEntry1 = record;
                            break;
                        }
                    }
                    // Second and third place are looked up only when a first place exists. With no
                    // rank-1 record, all six podium views keep their old text.
                    if (leaderBoardEntry1 != null) {
                        this_with.titleView.setText(leaderBoardEntry1.getCustomerName());
                        this_with.subtitleView.setText(String.valueOf(leaderBoardEntry1.getPoints()));
                        RankRecord leaderBoardEntry2 = null;
                        for (RankRecord record : records) {
                            Integer rank2 = record.getRank();
                            if (rank2 != null && rank2.intValue() == 2) {
                                leaderBoardEntry2 = record;
                                break;
                            }
                        }
                        if (leaderBoardEntry2 != null) {
                            this_with.headerView.setText(leaderBoardEntry2.getCustomerName());
                            this_with.footerView.setText(String.valueOf(leaderBoardEntry2.getPoints()));
                        }
                        RankRecord leaderBoardEntry3 = null;
                        for (RankRecord record : records) {
                            Integer rank3 = record.getRank();
                            if (rank3 != null && rank3.intValue() == 3) {
                                leaderBoardEntry3 = record;
                                break;
                            }
                        }
                        if (leaderBoardEntry3 != null) {
                            this_with.statusView.setText(leaderBoardEntry3.getCustomerName());
                            this_with.actionView.setText(String.valueOf(leaderBoardEntry3.getPoints()));
                        }
                    }
                    // The adapter gets the list positions after the first three, not the records
                    // ranked above 3. The podium and the list are therefore disjoint only when
                    // records arrive in rank order. For 5 records it receives indexes 3 and 4, and
                    // with 3 or fewer records the adapter is not updated at all.
                    if (records.size() > 3) {
                        ((LeaderBoardEntryAdapter) leaderBoardMonthlyFragment.getAdapter()).submitList(records.subList(3, records.size()));
                        return;
                    }
                    return;
                }
                return;
            default:
                // Any type other than 0 to 3 lands here. The emitted CountrySelection is first
                // bound to the layout, then the labels, currency rows and flag texts are rebuilt
                // from it.
                ChooseLanguageSettingsFragment this$04 = (ChooseLanguageSettingsFragment) this.fragment;
                CountrySelection countrySelection = (CountrySelection) obj;
                ((FragmentChooseLanguageBinding) this$04.getBinding()).setState(countrySelection);
                // str2 is reused below for the country code and then for the language label. Each
                // path assigns it before it is shown, so this initial value never reaches the
                // screen.
                String str2 = "";
                Language language = countrySelection.getLanguage();
                // A missing language or language code falls back to the device's default language,
                // so the labels follow the device locale until a language is chosen.
                if (language == null || (str2 = language.getIsocode()) == null) {
                    str = Locale.getDefault().getLanguage();
                } else {
                    str = str2;
                }

                Locale locale = new Locale(str);

                String string = locale.getLanguage();
                Intrinsics.checkNotNullExpressionValue(string, "locale.language");
                // Lower-casing with Locale.ROOT avoids locale-specific case rules, so the switch
                // below compares plain ASCII codes.
                String lowerCase = string.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(Locale.ROOT)");
                String[] strings;
                // The switch matches String hash codes and then confirms with equals: 3241 is
                // "en".hashCode() (101*31 + 110), 3276 is "fr", 3518 is "nl" and 3710 is "tr". A
                // code with a colliding hash but different text, or any other language, gets the
                // German labels.
                switch (lowerCase.hashCode()) {
                    case 3241:
                        if (lowerCase.equals("en")) {
                            // Each array holds six labels in a fixed order: screen title, question
                            // text, country prompt, language prompt, currency label and done
                            // button. The indexes used below depend on that order.
                            strings = new String[]{"Region & Language", "Which country/region and language would you like to shop in?", "Select Delivery Country", "Select Language", "Currency:", "Done"};
                            break;
                        }
                        strings = new String[]{"Region & Sprache", "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?", "Lieferland Auswählen", "Sprache Auswählen", "Währung:", "OK"};
                        break;
                    case 3276:
                        if (lowerCase.equals("fr")) {
                            strings = new String[]{"Région & Langue", "Dans quel pays/région et dans quelle langue souhaitez-vous faire vos achats?", "Sélectionner le pays de Livraison", "Choisir Langues", "Monnaie:", "Terminé"};
                            break;
                        }
                        strings = new String[]{"Region & Sprache", "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?", "Lieferland Auswählen", "Sprache Auswählen", "Währung:", "OK"};
                        break;
                    case 3518:
                        if (lowerCase.equals("nl")) {
                            strings = new String[]{"Regio & Taal", "In welk land/regio en in welke taal wil je winkelen?", "Selecteer Een Land", "Taal Selecteren", "Valuta:", "Klaar"};
                            break;
                        }
                        strings = new String[]{"Region & Sprache", "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?", "Lieferland Auswählen", "Sprache Auswählen", "Währung:", "OK"};
                        break;
                    case 3710:
                        if (lowerCase.equals("tr")) {
                            strings = new String[]{"Bölge & Dil", "Hangi ülke/bölge ve dilde alışveriş yapmak istersiniz?", "Teslimat Ülkesi Seçiniz", "Dil Seçiniz", "Para Birimi:", "Tamam"};
                            break;
                        }
                        strings = new String[]{"Region & Sprache", "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?", "Lieferland Auswählen", "Sprache Auswählen", "Währung:", "OK"};
                        break;
                    default:
                        strings = new String[]{"Region & Sprache", "In welchem Land/Region und in welcher Sprache würden Sie gerne einkaufen?", "Lieferland Auswählen", "Sprache Auswählen", "Währung:", "OK"};
                        break;
                }
                FragmentChooseLanguageBinding fragmentChooseLanguageBinding = (FragmentChooseLanguageBinding) this$04.getBinding();
                fragmentChooseLanguageBinding.titleText.setText(strings[0]);
                fragmentChooseLanguageBinding.descText.setText(strings[1]);
                fragmentChooseLanguageBinding.selectCountry.setText(strings[2]);
                fragmentChooseLanguageBinding.selectLanguage.setText(strings[3]);
                fragmentChooseLanguageBinding.currencyTitleText.setText(strings[4]);
                fragmentChooseLanguageBinding.doneButton.setText(strings[5]);
                // Old currency rows are removed before new ones are inflated, so each emission
                // rebuilds the list instead of appending to it.
                LayoutInflater from = LayoutInflater.from(fragmentChooseLanguageBinding.llCurrencies.getContext());
                ((FragmentChooseLanguageBinding) this$04.getBinding()).llCurrencies.removeAllViews();
                Iterable<Currency> iterable = countrySelection.getCurrencies();
                // A null currency collection leaves the container empty.
                if (iterable != null) {
                    for (Currency currency : iterable) {
                        LinearLayout llCurrencies = ((FragmentChooseLanguageBinding) this$04.getBinding()).llCurrencies;
                        // Inflated with attachToRoot false and then added explicitly below, so
                        // each row is added exactly once.
                        ViewDataBinding inflate = DataBindingUtil.inflate(from, 2131558699, llCurrencies, false);
                        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, binding.llCurrencies, false)");
                        ProductItemBaseBinding productItemBaseBinding = (ProductItemBaseBinding) inflate;
                        productItemBaseBinding.setItem(currency);
                        // Every row starts unselected. A tap goes to a ClickHandler of type 4,
                        // whose default branch passes that currency to the view model's setRegion.
                        productItemBaseBinding.setSelected(Boolean.FALSE);
                        ((FragmentChooseLanguageBinding) this$04.getBinding()).llCurrencies.addView(productItemBaseBinding.getRoot());
                        productItemBaseBinding.getRoot().setOnClickListener(new ClickHandler(this$04, currency, 4));
                    }
                }

                TextView countryFlagView = ((FragmentChooseLanguageBinding) this$04.getBinding()).countryFlag;
                AvailableCountry availableCountry = countrySelection.getCountry();
                // When a country code is present, its name is shown in the selected language; for
                // example, code "FR" under locale "en" gives "France". The app preference fallback
                // inside covers a country that is null on the second read. Without a code, a fixed
                // string resource is shown.
                if ((availableCountry != null ? availableCountry.getIsocode() : null) != null) {
                    AvailableCountry availableCountry2 = countrySelection.getCountry();
                    if (availableCountry2 == null || (str2 = availableCountry2.getIsocode()) == null) {
                        str2 = this$04.getAppPref().getCountry();
                    }
                    string = new Locale("", str2).getDisplayCountry(locale);
                } else {
                    string = this$04.requireContext().getResources().getString(2131951821);
                }
                countryFlagView.setText(string);
                TextView languageFlagView = ((FragmentChooseLanguageBinding) this$04.getBinding()).languageFlag;
                Language language2 = countrySelection.getLanguage();
                if ((language2 != null ? language2.getIsocode() : null) != null) {
                    Language language3 = countrySelection.getLanguage();
                    if (language3 == null || (str2 = language3.getIsocode()) == null) {
                        str2 = this$04.getAppPref().getLanguage();
                    }
                    // The language name is spelled in the selected locale itself; for example,
                    // "fr" gives "français".
                    string = new Locale(str2).getDisplayLanguage(locale);
                    Intrinsics.checkNotNullExpressionValue(string, "Locale(state.language?.i…etDisplayLanguage(locale)");
                    // Capitalize the first letter of the language name
                    if (string.length() > 0) {
                        char charAt = Character.toUpperCase(string.charAt(0));
                        String substring = string.substring(1);
                        Intrinsics.checkNotNullExpressionValue(substring, "this as java.lang.String).substring(startIndex)");
                        str2 = charAt + substring;
                    } else {
                        str2 = string;
                    }
                } else {
                    // When no language code is present, a fixed string resource is used for the
                    // language label.
                    str2 = this$04.requireContext().getResources().getString(2131952137);
                }
                languageFlagView.setText(str2);
                return;
        }
    }
}
