/*
 * Routes LiveData emissions to one of four fragment screens, picked by the kind number given at
 * construction: 0 a CampaignsDetailBottomSheetFragment, 1 a LeaderBoardContestFragment, 2 a
 * TopLandingFragment, and any other value a SearchFragment. onChanged casts both the host and the
 * emitted value to the types its branch expects, so a kind that doesn't match the host or the
 * LiveData throws ClassCastException on the first emission. The campaign branch consumes a Link
 * and hands it to the navigator. The leaderboard branch fills three podium slots and a list. The
 * search branch updates its views, then reports the search to three event sinks, skipping each one
 * whose singleton is null.
 */
package app.campaign;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebView;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.appevents.AppEventsLogger;
import com.seltanor.Seltanor;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import app.analytics.AnalyticsTracker;
import app.databinding.RecyclerContentBinding;
import app.databinding.SearchFragmentBinding;
import app.databinding.WebViewPageBinding;
import app.gamerank.RankRecord;
import app.game.LeaderBoardEntryAdapter;
import app.gift.Link;
import app.search.model.SearchPage;
import app.search.model.SearchProduct;
import app.search.model.SearchResult;

import analytics.AppEventsHolder;
import config.AppConfig;
import prefs.AppPreferences;
import user.UserProfile;
import kotlin.jvm.internal.Intrinsics;
import vm.NavRouter;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailBottomSheetFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardContestFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;
import net.galviza.client.karacaeu.ui.home.homev2.ProductHomeAdapter;
import net.galviza.client.karacaeu.ui.landing.TopLandingFragment;
import net.galviza.client.karacaeu.ui.search.SearchAdapter;
import net.galviza.client.karacaeu.ui.search.SearchFragment;
import net.galviza.client.karacaeu.ui.search.SearchViewModel;
import net.galviza.client.karacaeu.util.EventHelper;

public final class ViewStateObserver implements Observer {

    /**
     * Selects the switch branch in onChanged and fixes which host type this observer casts to.
     */
    public final int kind;
    /**
     * Read on every emission and cast each time, so it must stay the fragment type that matches
     * kind.
     */
    public final Fragment host;

