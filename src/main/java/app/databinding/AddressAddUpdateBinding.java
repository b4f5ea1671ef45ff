/*
 * Connects an address entry form layout to an AddressFormViewModel (formState) and an
 * AddressAddUpdateViewModel, using the data binding dirty-flag scheme. Setters and observable
 * callbacks set bits in dirtyFlags and request a rebind. executeBindings then takes and clears
 * those bits, re-reads only the affected formState values and writes them into the views. Inverse
 * listeners copy user edits from the text fields and the check box back into formState, so each
 * view and its field form a two-way pair. Two PositionClickListener relays route taps to
 * onItemClick, which either publishes the address or starts a city request for the selected
 * country.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import address.AddressFormViewModel;
import address.country.GetCityListResponse;
import app.image.Result2;
import listener.PositionClickListener;
import net.galviza.client.karacaeu.base.viewmodel.BaseViewModel;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.basket.address.AddressAddUpdateViewModel;
import net.galviza.client.karacaeu.ui.basket.address.GetCitiesResponseHandler;
import ui.binding.ImageBindingAdapters;

/**
 * Extends AddressFormBinding, which holds the view references and the formState and viewModel
 * fields read here. It implements ItemClickListener so each PositionClickListener can call
 * onItemClick back with its fixed position number.
 */
public final class AddressAddUpdateBinding extends AddressFormBinding implements PositionClickListener.ItemClickListener {
    
    /**
     * Built once when the class loads. It tells mapBindings at which slot of the bindings array to
     * place views that have an id but no binding expression; slots 17 to 28 are filled from here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Relay created in the constructor with position 2 and attached to countryLabel in
     * executeBindings, so its taps reach onItemClick case 2.
     */
    @Nullable
    public final PositionClickListener citiesClickListener;
    /**
     * Flag image taken from slot 4; executeBindings fills it through loadCountryFlag from the
     * selected country's iso code.
     */
    @NonNull
    public final ImageView imageView;
    /**
     * Relay with position 1, attached to titleLabel, so its taps reach onItemClick case 1.
     */
    @Nullable
    public final PositionClickListener saveClickListener;
    
    static {
        // Each put pairs a generated view id with a slot index. The indices continue after slots 0
        // to 16, which the constructor treats as bound views and whose tags it clears. The array
        // size of 29 passed to mapBindings must stay above the highest index here, 28.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363695, 17);
        sViewsWithIds.put(2131363698, 18);
        sViewsWithIds.put(2131363701, 19);
        sViewsWithIds.put(2131363696, 20);
        sViewsWithIds.put(2131363694, 21);
        sViewsWithIds.put(2131363697, 22);
        sViewsWithIds.put(2131362930, 23);
        sViewsWithIds.put(2131362932, 24);
        sViewsWithIds.put(2131363692, 25);
        sViewsWithIds.put(2131363693, 26);
        sViewsWithIds.put(2131363699, 27);
        sViewsWithIds.put(2131363700, 28);
    }
    
