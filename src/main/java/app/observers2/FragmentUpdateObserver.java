/*
 * One LiveData Observer class serves several fragments, and the kind value passed to the
 * constructor chooses which branch of onChanged casts the held fragment and the new value to their
 * concrete types. Kind 1 fills a leaderboard podium with the records ranked 1 to 3 and gives the
 * remaining records to the rank adapter. Kind 2 hands FAQ groups to the FAQ adapter. Kind 3
 * rebuilds the complementary-products panel of a product detail screen. A kind that does not match
 * the fragment's class fails with ClassCastException on the first value.
 */
package app.observers2;

import android.text.Html;
import android.view.LayoutInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Observer;

import app.basket.note.NavigationClickListener;
import app.basket.note.SelectionClickListener;
import app.databinding.CheckableItemBinding;
import app.databinding.ProductDetailBinding;
import app.databinding.ProductDetailBinding6;
import app.databinding.RecyclerContentBinding;
import app.game.LeaderBoardEntryAdapter;
import app.gamerank.RankRecord;
import app.model3.ComplementaryProduct;
import app.model3.ComplementaryState;
import app.productdetail.ProductOptionCheckListener;
import app.ui.handlers.ClickHandler;
import app.ui.listeners2.ClickActionListener;

import faq.FaqAdapter;

import java.util.List;
import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel;
import net.galviza.client.karacaeu.ui.game.LeaderBoardDailyFragment;
import net.galviza.client.karacaeu.ui.game.LeaderBoardViewModel;
import net.galviza.client.karacaeu.ui.home.homev2.HomePageViewModel;
import net.galviza.client.karacaeu.ui.others.faq.FaqMenuFragment;
import net.galviza.client.karacaeu.ui.others.faq.FaqViewModel;
import net.galviza.client.karacaeu.ui.productDetail.ProductDetailFragment;
import net.galviza.client.karacaeu.ui.search.SearchFragment;

public final class FragmentUpdateObserver implements Observer {

    // Selects which fragment the observed value is applied to.
    public final int kind;
    /**
     * Held for the observer's whole lifetime; its concrete class must match kind, because each
     * branch casts it without checking.
     */
    public final BaseViewModelFragment fragment;

