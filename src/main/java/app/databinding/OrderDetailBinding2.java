/*
 * Fills an order-detail screen from one OrderDetailResponse. setOrderDetail stores it and sets
 * dirty bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings pulls totals,
 * status colour, dates, payment type and delivery address out of the response and writes the
 * derived strings to the views. Each getter chain checks its receiver for null first, so a missing
 * part leaves its values null. Four texts are built from resource format strings and go through
 * bindHtmlText; the rest use TextViewBindingAdapter.setText, bindVisibility or loadImageUrl.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.model.DeliveryAddress;
import app.model.DeliveryCost;
import app.model.OrderDetailResponse;
import app.model.SubTotal;
import app.model.TotalDiscounts;
import app.model2.Country2;
import app.order.OrderStatusColor;
import net.galviza.client.karacaeu.base.binding.BindingAdapterKt;
import net.galviza.client.karacaeu.data.modeleu.orderdetail.TotalPrice;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;
import ui.binding.ImageBindingAdapters;

public final class OrderDetailBinding2 extends OrderDetailBinding
{

    /**
     * mapBindings uses these 25 entries to place views at slots 22 to 46 of its 47-slot array;
     * among them only slots 22, 26 and 27 are handed to the base class.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a new order detail and bit 2 a full invalidation; executeBindings tests them
     * through the mask 3.
     */
    public long dirtyFlags;
    /**
     * These fourteen views, taken from slots 8 to 21, are declared here rather than in the base
     * class, and each receives a text in executeBindings.
     */
    @NonNull
    public final TextView deliveryCostView;
    @NonNull
    public final TextView subTotalView;
    @NonNull
    public final TextView totalDiscountView;
    @NonNull
    public final TextView addressTitleView;
    @NonNull
    public final TextView paymentTypeView;
    @NonNull
    public final TextView deliveryPhoneView;
    @NonNull
    public final TextView deliveryNameView;
    @NonNull
    public final TextView orderDateView;
    @NonNull
    public final TextView subtotalView;
    @NonNull
    public final TextView subTotalView2;
    @NonNull
    public final TextView addressView;
    @NonNull
    public final TextView totalPriceView;
    @NonNull
    public final TextView fullNameView;
    @NonNull
    public final TextView addressLineView;

    static 
    {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(0x7f0a0240, 22);
        sViewsWithIds.put(0x7f0a0637, 23);
        sViewsWithIds.put(0x7f0a049e, 24);
        sViewsWithIds.put(0x7f0a0286, 25);
        sViewsWithIds.put(0x7f0a0493, 26);
        sViewsWithIds.put(0x7f0a05e3, 27);
        sViewsWithIds.put(0x7f0a0213, 28);
        sViewsWithIds.put(0x7f0a04c3, 29);
        sViewsWithIds.put(0x7f0a07b0, 30);
        sViewsWithIds.put(0x7f0a0486, 31);
        sViewsWithIds.put(0x7f0a0749, 32);
        sViewsWithIds.put(0x7f0a04e4, 33);
        sViewsWithIds.put(0x7f0a0819, 34);
        sViewsWithIds.put(0x7f0a0492, 35);
        sViewsWithIds.put(0x7f0a0590, 36);
        sViewsWithIds.put(0x7f0a04dd, 37);
        sViewsWithIds.put(0x7f0a07fb, 38);
        sViewsWithIds.put(0x7f0a048d, 39);
        sViewsWithIds.put(0x7f0a07fc, 40);
        sViewsWithIds.put(0x7f0a04b3, 41);
        sViewsWithIds.put(0x7f0a07d3, 42);
        sViewsWithIds.put(0x7f0a04ab, 43);
        sViewsWithIds.put(0x7f0a081a, 44);
        sViewsWithIds.put(0x7f0a04b1, 45);
        sViewsWithIds.put(0x7f0a082a, 46);
    }

    public OrderDetailBinding2(@Nullable DataBindingComponent databindingcomponent, @NonNull View view)
    {
        // 47 is the slot count, so every index the private constructor reads, up to 46, lies
        // inside the array.
        this(databindingcomponent, view, ViewDataBinding.mapBindings(databindingcomponent, view, 47, null, sViewsWithIds));
    }

    private OrderDetailBinding2(DataBindingComponent databindingcomponent, View view, Object bindings[])
    {
        super(databindingcomponent, view, (AppCompatButton)bindings[7], (ConstraintLayout)bindings[22], (EmptyView)bindings[0], (ImageView)bindings[5], (ConstraintLayout)bindings[26], (RecyclerView)bindings[27], 
                (TextView)bindings[6], (TextView)bindings[1], (TextView)bindings[2], (TextView)bindings[3], (TextView)bindings[4]);
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        dirtyFlags = -1L;
        singleStoreButton.setTag(null);
        errorView.setTag(null);
        logoView.setTag(null);
        deliveryCostView = (TextView)bindings[10];
        deliveryCostView.setTag(null);
        subTotalView = (TextView)bindings[11];
        subTotalView.setTag(null);
        totalDiscountView = (TextView)bindings[12];
        totalDiscountView.setTag(null);
        addressTitleView = (TextView)bindings[13];
        addressTitleView.setTag(null);
        paymentTypeView = (TextView)bindings[14];
        paymentTypeView.setTag(null);
        deliveryPhoneView = (TextView)bindings[15];
        deliveryPhoneView.setTag(null);
        deliveryNameView = (TextView)bindings[16];
        deliveryNameView.setTag(null);
        orderDateView = (TextView)bindings[17];
        orderDateView.setTag(null);
        subtotalView = (TextView)bindings[18];
        subtotalView.setTag(null);
        subTotalView2 = (TextView)bindings[19];
        subTotalView2.setTag(null);
        addressView = (TextView)bindings[20];
        addressView.setTag(null);
        totalPriceView = (TextView)bindings[21];
        totalPriceView.setTag(null);
        fullNameView = (TextView)bindings[8];
        fullNameView.setTag(null);
        addressLineView = (TextView)bindings[9];
        addressLineView.setTag(null);
        orderIdView.setTag(null);
        cargoCodeView.setTag(null);
        orderCreatedDateView.setTag(null);
        deliveryDateView.setTag(null);
        paymentTypeView2.setTag(null);
        // invalidateAll comes last, after every view field above has been assigned, since the
        // rebind it requests writes to those fields.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setOrderDetail(@Nullable OrderDetailResponse orderdetailresponse)
    {
        orderDetail = orderdetailresponse;
        synchronized (this)
        {
            // ORing keeps a pending bit 2 from invalidateAll, so a full refresh is not reduced to
            // a partial one.
            dirtyFlags |= 1L;
        }
        // 67 is the variable id that setVariable routes to this setter.
        notifyPropertyChanged(67);
        super.requestRebind();
    }

    @Override
    public final void executeBindings()
    {
        long l;
        synchronized (this)
        {
            // Swapping the flags to zero inside the lock means a setOrderDetail that arrives
            // during this pass sets bit 1 again and triggers another pass.
            l = dirtyFlags;
            dirtyFlags = 0L;
        }
        OrderDetailResponse orderdetailresponse = orderDetail;
        // For example, flags 1 after setOrderDetail or 2 after invalidateAll both make changed
        // non-zero; with neither bit set the views keep their contents.
        long changed = l & 3L;
        String fullName;
        String addressLine;
        String districtCity;
        String createdDateText;
        String statusIconUrl;
        String cargoCodeText;
        Boolean buttonVisible;
        String countryName;
        String paymentTypeText;
        String deliveryDateText;
        String subTotalText;
        String deliveryCostText;
        String totalPriceText;
        String totalDiscountsText;
        String orderId;
        String phone;
        if (changed != 0L)
        {
            OrderStatusColor orderstatuscolor;
            SubTotal subtotal;
            DeliveryCost deliverycost;
            String cargoCode;
            TotalDiscounts totaldiscounts;
            String paymentType;
            String deliveryDate;
            DeliveryAddress deliveryaddress;
            String createdDate;
            TotalPrice totalprice;
            // A null response sets all twelve extracted values to null, which then feed the null
            // checks and formatting below.
            if (orderdetailresponse != null)
            {
                orderstatuscolor = orderdetailresponse.getOrderStatusColor();
                buttonVisible = orderdetailresponse.getCargoTrackable();
                subtotal = orderdetailresponse.getSubTotal();
                deliverycost = orderdetailresponse.getDeliveryCost();
                cargoCode = orderdetailresponse.getCode();
                totaldiscounts = orderdetailresponse.getTotalDiscounts();
                // orderId holds the response's status message, and this is what orderIdView shows.
                orderId = orderdetailresponse.getStatusMessage();
                paymentType = orderdetailresponse.getPaymentType();
                deliveryDate = orderdetailresponse.getPlannedShipmentDateText();
                deliveryaddress = orderdetailresponse.getDeliveryAddress();
                createdDate = orderdetailresponse.getFormattedCreatedDate();
                totalprice = orderdetailresponse.getTotalPrice();
            } else
            {
                totalprice = null;
                orderstatuscolor = null;
                buttonVisible = null;
                subtotal = null;
                deliverycost = null;
                cargoCode = null;
                totaldiscounts = null;
                orderId = null;
                paymentType = null;
                deliveryDate = null;
                deliveryaddress = null;
                createdDate = null;
            }
            statusIconUrl = orderstatuscolor != null ? orderstatuscolor.getStatusIconUrl() : null;
            subTotalText = subtotal != null ? subtotal.getFormattedValue() : null;
            deliveryCostText = deliverycost != null ? deliverycost.getFormattedValue() : null;
            // Each format string is read from the resources of the view that shows it.
            // String.format still formats a null argument, such as a missing cargo code, so these
            // four texts are non-null whenever changed is set.
            cargoCodeText = String.format(cargoCodeView.getResources().getString(0x7f1302a0), cargoCode);
            paymentTypeText = String.format(paymentTypeView2.getResources().getString(0x7f1302b7), paymentType);
            deliveryDateText = String.format(deliveryDateView.getResources().getString(0x7f1302c0), deliveryDate);
            createdDateText = String.format(orderCreatedDateView.getResources().getString(0x7f13029e), createdDate);
            totalDiscountsText = totaldiscounts != null ? totaldiscounts.getFormattedValue() : null;
            String lastName;
            String firstName;
            String street;
            String city;
            String state;
            Country2 country2;
            String postalCode;
            String district;
            // A missing delivery address sets all nine address values to null, including phone,
            // which two views show directly.
            if (deliveryaddress != null)
            {
                phone = deliveryaddress.getPhone();
                lastName = deliveryaddress.getLastName();
                firstName = deliveryaddress.getFirstName();
                street = deliveryaddress.getMainStreet();
                city = deliveryaddress.getTown();
                district = deliveryaddress.getDistrict();
                // state holds the house number, and it is the last piece of the address line built
                // below.
                state = deliveryaddress.getHouseNumber();
                country2 = deliveryaddress.getCountry();
                postalCode = deliveryaddress.getPostalCode();
            } else
            {
                street = null;
                city = null;
                district = null;
                state = null;
                phone = null;
                postalCode = null;
                lastName = null;
                firstName = null;
                country2 = null;
            }
            totalPriceText = totalprice != null ? totalprice.getFormattedValue() : null;
            // The name and address texts are built through a_2.e in pairs: fullName from the first
            // name, a space and the last name; districtCity from district, " / " and town;
            // streetDistrict from street, a space and district.
            String firstNameWithSpace = androidx.core.graphics.a_2.e(firstName, " ");
            String streetWithSpace = androidx.core.graphics.a_2.e(street, " ");
            String districtWithSlash = androidx.core.graphics.a_2.e(district, " / ");
            countryName = country2 != null ? country2.getName() : null;
            fullName = androidx.core.graphics.a_2.e(firstNameWithSpace, lastName);
            String streetDistrict = androidx.core.graphics.a_2.e(streetWithSpace, district);
            districtCity = androidx.core.graphics.a_2.e(districtWithSlash, city);
            // addressLine extends streetDistrict through four more a_2.e calls, taking ",",
            // postalCode, "," and state in that order.
            addressLine = androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(androidx.core.graphics.a_2.e(streetDistrict,
                    ","), postalCode), ","), state);
        } else
        {
            // These nulls only satisfy Java's definite-assignment rule; the view block below has
            // the same condition, so it never reads them.
            statusIconUrl = null;
            buttonVisible = null;
            addressLine = null;
            subTotalText = null;
            deliveryCostText = null;
            totalPriceText = null;
            cargoCodeText = null;
            createdDateText = null;
            paymentTypeText = null;
            deliveryDateText = null;
            countryName = null;
            districtCity = null;
            fullName = null;
            totalDiscountsText = null;
            phone = null;
            orderId = null;
        }
        // Every value is computed before any view is touched; this condition matches the
        // extraction block's.
        if (changed != 0L)
        {
            // buttonVisible is the response's cargo-trackable Boolean, possibly null, passed to
            // bindVisibility unchanged.
            BindingAdapterKt.bindVisibility(singleStoreButton, buttonVisible);
            ImageBindingAdapters.loadImageUrl(logoView, statusIconUrl);
            // Five strings each feed two views in this block: districtCity, countryName, phone,
            // fullName and addressLine.
            TextViewBindingAdapter.setText(deliveryCostView, districtCity);
            TextViewBindingAdapter.setText(subTotalView, countryName);
            TextViewBindingAdapter.setText(totalDiscountView, phone);
            TextViewBindingAdapter.setText(addressTitleView, fullName);
            TextViewBindingAdapter.setText(paymentTypeView, addressLine);
            TextViewBindingAdapter.setText(deliveryPhoneView, districtCity);
            TextViewBindingAdapter.setText(deliveryNameView, countryName);
            TextViewBindingAdapter.setText(orderDateView, phone);
            TextViewBindingAdapter.setText(subtotalView, subTotalText);
            TextViewBindingAdapter.setText(subTotalView2, totalDiscountsText);
            TextViewBindingAdapter.setText(addressView, deliveryCostText);
            TextViewBindingAdapter.setText(totalPriceView, totalPriceText);
            TextViewBindingAdapter.setText(fullNameView, fullName);
            TextViewBindingAdapter.setText(addressLineView, addressLine);
            TextViewBindingAdapter.setText(orderIdView, orderId);
            BindingAdapterKt.bindHtmlText(cargoCodeView, cargoCodeText);
            BindingAdapterKt.bindHtmlText(orderCreatedDateView, createdDateText);
            BindingAdapterKt.bindHtmlText(deliveryDateView, deliveryDateText);
            BindingAdapterKt.bindHtmlText(paymentTypeView2, paymentTypeText);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            // True while either bit is set, for example after setOrderDetail and before the
            // scheduled pass has run.
            if (dirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Assigns rather than ORs; bit 2 alone passes the mask of 3, so a pending bit 1 need
            // not be kept.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int i, @Nullable Object obj)
    {
        boolean flag = true;
        // Only id 67 is accepted. A value that is not an OrderDetailResponse makes the cast throw
        // ClassCastException, and other ids return false with nothing changed.
        if (67 == i)
        {
             setOrderDetail((OrderDetailResponse) obj);
            return flag;
        } else
        {
            return false;
        }
    }
}