    /**
     * Public entry point. mapBindings walks the view tree under root and returns a 29-slot array
     * of views, which the private constructor then casts slot by slot.
     */
    public AddressAddUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }
    
    /**
     * Every cast below depends on the layout putting that view type at that slot. If a view moves
     * to another slot, the cast throws ClassCastException or passes on null.
     */
    private AddressAddUpdateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // Slots are passed in the order of AddressFormBinding's constructor parameters, so the
        // numbers are not sequential; for example slot 13, the AppCompatCheckBox, comes first, and
        // the id-only layouts from sViewsWithIds (17 to 25) come last.
        super(
                bindingComponent,
                root,
                ((androidx.appcompat.widget.AppCompatCheckBox)bindings[13]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[5]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[14]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[12]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[10]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[11]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[8]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[1]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[6]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[9]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[2]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[15]),
                ((com.google.android.material.textfield.TextInputEditText)bindings[16]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[23]),
                ((net.galviza.client.karacaeu.view.BtEditLabel)bindings[3]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[24]),
                ((net.galviza.client.karacaeu.view.BtEditLabel)bindings[7]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[25]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[21]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[17]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[20]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[22]),
                ((com.google.android.material.textfield.TextInputLayout)bindings[18])
        );
        TextInputLayout noteHeader = (TextInputLayout) bindings[26]; // TextInputLayout noteHeader
        TextInputLayout phoneHeader = (TextInputLayout) bindings[27]; // TextInputLayout phoneHeader
        TextInputLayout surnameHeader = (TextInputLayout) bindings[28]; // TextInputLayout surnameHeader
        // tilSurname takes slot 28, one of the id-only views that sViewsWithIds placed in the
        // array.
        this.tilSurname = surnameHeader;
        // tilLabelZone and etLabelZone are found by id instead of through the bindings array, so
        // findViewById yields null for them if the layout has no such ids.
        this.tilLabelZone = root.findViewById(net.galviza.client.karacaeu.R.id.tilLabelZone);
        this.etLabelZone = root.findViewById(net.galviza.client.karacaeu.R.id.etLabelZone);
        LinearLayoutCompat textContainer = (LinearLayoutCompat) bindings[19]; // LinearLayoutCompat textContainer
        
        // Clearing the tags removes the binding markers that mapBindings used to find these views.
        // The same is done below for the root layout at slot 0 and for the flag image.
        this.defaultCheckBox.setTag(null);
        this.nameEdit.setTag(null);
        this.surnameEdit.setTag(null);
        this.phoneEdit.setTag(null);
        this.emailEdit.setTag(null);
        this.cityEdit.setTag(null);
        this.districtEdit.setTag(null);
        this.addressEdit.setTag(null);
        this.zipEdit.setTag(null);
        this.noteEdit.setTag(null);
        this.titleEdit.setTag(null);
        this.countryEdit.setTag(null);
        this.postcodeEdit.setTag(null);
        this.titleLabel.setTag(null);
        this.countryLabel.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // ImageView imageView
        this.imageView = (ImageView) bindings[4];
        this.imageView.setTag(null);
        // setRootTag stores this binding on the root view, so looking up the binding for that view
        // later returns this instance.
        setRootTag(root);
		// listeners
        this.citiesClickListener = new PositionClickListener(this, 2);
        // The number given to each relay is the pos that onItemClick switches on. Changing one
        // means changing the matching case.
        this.saveClickListener = new PositionClickListener(this, 1);
        // Runs last so that the relays and inverse listeners already exist when the first
        // executeBindings pass installs them. It marks everything dirty, so that first pass also
        // writes every formState value into the views.
        invalidateAll();
    }
    
    /**
     * viewModel and formState are read at tap time, so the values last passed to setViewModel and
     * setFormState are used. Positions other than 1 and 2 do nothing.
     */
    @Override
    public final void onItemClick(int pos, @Nullable View view) {
        
        switch (pos) {
            
            // Publishes the current form. formState is passed as it is, so publishAddress receives
            // null if no form state was bound. A null viewModel makes the tap do nothing.
            case 1:
                AddressAddUpdateViewModel vm = viewModel;
                AddressFormViewModel vmItem = formState;
                
                if (vm != null) {
                    vm.publishAddress(vmItem);
                }
                break;
            case 2:
                AddressAddUpdateViewModel citiesViewModel = viewModel;
                AddressFormViewModel address = formState;
                
                // With no view model or no formState bound yet, the click is ignored.
                if (citiesViewModel != null && address != null) {
                    // Three outcomes follow. A selected country with an iso code starts a city
                    // request. A selected country whose iso code is null does nothing. No selected
                    // country falls back to publishAddress with the form state.
                    if (address.selectedCountry.getValue() != null) {
                        Country country = address.selectedCountry.getValue();
                        if (country != null) {
                            String isoCode = country.getIsocode();
                            if (isoCode != null) {
                                // load the cities of the selected country
                                Flow<Result2<GetCityListResponse>> cities = citiesViewModel.getDataManager().getCityListEu(isoCode);
                                BaseViewModel.RequestType requestType = BaseViewModel.RequestType.ACTION;
                                BaseViewModel.StateType stateType = BaseViewModel.StateType.DEFAULT;
                                // The handler gets the view model in two argument positions plus
                                // the form state, with ACTION as the request type and DEFAULT as
                                // the state type. Each Result2 the flow emits is passed to its
                                // handle method.
                                GetCitiesResponseHandler onResult = new GetCitiesResponseHandler(stateType,
                                        citiesViewModel, requestType, citiesViewModel, address);
                                // Collection runs in the view model's scope, so it ends when that
                                // view model is cleared, not with this binding. Each tap starts a
                                // separate collection. The lambda returns Unit.INSTANCE as the
                                // onEach action requires.
                                FlowKt.launchIn(FlowKt.onEach(cities, (result, continuation) -> {
                                            onResult.handle(result);
                                            return Unit.INSTANCE;
                                        }),
                                        ViewModelKt.getViewModelScope(citiesViewModel));
                            }
                        }
                    } else {
                        // no country chosen yet
                        citiesViewModel.publishAddress(address);
                    }
                }
                break;
        }
        
    }
    
    /**
     * Pending work is reported whenever any dirty bit is set, including the 0x10000 bit from
     * invalidateAll. It locks on this, the same lock every method that writes dirtyFlags uses.
     */
    @Override
    public boolean hasPendingBindings() {
        
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    
    /**
     * Replaces the flags with 0x10000 rather than ORing it in. That bit is part of every mask
     * executeBindings tests, so one pass re-reads all formState values, re-registers the observers
     * and reinstalls the listeners.
     */
    @Override
    public void invalidateAll() {
        
        synchronized (this) {
            this.dirtyFlags = 0x10000;
        }
        
        // requestRebind schedules executeBindings; nothing is written into the views here.
        requestRebind();
    }
    
    /**
     * Sets bit 0x8000, which is part of every field mask in executeBindings. Replacing the form
     * state therefore re-reads all fourteen observables and moves their registrations to the new
     * object, while the listeners are kept.
     */
    @Override
    public void setFormState(@Nullable AddressFormViewModel formState) {
        
        this.formState = formState;
        
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x8000;
        }
        
        // 3 is the id that setVariable routes to setFormState, so observers of this binding learn
        // that the variable changed.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    
    /**
     * Sets bit 0x4000, which no mask in executeBindings includes. The view model is read only at
     * tap time in onItemClick, so this change by itself updates no views.
     */
    @Override
    public void setViewModel(@Nullable AddressAddUpdateViewModel viewModel) {
        
        this.viewModel = viewModel;
        
        synchronized (this) {
            this.dirtyFlags = this.dirtyFlags | 0x4000;
        }
        
        // 105 is the id that setVariable routes to setViewModel.
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    
    /**
     * The data binding runtime calls this when an observable registered in executeBindings
     * changes. localFieldId is the first argument given to updateRegistration there. Each handler
     * sets the bit 1 << localFieldId; for example id 8, the city field, sets 0x100. Returning true
     * makes the runtime request a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        
        switch (localFieldId) {
            
            case 0:
                
                return onChangeFormStateZipCode((ObservableField<String>) object, fieldId);
            case 1:
                
                return onChangeFormStateBuilding((ObservableField<String>) object, fieldId);
            case 2:
                
                return onChangeFormStateSelectedCountry((MutableLiveData<Country>) object, fieldId);
            case 3:
                
                return onChangeFormStateComment((ObservableField<String>) object, fieldId);
            case 4:
                
                return onChangeFormStateFirstName((ObservableField<String>) object, fieldId);
            case 5:
                
                return onChangeFormStateLastName((ObservableField<String>) object, fieldId);
            case 6:
                
                return onChangeFormStateNeighborhood((ObservableField<String>) object, fieldId);
            case 7:
                
                return onChangeFormStateDistrict((ObservableField<String>) object, fieldId);
            case 8:
                
                return onChangeFormStateCity((ObservableField<String>) object, fieldId);
            case 9:
                
                return onChangeFormStateProvinceLabel((ObservableField<String>) object, fieldId);
            case 10:
                
                return onChangeFormStatePhone((ObservableField<String>) object, fieldId);
            case 11:
                
                return onChangeFormStateIsLoading((ObservableBoolean) object, fieldId);
            case 12:
                
                return onChangeFormStateProvince((ObservableField<String>) object, fieldId);
            case 13:
                
                return onChangeFormStateRegion((ObservableField<String>) object, fieldId);
        }
        // Only ids 0 to 13 are registered, so any other id reports no change.
        return false;
    }
    
    /**
     * fieldId 0 is the whole-value notice that ObservableField.set sends. Any other property id
     * returns false and causes no rebind. The handlers below all follow this pattern, each with
     * its own bit.
     */
    private boolean onChangeFormStateZipCode(ObservableField<String> formStateZipCode, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1L;
        }
        return true;
    }
    
    private boolean onChangeFormStateBuilding(ObservableField<String> formStateBuilding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2L;
        }
        return true;
    }
    
    /**
     * The LiveData registered under id 2 also reports value changes with field id 0. The 0x4 bit
     * drives the country name, dial code and flag updates.
     */
    private boolean onChangeFormStateSelectedCountry(MutableLiveData<Country> formStateSelectedCountry, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x4L;
        }
        return true;
    }
    
    private boolean onChangeFormStateComment(ObservableField<String> formStateComment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x8L;
        }
        return true;
    }
    
    private boolean onChangeFormStateFirstName(ObservableField<String> formStateFirstName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x10L;
        }
        return true;
    }
    
    private boolean onChangeFormStateLastName(ObservableField<String> formStateLastName, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x20L;
        }
        return true;
    }
    
    private boolean onChangeFormStateNeighborhood(ObservableField<String> formStateNeighborhood, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x40L;
        }
        return true;
    }
    
    private boolean onChangeFormStateDistrict(ObservableField<String> formStateDistrict, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x80L;
        }
        return true;
    }
    
    private boolean onChangeFormStateCity(ObservableField<String> formStateCity, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x100L;
        }
        return true;
    }
    
    private boolean onChangeFormStateProvinceLabel(ObservableField<String> formStateProvinceLabel, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x200L;
        }
        return true;
    }
    
    private boolean onChangeFormStatePhone(ObservableField<String> formStatePhone, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x400L;
        }
        return true;
    }
    
    /**
     * Bit 0x800 also gates the checked state of defaultCheckBox, so an isLoading change moves the
     * check box.
     */
    private boolean onChangeFormStateIsLoading(ObservableBoolean formStateIsLoading, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x800L;
        }
        return true;
    }
    
    private boolean onChangeFormStateProvince(ObservableField<String> formStateProvince, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x1000L;
        }
        return true;
    }
    
    private boolean onChangeFormStateRegion(ObservableField<String> formStateRegion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 0x2000L;
        }
        return true;
    }
    
    
    // binding two-way listeners
    public InverseBindingListener checkBoxListener = new InverseBindingListener() {
        
        // Installed on defaultCheckBox through setListeners. It writes the checked state into
        // formState.isLoading and drops the change when formState or isLoading is null. The set
        // raises bit 0x800, and the next pass writes the same value back, which setChecked skips
        // because the state already matches.
        @Override
        public final void onChange() {
            boolean localBoolean = defaultCheckBox.isChecked();
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.isLoading
                androidx.databinding.ObservableBoolean formStateIsLoading = formStateLocal.isLoading;
                
                boolean formStateIsLoadingJavaNull = (formStateIsLoading != null);
                if (formStateIsLoadingJavaNull) {
                    
                    formStateIsLoading.set(localBoolean);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener firstNameListener = new InverseBindingListener() {
        
        // Installed as the text watcher of addressEdit. It copies that text into
        // formState.firstName, the field that executeBindings writes into addressEdit. The set
        // raises bit 0x10, and the following setText finds the text unchanged and skips it, which
        // keeps the round trip from looping. If formState is null, the edit is kept only in the
        // view.
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(addressEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.firstName
                androidx.databinding.ObservableField<String> formStateFirstName = formStateLocal.firstName;
                
                boolean formStateFirstNameJavaNull = (formStateFirstName != null);
                if (formStateFirstNameJavaNull) {
                    
                    formStateFirstName.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener lastNameListener = new InverseBindingListener() {
        
        // Pairs titleEdit with formState.lastName (bit 0x20), in the same way as the firstName
        // listener.
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(titleEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.lastName
                androidx.databinding.ObservableField<String> formStateLastName = formStateLocal.lastName;
                
                boolean formStateLastNameJavaNull = (formStateLastName != null);
                if (formStateLastNameJavaNull) {
                    
                    formStateLastName.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener districtListener = new InverseBindingListener() {
        
        // Pairs cityEdit with formState.district (bit 0x80).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(cityEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.district
                androidx.databinding.ObservableField<String> formStateDistrict = formStateLocal.district;
                
                boolean formStateDistrictJavaNull = (formStateDistrict != null);
                if (formStateDistrictJavaNull) {
                    
                    formStateDistrict.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener phoneListener = new InverseBindingListener() {
        
        // Pairs zipEdit with formState.phone (bit 0x400).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(zipEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.phone
                androidx.databinding.ObservableField<String> formStatePhone = formStateLocal.phone;
                
                boolean formStatePhoneJavaNull = (formStatePhone != null);
                if (formStatePhoneJavaNull) {
                    
                    formStatePhone.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener commentListener = new InverseBindingListener() {
        
        // Pairs surnameEdit with formState.comment (bit 0x8).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(surnameEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.comment
                androidx.databinding.ObservableField<String> formStateComment = formStateLocal.comment;
                
                boolean formStateCommentJavaNull = (formStateComment != null);
                if (formStateCommentJavaNull) {
                    
                    formStateComment.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener zipCodeListener = new InverseBindingListener() {
        
        // Pairs countryEdit with formState.zipCode (bit 0x1).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(countryEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.zipCode
                androidx.databinding.ObservableField<String> formStateZipCode = formStateLocal.zipCode;
                
                boolean formStateZipCodeJavaNull = (formStateZipCode != null);
                if (formStateZipCodeJavaNull) {
                    
                    formStateZipCode.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener regionListener = new InverseBindingListener() {
        
        // Pairs postcodeEdit with formState.region (bit 0x2000).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(postcodeEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.region
                androidx.databinding.ObservableField<String> formStateRegion = formStateLocal.region;
                
                boolean formStateRegionJavaNull = (formStateRegion != null);
                if (formStateRegionJavaNull) {
                    
                    formStateRegion.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener cityListener = new InverseBindingListener() {
        
        // Pairs noteEdit with formState.city (bit 0x100).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(noteEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.city
                androidx.databinding.ObservableField<String> formStateCity = formStateLocal.city;
                
                boolean formStateCityJavaNull = (formStateCity != null);
                if (formStateCityJavaNull) {
                    
                    formStateCity.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener neighborhoodListener = new InverseBindingListener() {
        
        // Pairs phoneEdit with formState.neighborhood (bit 0x40).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(phoneEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.neighborhood
                androidx.databinding.ObservableField<String> formStateNeighborhood = formStateLocal.neighborhood;
                
                boolean formStateNeighborhoodJavaNull = (formStateNeighborhood != null);
                if (formStateNeighborhoodJavaNull) {
                    
                    formStateNeighborhood.set(localString);
                }
            }
        }
    };
    // binding two-way listeners
    public InverseBindingListener buildingListener = new InverseBindingListener() {
        
        // Pairs emailEdit with formState.building (bit 0x2).
        @Override
        public final void onChange() {
            String localString = TextViewBindingAdapter.getTextString(emailEdit);
            AddressFormViewModel formStateLocal = formState;
            
            boolean formStateJavaNull = (formStateLocal != null);
            if (formStateJavaNull) {
                // formState.building
                androidx.databinding.ObservableField<String> formStateBuilding = formStateLocal.building;
                
                boolean formStateBuildingJavaNull = (formStateBuilding != null);
                if (formStateBuildingJavaNull) {
                    
                    formStateBuilding.set(localString);
                }
            }
        }
    };
    // dirty flag
    public long dirtyFlags = -1L;
    
    // executeBindings
    @Override
    public void executeBindings() {
        // formState is read once into a local, so all values in this pass come from one object. If
        // setFormState runs meanwhile, it sets 0x8000 again and causes another pass.
        AddressFormViewModel formStateLocal = formState;
        // initialize dirtyFlags
        long dirtyFlags = 0;
        // The bits are taken and zeroed under one lock. A change that arrives during this pass
        // sets new bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // initialize boolean
        boolean isLoading = false;
        // initialize string
        String formStateCountryKey = null;
        // Every value starts as null, and isLoading as false. They stay that way when formState or
        // the field is missing, and they are then written into the views as they are, which clears
        // the text.
        String formStateCountryCountryDialCode = null;
        String formStateFirstName = null;
        String formStateSelectedCountryName = null;
        String formStateProvinceLabel = null;
        String formStateLastName = null;
        String formStateZipCode = null;
        String formStateComment = null;
        String formStatePhone = null;
        String formStateRegion = null;
        String formStateNeighborhood = null;
        String formStateCity = null;
        String formStateBuilding = null;
        String formStateDistrict = null;
        String formStateProvince = null;
        
        // 0x1bfff covers the fourteen field bits plus 0x8000 and 0x10000, but not 0x4000, so a
        // view model change alone skips all reads. Each inner mask is 0x18000 plus one field bit:
        // after setFormState the flags hold 0x8000, 0x8000 & 0x18001 is nonzero, and zipCode is
        // read. If only city changed (0x100), only the 0x18100 block runs.
        if ((dirtyFlags & 0x1bfffL) != 0) {
            
            if ((dirtyFlags & 0x18001L) != 0) {
                // read formState.zipCode
                ObservableField<String> formStateZipCodeField = null;
                if (formStateLocal != null) {
                    formStateZipCodeField = formStateLocal.zipCode;
                }
                // updateRegistration ties localFieldId 0 to this observable and replaces any
                // earlier one under that id, so later changes reach onFieldChange. Passing null
                // when formState is missing drops the old observation.
                updateRegistration(0, formStateZipCodeField);
                
                if (formStateZipCodeField != null) {
                    // read formState.zipCode.get()
                    formStateZipCode = formStateZipCodeField.get();
                }
            }
            if ((dirtyFlags & 0x18002L) != 0) {
                // read formState.building
                ObservableField<String> formStateBuildingField = null;
                if (formStateLocal != null) {
                    formStateBuildingField = formStateLocal.building;
                }
                updateRegistration(1, formStateBuildingField);
                
                if (formStateBuildingField != null) {
                    // read formState.building.get()
                    formStateBuilding = formStateBuildingField.get();
                }
            }
            if ((dirtyFlags & 0x18004L) != 0) {
                // read formState.selectedCountry
                LiveData<Country> formStateSelectedCountry = null;
                if (formStateLocal != null) {
                    formStateSelectedCountry = formStateLocal.selectedCountry;
                }
                // LiveData uses updateLiveDataRegistration rather than updateRegistration, but it
                // shares the same id space and takes id 2.
                updateLiveDataRegistration(2, formStateSelectedCountry);
                
                Country formStateSelectedCountryValue = null;
                if (formStateSelectedCountry != null) {
                    // read formState.selectedCountry.getValue()
                    formStateSelectedCountryValue = formStateSelectedCountry.getValue();
                }
                // With no selected country, the iso code, name and dial code all stay null.
                // nameEdit and titleLabel are then cleared, and loadCountryFlag receives a null
                // key.
                if (formStateSelectedCountryValue != null) {
                    // read formState.selectedCountry.value.isoCode
                    formStateCountryKey = formStateSelectedCountryValue.getIsocode();
                    // read formState.selectedCountry.value.name
                    formStateSelectedCountryName = formStateSelectedCountryValue.getName();
                    // read formState.selectedCountry.value.countryDialCode
                    formStateCountryCountryDialCode = formStateSelectedCountryValue.getCountryDialCode();
                }
            }
            if ((dirtyFlags & 0x18008L) != 0) {
                // read formState.comment
                ObservableField<String> formStateCommentField = null;
                if (formStateLocal != null) {
                    formStateCommentField = formStateLocal.comment;
                }
                updateRegistration(3, formStateCommentField);
                
                if (formStateCommentField != null) {
                    // read formState.comment.get()
                    formStateComment = formStateCommentField.get();
                }
            }
            if ((dirtyFlags & 0x18010L) != 0) {
                // read formState.firstName
                ObservableField<String> formStateFirstNameField = null;
                if (formStateLocal != null) {
                    formStateFirstNameField = formStateLocal.firstName;
                }
                updateRegistration(4, formStateFirstNameField);
                
                if (formStateFirstNameField != null) {
                    // read formState.firstName.get()
                    formStateFirstName = formStateFirstNameField.get();
                }
            }
            if ((dirtyFlags & 0x18020L) != 0) {
                // read formState.lastName
                ObservableField<String> formStateLastNameField = null;
                if (formStateLocal != null) {
                    formStateLastNameField = formStateLocal.lastName;
                }
                updateRegistration(5, formStateLastNameField);
                
                if (formStateLastNameField != null) {
                    // read formState.lastName.get()
                    formStateLastName = formStateLastNameField.get();
                }
            }
            if ((dirtyFlags & 0x18040L) != 0) {
                // read formState.neighborhood
                ObservableField<String> formStateNeighborhoodField = null;
                if (formStateLocal != null) {
                    formStateNeighborhoodField = formStateLocal.neighborhood;
                }
                updateRegistration(6, formStateNeighborhoodField);
                
                if (formStateNeighborhoodField != null) {
                    // read formState.neighborhood.get()
                    formStateNeighborhood = formStateNeighborhoodField.get();
                }
            }
            if ((dirtyFlags & 0x18080L) != 0) {
                // read formState.district
                ObservableField<String> formStateDistrictField = null;
                if (formStateLocal != null) {
                    formStateDistrictField = formStateLocal.district;
                }
                updateRegistration(7, formStateDistrictField);
                
                if (formStateDistrictField != null) {
                    // read formState.district.get()
                    formStateDistrict = formStateDistrictField.get();
                }
            }
            if ((dirtyFlags & 0x18100L) != 0) {
                // read formState.city
                ObservableField<String> formStateCityField = null;
                if (formStateLocal != null) {
                    formStateCityField = formStateLocal.city;
                }
                updateRegistration(8, formStateCityField);
                
                if (formStateCityField != null) {
                    // read formState.city.get()
                    formStateCity = formStateCityField.get();
                }
            }
            if ((dirtyFlags & 0x18200L) != 0) {
                // read formState.provinceLabel
                ObservableField<String> formStateProvinceLabelField = null;
                if (formStateLocal != null) {
                    formStateProvinceLabelField = formStateLocal.provinceLabel;
                }
                updateRegistration(9, formStateProvinceLabelField);
                
                if (formStateProvinceLabelField != null) {
                    // read formState.provinceLabel.get()
                    formStateProvinceLabel = formStateProvinceLabelField.get();
                }
            }
            if ((dirtyFlags & 0x18400L) != 0) {
                // read formState.phone
                ObservableField<String> formStatePhoneField = null;
                if (formStateLocal != null) {
                    formStatePhoneField = formStateLocal.phone;
                }
                updateRegistration(10, formStatePhoneField);
                
                if (formStatePhoneField != null) {
                    // read formState.phone.get()
                    formStatePhone = formStatePhoneField.get();
                }
            }
            // isLoading stays false when formState or the field is missing, so the check box is
            // unchecked in that case.
            if ((dirtyFlags & 0x18800L) != 0) {
                // read formState.isLoading
                ObservableBoolean formStateIsLoading = null;
                if (formStateLocal != null) {
                    formStateIsLoading = formStateLocal.isLoading;
                }
                updateRegistration(11, formStateIsLoading);
                
                if (formStateIsLoading != null) {
                    // read formState.isLoading.get()
                    isLoading = formStateIsLoading.get();
                }
            }
            if ((dirtyFlags & 0x19000L) != 0) {
                // read formState.province
                ObservableField<String> formStateProvinceField = null;
                if (formStateLocal != null) {
                    formStateProvinceField = formStateLocal.province;
                }
                updateRegistration(12, formStateProvinceField);
                
                if (formStateProvinceField != null) {
                    // read formState.province.get()
                    formStateProvince = formStateProvinceField.get();
                }
            }
            if ((dirtyFlags & 0x1a000L) != 0) {
                // read formState.region
                ObservableField<String> formStateRegionField = null;
                if (formStateLocal != null) {
                    formStateRegionField = formStateLocal.region;
                }
                updateRegistration(13, formStateRegionField);
                
                if (formStateRegionField != null) {
                    // read formState.region.get()
                    formStateRegion = formStateRegionField.get();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18800L) != 0) {
            // Uses the same mask as the isLoading read above, so the local value is current
            // whenever it is applied.
            CompoundButtonBindingAdapter.setChecked(this.defaultCheckBox, isLoading);
        }
        // Listeners are installed only on full invalidation. They read formState when they fire,
        // so replacing formState does not require installing them again. The nulls mean no extra
        // callbacks beyond the inverse listener.
        if ((dirtyFlags & 0x10000L) != 0) {
            CompoundButtonBindingAdapter.setListeners(this.defaultCheckBox, null, this.checkBoxListener);
            TextViewBindingAdapter.setTextWatcher(this.surnameEdit, null, null, null, commentListener);
            TextViewBindingAdapter.setTextWatcher(this.phoneEdit, null, null, null, neighborhoodListener);
            TextViewBindingAdapter.setTextWatcher(this.emailEdit, null, null, null, buildingListener);
            TextViewBindingAdapter.setTextWatcher(this.cityEdit, null, null, null, districtListener);
            TextViewBindingAdapter.setTextWatcher(this.addressEdit, null, null, null, firstNameListener);
            TextViewBindingAdapter.setTextWatcher(this.zipEdit, null, null, null, phoneListener);
            TextViewBindingAdapter.setTextWatcher(this.noteEdit, null, null, null, cityListener);
            TextViewBindingAdapter.setTextWatcher(this.titleEdit, null, null, null, lastNameListener);
            TextViewBindingAdapter.setTextWatcher(this.countryEdit, null, null, null, zipCodeListener);
            TextViewBindingAdapter.setTextWatcher(this.postcodeEdit, null, null, null, regionListener);
            // Routes titleLabel taps to position 1 (publish) and countryLabel taps to position 2
            // (city request) in onItemClick.
            this.titleLabel.setSafeOnClickListener(this.saveClickListener);
            this.countryLabel.setSafeOnClickListener(this.citiesClickListener);
        }
        // One country change updates three views: the name text, the dial code shown on
        // titleLabel, and the flag image loaded from the iso code.
        if ((dirtyFlags & 0x18004L) != 0) {
            TextViewBindingAdapter.setText(this.nameEdit, formStateSelectedCountryName);
            this.titleLabel.setText(formStateCountryCountryDialCode);
            ImageBindingAdapters.loadCountryFlag(this.imageView, formStateCountryKey);
        }
        // Each remaining block writes one field into its view and uses the same mask as that
        // field's read. The pairs match the inverse listeners; for example comment is written into
        // surnameEdit, and surnameEdit's watcher writes comment back.
        if ((dirtyFlags & 0x18008L) != 0) {
            TextViewBindingAdapter.setText(this.surnameEdit, formStateComment);
        }
        if ((dirtyFlags & 0x18040L) != 0) {
            TextViewBindingAdapter.setText(this.phoneEdit, formStateNeighborhood);
        }
        if ((dirtyFlags & 0x18002L) != 0) {
            TextViewBindingAdapter.setText(this.emailEdit, formStateBuilding);
        }
        if ((dirtyFlags & 0x18080L) != 0) {
            TextViewBindingAdapter.setText(this.cityEdit, formStateDistrict);
        }
        // districtEdit shows provinceLabel in one direction only; no inverse listener writes it
        // back.
        if ((dirtyFlags & 0x18200L) != 0) {
            TextViewBindingAdapter.setText(this.districtEdit, formStateProvinceLabel);
        }
        if ((dirtyFlags & 0x18010L) != 0) {
            TextViewBindingAdapter.setText(this.addressEdit, formStateFirstName);
        }
        if ((dirtyFlags & 0x18400L) != 0) {
            TextViewBindingAdapter.setText(this.zipEdit, formStatePhone);
        }
        if ((dirtyFlags & 0x18100L) != 0) {
            TextViewBindingAdapter.setText(this.noteEdit, formStateCity);
        }
        if ((dirtyFlags & 0x18020L) != 0) {
            TextViewBindingAdapter.setText(this.titleEdit, formStateLastName);
        }
        if ((dirtyFlags & 0x18001L) != 0) {
            TextViewBindingAdapter.setText(this.countryEdit, formStateZipCode);
        }
        if ((dirtyFlags & 0x1a000L) != 0) {
            TextViewBindingAdapter.setText(this.postcodeEdit, formStateRegion);
        }
        // province is shown on countryLabel as plain text in one direction; user taps on that
        // label go to the city request instead.
        if ((dirtyFlags & 0x19000L) != 0) {
            this.countryLabel.setText(formStateProvince);
        }
    }
    
    /**
     * Routes the two variable ids to their setters and returns false for any other id, so the
     * caller knows this layout has no such variable. The casts throw if a value of the wrong type
     * is passed.
     */
    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        if (105 == variableId) {
            setViewModel((AddressAddUpdateViewModel) variable);
        } else {
            if (3 != variableId) {
                return false;
            }
            setFormState((AddressFormViewModel) variable);
        }
        return true;
    }
}