    /**
     * Called by LiveData with each new value; obj must be the event or state type that the chosen
     * branch expects, or the cast throws.
     */
    public void onChanged(Object obj) {
        switch(kind) {
            case 0:
                DiscountCoupons discountCoupons = (DiscountCoupons) fragment;
                DiscountCouponsViewModel.UiState uiStateVar = (DiscountCouponsViewModel.UiState) obj;
                // Throws NullPointerException when the observer was built with a null fragment.
                Objects.requireNonNull(discountCoupons);
                boolean isDiscountData = uiStateVar instanceof DiscountCouponsViewModel.UiState.OnDiscountData;
                return;
            case 1:
                LeaderBoardDailyFragment leaderBoardDailyFragment = (LeaderBoardDailyFragment) fragment;
                LeaderBoardViewModel.RankEvent rankEventVar = (LeaderBoardViewModel.RankEvent) obj;
                Objects.requireNonNull(leaderBoardDailyFragment);
                // Only OnGetRanks events change the screen; any other rank event passes through
                // with no effect.
                if(rankEventVar instanceof LeaderBoardViewModel.RankEvent.OnGetRanks) {
                    // The daily record list is not null-checked, so a null list throws at the
                    // first stream call below.
                    List<RankRecord> list = ((LeaderBoardViewModel.RankEvent.OnGetRanks) rankEventVar).rankResponses.getDailyRecords();
                    RecyclerContentBinding recyclerContentBindingVar = (RecyclerContentBinding) leaderBoardDailyFragment.getBinding();

                    // Podium entries are found by their rank value, not by list position, so an
                    // unsorted list still puts the right names in each slot. A record with a null
                    // rank never matches, and if two records share rank 1 the first one in list
                    // order wins.
                    RankRecord firstItem = list.stream().filter(rankRecordVar -> {
                        Integer rankInteger = rankRecordVar.getRank();
                        return rankInteger != null && rankInteger.intValue() == 1;
                    }).findFirst().orElse(null);

                    // When no record has this rank, the slot's two text views keep whatever they
                    // showed before.
                    if(firstItem != null) {
                        recyclerContentBindingVar.titleView.setText(firstItem.getCustomerName());
                        recyclerContentBindingVar.subtitleView.setText(String.valueOf(firstItem.getPoints()));
                    }

                    RankRecord secondItem = list.stream().filter(rankRecordVar2 -> {
                        Integer rankInteger2;
                        rankInteger2 = rankRecordVar2.getRank();
                        return rankInteger2 != null && rankInteger2.intValue() == 2;
                    }).findFirst().orElse(null);

                    if(secondItem != null) {
                        recyclerContentBindingVar.headerView.setText(secondItem.getCustomerName());
                        recyclerContentBindingVar.footerView.setText(String.valueOf(secondItem.getPoints()));
                    }

                    RankRecord thirdItem = list.stream().filter(rankRecordVar3 -> {
                        Integer rankInteger3 = rankRecordVar3.getRank();
                        return rankInteger3 != null && rankInteger3.intValue() == 3;
                    }).findFirst().orElse(null);

                    if(thirdItem != null) {
                        recyclerContentBindingVar.statusView.setText(thirdItem.getCustomerName());
                        recyclerContentBindingVar.actionView.setText(String.valueOf(thirdItem.getPoints()));
                    }

                    // Everyone after the top three goes into the list below the podium.
                    if(list.size() > 3) {
                        ((LeaderBoardEntryAdapter) leaderBoardDailyFragment.getRankAdapter()).submitList(list.subList(3, list.size()));
                    }

                }
                return;
            case 2:
                FaqMenuFragment faqMenuFragment = (FaqMenuFragment) fragment;
                FaqViewModel.FaqState faqStateVar = (FaqViewModel.FaqState) obj;
                Objects.requireNonNull(faqMenuFragment);
                // Only OnFaqData states are applied; the adapter is read from the fragment's
                // LiveData and cast to FaqAdapter, so that value must be set before FAQ data
                // arrives.
                if(faqStateVar instanceof FaqViewModel.FaqState.OnFaqData) {
                    ((FaqAdapter) faqMenuFragment.getAdapter().getValue()).submitList(((FaqViewModel.FaqState.OnFaqData) faqStateVar).getFaqGroup());
                }
                return;
            case 3:
                ProductDetailFragment productDetailFragment = (ProductDetailFragment) fragment;
                ComplementaryState complementaryStateVar = (ComplementaryState) obj;
                ProductDetailBinding6 productDetailBindingVar = (ProductDetailBinding6) productDetailFragment.getBinding();
                // 0 and 8 are View.VISIBLE and View.GONE, so the info layout is shown when a
                // complementary state exists and hidden when the value is null.
                byte b = complementaryStateVar != null ? (byte) 0 : (byte) 8;
                ((ProductDetailBinding6) productDetailBindingVar).infoLayout.setVisibility(b);
                // The panel is rebuilt for every non-null value: existing item rows are removed
                // before new ones are inflated, so repeated values do not pile up duplicate rows.
                if(complementaryStateVar != null) {
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.setDetail(complementaryStateVar);
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.leftLayout.removeAllViews();
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.titleText.setText(Html.fromHtml(productDetailFragment.getString(R.string.complementary_product_add_text) + complementaryStateVar.buildPriceHtml()));
                    // One inflater, taken from the row container's context, is reused for every
                    // item row.
                    LayoutInflater from = LayoutInflater.from(((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.leftLayout.getContext());
                    List<ComplementaryProduct> list2 = complementaryStateVar.products;
                    // A null product list leaves the panel with only its title and button
                    // listeners and no item rows.
                    if(list2 != null) {
                        for(ComplementaryProduct productVar : list2) {
                            LinearLayoutCompat linearLayoutCompat = ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.leftLayout;
                            // Inflated without attaching to the parent; the row joins the layout
                            // only through the explicit addView call after its text and checkbox
                            // listener are set.
                            CheckableItemBinding checkableItemBindingVar = (CheckableItemBinding) DataBindingUtil.inflate(from, (int) R.layout.cell_complemantary_item, linearLayoutCompat, false);
                            Intrinsics.checkNotNullExpressionValue(checkableItemBindingVar, "inflate(\n               \u2026  false\n                )");
                            checkableItemBindingVar.setModel(productVar);
                            checkableItemBindingVar.titleView.setText(productVar.getNameText());
                            // The bold price text is markup and is parsed so that it renders as
                            // styled text.
                            checkableItemBindingVar.subtitleView.setText(Html.fromHtml(productVar.getBoldPriceText()));
                            // Each checkbox gets its own listener that holds this product and the
                            // fragment.
                            checkableItemBindingVar.checkBox.setOnCheckedChangeListener(new ProductOptionCheckListener(productVar, productDetailFragment));
                            ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.leftLayout.addView(checkableItemBindingVar.getRoot());
                            String productId = productVar.getProductId();
                            // Rows for products with no id get no click handler on their root
                            // layout.
                            if(productId != null) {
                                checkableItemBindingVar.rootLayout.setOnClickListener(new ClickHandler(productId, productDetailFragment, 3));
                            }
                        }
                    }
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.iconView.setOnClickListener(new NavigationClickListener(complementaryStateVar, productDetailFragment, 3));
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.actionIcon.setOnClickListener(new SelectionClickListener(complementaryStateVar, productDetailFragment, 1));
                    ((ProductDetailBinding6) productDetailFragment.getBinding()).pagerSection.arrowIcon.setOnClickListener(new ClickActionListener(complementaryStateVar, productDetailFragment, 2));
                }
                return;
            default:
                // Every kind other than 0 to 3 lands here and casts the fragment to
                // SearchFragment.
                SearchFragment searchFragment = (SearchFragment) fragment;
                HomePageViewModel.HomeEvent homeEventVar = (HomePageViewModel.HomeEvent) obj;
                Objects.requireNonNull(searchFragment);
                boolean isDataEvent = homeEventVar instanceof HomePageViewModel.HomeEvent.OnData;
                return;
        }
    }

    /**
     * kind is not range-checked; any value above 3 selects the search branch.
     */
    public FragmentUpdateObserver(BaseViewModelFragment baseViewModelFragment, int kind) {
        this.kind = kind;
        this.fragment = baseViewModelFragment;
    }

}
