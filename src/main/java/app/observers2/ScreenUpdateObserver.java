/*
 * A LiveData Observer shared by three screens, where kind chooses how onChanged casts the held
 * object and the new value. Kind 0 keeps only valid, unused game coupons and shows either that
 * list or an empty-state title. Kind 1 consumes a link once by clearing its LiveData and then
 * navigating. Every other kind moves a Huawei map camera onto a selected store, or back to the
 * bounds held by the activity's bounds builder when the selection is null. The held object's class
 * must match kind, as each branch casts it without checking.
 */
package app.observers2;

import android.view.View;
import android.webkit.WebView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.huawei.hms.maps.CameraUpdate;
import com.huawei.hms.maps.CameraUpdateFactory;
import com.huawei.hms.maps.HuaweiMap;
import com.huawei.hms.maps.model.LatLng;
import com.huawei.hms.maps.model.LatLngBounds;

import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import app.coupon.GameCoupon;
import app.databinding.MapToolbarBinding;
import app.databinding.RecyclerBinding;
import app.databinding.WebPairBinding;
import app.gift.Link;
import logging.ErrorLogger;
import vm.NavRouter;

import kotlin.jvm.internal.Intrinsics;

import net.galviza.client.karacaeu.base.view.BaseViewModelFragment;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.GeoPoint;
import net.galviza.client.karacaeu.data.modeleu.storeresponse.StoreEU;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCoupons;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsAdapter;
import net.galviza.client.karacaeu.ui.account.coupons.DiscountCouponsViewModel;
import net.galviza.client.karacaeu.ui.campaigns.CampaignsDetailFragment;
import net.galviza.client.karacaeu.ui.store.map.HmsMapActivity;

public final class ScreenUpdateObserver implements Observer {

    // Selects which screen the observed value is applied to.
    public final int kind;
    /**
     * Typed as Object because the branches hold unrelated classes: a coupons fragment, a campaign
     * detail fragment or a map activity.
     */
    public final Object primary;