    public ViewStateObserver(Fragment host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public void onChanged(Object state) {
        switch (this.kind) {
            case 0: {
                // A null link is ignored, so emitting null is a no-op for this branch.
                CampaignsDetailBottomSheetFragment sheet = (CampaignsDetailBottomSheetFragment) this.host;
                Link link = (Link) state;
                Objects.requireNonNull(sheet);
                if (link != null) {
                    // Resets the LiveData to null before navigating. A later redelivery, such as
                    // after the view is recreated, then hands this observer null, which the check
                    // above skips, so each link is followed once.
                    sheet.getViewModel().linkLiveData.setValue(null);
                    NavRouter.Navigator navigator = NavRouter.navigator;
                    WebView webView = ((WebViewPageBinding) sheet.getBinding()).footerWebView;
                    Intrinsics.checkNotNullExpressionValue(webView, "binding.wvCampaignsDetail");
                    AppPreferences pref = sheet.appPref;
                    // An unset appPref throws UninitializedPropertyAccessException; the throw null
                    // after it never runs.
                    if (pref == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("appPref");
                        throw null;
                    }
                    // Receives the bound WebView, the link, a null third argument, the preferences
                    // and the activity; requireActivity throws if the sheet is detached.
                    navigator.navigateByLinkType(webView, link, null, pref, sheet.requireActivity());
                }
                return;
            }
            case 1: {
                LeaderBoardContestFragment fragment = (LeaderBoardContestFragment) this.host;
                LeaderBoardViewModel.RankEvent event = (LeaderBoardViewModel.RankEvent) state;
                Objects.requireNonNull(fragment);
                // Every other event, and a null one, leaves the views unchanged.
                if (event instanceof LeaderBoardViewModel.RankEvent.OnGetRanks) {
                    List<RankRecord> records = ((LeaderBoardViewModel.RankEvent.OnGetRanks) event).rankResponses.getContestRecords();
                    RecyclerContentBinding binding = (RecyclerContentBinding) fragment.getBinding();

                    // First place
                    Iterator<RankRecord> it1 = records.iterator();
                    RankRecord first = null;
                    while (it1.hasNext()) {
                        RankRecord rec = it1.next();
                        Integer rank = rec.getRank();
                        if (rank != null && rank == 1) {
                            first = rec;
                            break;
                        }
                    }
                    if (first != null) {
                        binding.titleView.setText(first.getCustomerName());
                        binding.subtitleView.setText(String.valueOf(first.getPoints()));
                    }

                    // Second place
                    Iterator<RankRecord> it2 = records.iterator();
                    RankRecord second = null;
                    while (it2.hasNext()) {
                        RankRecord rec = it2.next();
                        Integer rank = rec.getRank();
                        if (rank != null && rank == 2) {
                            second = rec;
                            break;
                        }
                    }
                    if (second != null) {
                        binding.headerView.setText(second.getCustomerName());
                        binding.footerView.setText(String.valueOf(second.getPoints()));
                    }

                    // Third place
                    Iterator<RankRecord> it3 = records.iterator();
                    RankRecord third = null;
                    while (it3.hasNext()) {
                        RankRecord rec = it3.next();
                        Integer rank = rec.getRank();
                        if (rank != null && rank == 3) {
                            third = rec;
                            break;
                        }
                    }
                    if (third != null) {
                        binding.statusView.setText(third.getCustomerName());
                        binding.actionView.setText(String.valueOf(third.getPoints()));
                    }

                    // Rest of the list
                    int size = records.size();
                    // The rest is cut by position, not by rank: with five records, indexes 3 and 4
                    // go to the adapter whatever their rank values. With three or fewer records
                    // the adapter is not called and keeps its previous list.
                    if (size > 3) {
                        Object adapterObj = fragment.getRankAdapter();
                        ((LeaderBoardEntryAdapter) adapterObj).submitList(records.subList(3, size));
                    }
                }
                return;
            }
            case 2: {
                TopLandingFragment fragment = (TopLandingFragment) this.host;
                HomePageViewModel.HomeEvent event = (HomePageViewModel.HomeEvent) state;
                Objects.requireNonNull(fragment);
                boolean isDataEvent = event instanceof HomePageViewModel.HomeEvent.OnData;
                return;
            }
            // Any kind other than 0, 1 or 2 lands here, so the host must be a SearchFragment.
            default: {
                SearchFragment fragment = (SearchFragment) this.host;
                SearchViewModel.SearchState state2 = (SearchViewModel.SearchState) state;
                Objects.requireNonNull(fragment);
                // Idle shows the spinner, hides the results and clears the adapter. The instanceof
                // check skips the clear when the RecyclerView has no SearchAdapter.
                if (state2 instanceof SearchViewModel.SearchState.Idle) {
                    ((SearchFragmentBinding) fragment.getBinding()).progressBar.setVisibility(View.VISIBLE);
                    ((SearchFragmentBinding) fragment.getBinding()).rvSearchResults.setVisibility(View.GONE);
                    RecyclerView.Adapter itemAdapter = ((SearchFragmentBinding) fragment.getBinding()).rvSearchResults.getAdapter();
                    SearchAdapter adapter2 = itemAdapter instanceof SearchAdapter ? (SearchAdapter) itemAdapter : null;
                    if (adapter2 != null) {
                        adapter2.submitList(null);
                    }
                } else if (state2 instanceof SearchViewModel.SearchState.OnSearchData) {
                    String query2 = ((SearchViewModel.SearchState.OnSearchData) state2).getQuery();
                    SearchResult res = ((SearchViewModel.SearchState.OnSearchData) state2).getResult();
                    // A null result counts as 0 hits in the custom event.
                    Integer count = res != null ? res.count() : 0;
                    AppPreferences pref = fragment.getAppPref();
                    FragmentActivity activity = fragment.requireActivity();
                    Intrinsics.checkNotNullExpressionValue(activity, "requireActivity()");
                    // Throws if the query is null, before the properties map is built.
                    Intrinsics.checkNotNullParameter(query2, "term");
                    HashMap<String, String> props = new HashMap<String, String>();
                    props.put("OM.OSS", query2);
                    props.put("OM.OSSR", String.valueOf(count));
                    props.put("OM.AppVersion", "1.6.9");
                    props.put("OM.p_lng", pref.getLanguage());
                    AppConfig.Companion companion = AppConfig.companion;
                    props.put("OM.p_site", AppConfig.site);
                    props.put("OM.p_shippingCountry", pref.getCountry());
                    UserProfile user = AppConfig.userProfile;
                    String visitor;
                    // Takes the visitor id from the global user profile first and falls back to
                    // the preferences; a null or empty id leaves the key out of the map.
                    if (user == null || (visitor = user.getVisitorId()) == null) {
                        visitor = pref.getVisitorId();
                    }
                    if (visitor != null && visitor.length() != 0) {
                        props.put("OM.exVisitorID", visitor);
                    }
                    // CallAPI may return null, in which case the custom "search" event is skipped
                    // and the screen is still updated below.
                    Seltanor vl = Seltanor.CallAPI();
                    if (vl != null) {
                        vl.customEvent("search", props, activity);
                    }
                    ListAdapter adapterObj = fragment.getAdapter();
                    SearchResult result = ((SearchViewModel.SearchState.OnSearchData) state2).getResult();
                    // An empty query is passed to collectItems as true, and the results list is
                    // then hidden even though the adapter got the items.
                    boolean isEmptyQuery = ((CharSequence) ((SearchViewModel.SearchState.OnSearchData) state2).getQuery()).length() == 0;
                    adapterObj.submitList(result != null ? result.collectItems(isEmptyQuery) : null);
                    boolean isEmpty = ((CharSequence) ((SearchViewModel.SearchState.OnSearchData) state2).getQuery()).length() == 0;
                    ((SearchFragmentBinding) fragment.getBinding()).rvSearchResults.setVisibility(isEmpty ? View.GONE : View.VISIBLE);
                    ((SearchFragmentBinding) fragment.getBinding()).progressBar.setVisibility(View.GONE);

                    SearchResult temp = ((SearchViewModel.SearchState.OnSearchData) state2).getResult();
                    SearchPage<SearchProduct> productPage;
                    Collection<SearchProduct> pageData2;
                    if (temp != null && (productPage = temp.getProducts()) != null) {
                        pageData2 = productPage.getData();
                    } else {
                        pageData2 = null;
                    }

                    // determine if search yields no items (for recommendation display)
                    boolean searchEmpty = pageData2 == null || pageData2.isEmpty();
                    View recomContainer = ((SearchFragmentBinding) fragment.getBinding()).includeAdvice.getRoot();
                    boolean showRecom = searchEmpty && ((ProductHomeAdapter) fragment.getAdviceAdapter()).getItemCount() > 0;
                    recomContainer.setVisibility(showRecom ? View.VISIBLE : View.GONE);
                    boolean showLast = searchEmpty && ((ProductHomeAdapter) fragment.getLastSeenAdapter()).getItemCount() > 0;
                    ((SearchFragmentBinding) fragment.getBinding()).includeLastSeen.getRoot()
                            .setVisibility(showLast ? View.VISIBLE : View.GONE);

                    // Analytics logging
                    String term = ((SearchViewModel.SearchState.OnSearchData) state2).getQuery();
                    SearchResult res2 = ((SearchViewModel.SearchState.OnSearchData) state2).getResult();
                    SearchPage<SearchProduct> page;
                    List<SearchProduct> products;
                    if (res2 != null && (page = res2.getProducts()) != null) {
                        products = page.getData();
                    } else {
                        products = null;
                    }

                    Intrinsics.checkNotNullParameter(term, "term");
                    AnalyticsTracker tracker = EventHelper.tracker;
                    // With no tracker, no analytics event is sent and the Facebook event below
                    // still runs.
                    if (tracker != null) {
                        Object items = null;
                        if (products != null) {
                            // Builds one Bundle per product with its code, title, zero-based
                            // position and price, under key names supplied by the tracker. The pos
                            // < 0 test catches int wraparound of the index. When products is null,
                            // items and item_count stay null.
                            ArrayList<Bundle> bundles = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(products, 10));
                            int index = 0;
                            for (SearchProduct prod : products) {
                                int pos = index++;
                                if (pos < 0) {
                                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                                    throw null;
                                }
                                bundles.add(BundleKt.bundleOf(
                                        new Pair<>(tracker.getItemIdKey(), prod.getProductCode()),
                                        new Pair<>(tracker.getItemNameKey(), prod.getTitle()),
                                        new Pair<>(tracker.getIndexKey(), pos),
                                        new Pair<>(tracker.getPriceKey(), prod.getPrice())
                                ));
                            }
                            items = CollectionsKt.toList(bundles);
                        }
                        String eventName = tracker.searchEventName();
                        Bundle params = BundleKt.bundleOf(
                                new Pair<>(tracker.getSearchTermKey(), term),
                                new Pair<>(tracker.getItemsKey(), items),
                                new Pair<>("item_count", products != null ? Integer.valueOf(products.size()) : null)
                        );
                        tracker.logEvent(eventName, params);
                    }

                    String query3 = ((SearchViewModel.SearchState.OnSearchData) state2).getQuery();
                    // true only when the result, its product page and its data list are all
                    // non-null and the list has at least one element; this becomes fb_success.
                    boolean hasProducts = false;
                    SearchResult result2 = ((SearchViewModel.SearchState.OnSearchData) state2).getResult();
                    if (result2 != null) {
                        SearchPage<SearchProduct> page3 = result2.getProducts();
                        if (page3 != null) {
                            Collection<?> coll = page3.getData();
                            if (coll != null) {
                                hasProducts = !coll.isEmpty();
                            }
                        }
                    }
                    Intrinsics.checkNotNullParameter(query3, "query");
                    Bundle params2 = new Bundle();
                    params2.putString("fb_content_type", "query");
                    params2.putString("fb_search_string", query3);
                    params2.putBoolean("fb_success", hasProducts);
                    // A null logger skips the Facebook search event.
                    AppEventsLogger logger = AppEventsHolder.logger;
                    if (logger != null) {
                        logger.logEvent("fb_mobile_search", params2);
                    }
                }
                return;
            }
        }
    }
}