    public void onChanged(Object obj2) {
        switch(kind) {
            case 0:
                BaseViewModelFragment baseViewModelFragment = (DiscountCoupons) primary;
                DiscountCouponsViewModel.UiState uiStateVar = (DiscountCouponsViewModel.UiState) obj2;
                Objects.requireNonNull(baseViewModelFragment);
                if(uiStateVar instanceof DiscountCouponsViewModel.UiState.OnDiscountData) {
                    // A coupon passes only when isValid is exactly TRUE and isUsed is exactly
                    // FALSE, so a null flag drops it. Example: {valid TRUE, used null} is dropped
                    // and {TRUE, FALSE} is kept.
                    List<GameCoupon> filteredList = ((DiscountCouponsViewModel.UiState.OnDiscountData) uiStateVar).getGameCoupons().stream().filter(couponVar2 -> couponVar2.getIsValid() != null && Intrinsics.areEqual(couponVar2.getIsValid(), Boolean.TRUE) && couponVar2.getIsUsed() != null && Intrinsics.areEqual(couponVar2.getIsUsed(), Boolean.FALSE)).collect(Collectors.toList());
                    // With no coupon left, the title text is shown and the adapter's list is
                    // cleared.
                    if(filteredList.isEmpty()) {
                        ((RecyclerBinding) baseViewModelFragment.getBinding()).titleText.setVisibility(View.VISIBLE);
                        RecyclerView.Adapter emptyAdapter = ((RecyclerBinding) baseViewModelFragment.getBinding()).recyclerView.getAdapter();
                        if(emptyAdapter instanceof DiscountCouponsAdapter) {
                            ((DiscountCouponsAdapter) emptyAdapter).submitList(filteredList);
                        }
                    } else {
                        ((RecyclerBinding) baseViewModelFragment.getBinding()).titleText.setVisibility(View.GONE);
                        RecyclerView.Adapter adapter = ((RecyclerBinding) baseViewModelFragment.getBinding()).recyclerView.getAdapter();
                        // A missing adapter, or one of another type, gives null and the submit is
                        // skipped, but the title has already been hidden.
                        DiscountCouponsAdapter discountAdapter = adapter instanceof DiscountCouponsAdapter ? (DiscountCouponsAdapter) adapter : null;
                        if(discountAdapter != null) {
                            discountAdapter.submitList(filteredList);
                        }
                    }
                }
                return;
            case 1:
                CampaignsDetailFragment campaignsDetailFragment = (CampaignsDetailFragment) primary;
                Link linkVar = (Link) obj2;
                Objects.requireNonNull(campaignsDetailFragment);
                // Null values are skipped.
                if(linkVar != null) {
                    // Clearing the stored link before navigating means an observer that attaches
                    // later receives null instead of this link, so each link triggers navigation
                    // once.
                    campaignsDetailFragment.getViewModel().linkLiveData.setValue(null);
                    NavRouter.Navigator navigatorVar = NavRouter.instance;
                    WebView webView = ((WebPairBinding) campaignsDetailFragment.getBinding()).primaryWeb;
                    Intrinsics.checkNotNullExpressionValue(webView, "binding.wvCampaignsDetail");
                    // requireActivity throws if the fragment is no longer attached when the link
                    // arrives.
                    navigatorVar.navigateByLinkType(webView, linkVar, null, campaignsDetailFragment.getAltarexPref(), campaignsDetailFragment.requireActivity());
                }
                return;
            default:
                HmsMapActivity hmsMapActivityVar = (HmsMapActivity) primary;
                StoreEU storeEUVar = (StoreEU) obj2;
                // Fails with an exception naming this$0 when the held map activity is null.
                Intrinsics.checkNotNullParameter(hmsMapActivityVar, "this$0");
                if(storeEUVar != null) {
                    View root = ((MapToolbarBinding) hmsMapActivityVar.getBinding()).header.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root, "binding.itemSelectedStore.root");
                    root.setVisibility(View.VISIBLE);
                    GeoPoint geoPointAux = storeEUVar.getGeoPoint();
                    // A missing geo point or a null coordinate falls back to 0.0, so a store with
                    // no location sends the camera to latitude 0, longitude 0.
                    double douleValAux = 0.0D;
                    Double latitudeAux;
                    double doubleValue;
                    if(geoPointAux != null && (latitudeAux = geoPointAux.getLatitude()) != null) {
                        doubleValue = latitudeAux;
                    } else {
                        doubleValue = 0.0;
                    }
                    GeoPoint geoPointAux2 = storeEUVar.getGeoPoint();
                    if(geoPointAux2 != null) {
                        Double doubleValAux2 = geoPointAux2.getLongitude();
                        if(doubleValAux2 != null) {
                            douleValAux = doubleValAux2;
                        }
                    }
                    // Zoom level 16 is fixed for every store selection.
                    CameraUpdate newLatLngZoom = CameraUpdateFactory.newLatLngZoom(new LatLng(doubleValue, douleValAux), 16.0f);
                    HuaweiMap huaweiMap = hmsMapActivityVar.mMap;
                    // Until mMap is assigned, this path throws
                    // UninitializedPropertyAccessException after the store header has already been
                    // made visible.
                    if(huaweiMap != null) {
                        huaweiMap.animateCamera(newLatLngZoom);
                        return;
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                }
                // With no store selected, the camera fits the builder's bounds with 100 pixels of
                // padding. Any exception in this block, including the uninitialized-map one, is
                // only logged and skips hiding the header.
                try {
                    LatLngBounds.Builder builder = hmsMapActivityVar.getBoundsBuilder();
                    CameraUpdate newLatLngBounds = CameraUpdateFactory.newLatLngBounds(builder != null ? builder.build() : null, 100);
                    HuaweiMap huaweiMap2 = hmsMapActivityVar.mMap;
                    if(huaweiMap2 != null) {
                        huaweiMap2.animateCamera(newLatLngBounds);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mMap");
                        throw null;
                    }
                    View root2 = ((MapToolbarBinding) hmsMapActivityVar.getBinding()).header.getRoot();
                    Intrinsics.checkNotNullExpressionValue(root2, "binding.itemSelectedStore.root");
                    // INVISIBLE keeps the header's space in the layout, unlike GONE.
                    root2.setVisibility(View.INVISIBLE);
                } catch(Exception e) {
                    ErrorLogger.logException(e);
                }
                return;
        }

    }

    /**
     * Any kind other than 0 or 1 selects the map branch.
     */
    public ScreenUpdateObserver(Object primary, int kind) {
        this.kind = kind;
        this.primary = primary;
    }

}
