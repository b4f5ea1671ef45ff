/*
 * Binds a selected country, a form view model and a position onto a contact form. The country's
 * dial code goes into emailEditText, and its flag URL is handed to
 * ImageBindingAdapters.loadImageUrl for flagView. The topic at the given position in the view
 * model's topic LiveData becomes titleText. Each setter records one dirty bit and requests a
 * rebind, and executeBindings snapshots the bits and recomputes only the groups whose mask is hit.
 * The topics LiveData is observed through local field 0, so a new list value arrives through
 * onFieldChange and marks its own bit, which re-runs the topic lookup.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;

import java.util.ArrayList;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.contact.touch.TouchFormViewModel;

import ui.binding.ImageBindingAdapters;

public final class CountryFormBinding extends TouchFormBinding  {

    @Nullable
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    @NonNull
    public final ImageView flagView;
    /**
     * Bit layout: 1 topics LiveData, 2 country, 4 position, 8 view model, 16 invalidate-all.
     */
    public long dirtyFlags = -1L;
    static{
        viewIdMap.put(R.id.spacer_left, 4);
        viewIdMap.put(R.id.spacer_middle, 5);
        viewIdMap.put(R.id.spacer_right, 6);
        viewIdMap.put(R.id.country_prefix, 7);
        viewIdMap.put(R.id.spacer_vertical, 8);
        viewIdMap.put(R.id.customer_name, 9);
        viewIdMap.put(R.id.spacer_vertical_2, 10);
        viewIdMap.put(R.id.customer_phone, 11);
        viewIdMap.put(R.id.spacer_vertical_3, 12);
        viewIdMap.put(R.id.message_field, 13);
        viewIdMap.put(R.id.message_field_input, 14);
        viewIdMap.put(R.id.my_form_title, 15);
        viewIdMap.put(R.id.spacer_vertical_4, 16);
        viewIdMap.put(R.id.question_title, 17);
        viewIdMap.put(R.id.spacer_vertical_5, 18);
        viewIdMap.put(R.id.question_message, 19);
        viewIdMap.put(R.id.spacer_vertical_6, 20);
        viewIdMap.put(R.id.customer_email, 21);
        viewIdMap.put(R.id.custom_message_send, 22);
    }
    
    public CountryFormBinding(@Nullable DataBindingComponent component, @NonNull View view) {
        // 23 slots: tagged views fill 0-3, and the ids listed in viewIdMap fill 4-22.
        this(component, view, ViewDataBinding.mapBindings(component, view, 23, null, viewIdMap));
    }

    private CountryFormBinding(@Nullable DataBindingComponent component, @NonNull View view, Object[] viewMap) {
        super(component, view, (AppCompatButton) viewMap[22], (TextInputEditText) viewMap[2], (AppCompatEditText) viewMap[11], (AppCompatEditText) viewMap[20], (AppCompatEditText) viewMap[7], (AppCompatEditText) viewMap[9], (TextInputEditText) viewMap[16], (ImageView) viewMap[14], (AppCompatTextView) viewMap[3], (AppCompatTextView) viewMap[4], (AppCompatTextView) viewMap[5]);
        this.emailEditText.setTag(null);
        ((ConstraintLayout) viewMap[0]).setTag(null);
        // flagView comes from slot 1, which the base constructor does not receive, so this class
        // holds it itself.
        this.flagView = (ImageView) viewMap[1];
        this.flagView.setTag(null);
        this.titleText.setTag(null);
        this.setRootTag(view);
        
        invalidateAll();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        // Only local field 0, the topics LiveData, is registered, so any other id is ignored.
        if (localFieldId != 0) {
            return false;
        }
        // The view model's topic list changed.
        if (fieldId == 0) {
            // Marking bit 1 makes the next pass re-read the list and select the topic again.
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                    result = true;
            }
        }
        return result;
    }

    @Override
    public final void setCountry( @Nullable Country Country) {
        this.mCountry = Country;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    
    @Override
    public final void setViewModel( @Nullable TouchFormViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 8L;
        }
        notifyPropertyChanged(103);
        super.requestRebind();
    }
    
    @Override
    public final void setPosition( @Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(47);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        final long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock so setters called mid-pass are picked up by the
            // next pass.
            this.dirtyFlags = 0;
        }
        String countryDialCode;
        String titleViewgetSelectedValue = null;
        java.lang.String countryFlagUrl;
        ArrayList viewModelTopics = null;
        Country country = this.mCountry;
        TouchFormViewModel viewModel = this.mViewModel;
        java.lang.Integer position = this.mPosition;
        LiveData viewModelTopics0 = null;
        // Mask 18 = country (2) or invalidate-all (16). A null country yields a null dial code and
        // flag URL; the text is cleared and the null URL is passed on to the image loader.
        long value0 = dirtyFlags & 18L;
        if (value0 != 0 && country != null) {
            countryDialCode = country.getCountryDialCode() ;
            countryFlagUrl = country.getFlagUrl() ;
        } else {
            countryDialCode = null;
            countryFlagUrl = null;
        }
        // Mask 29 = topics (1) + position (4) + view model (8) + invalidate-all (16). Example:
        // setPosition(2) leaves dirtyFlags at 4, so 18 & 4 is 0 and the country views are
        // untouched, while 29 & 4 is nonzero and titleText is set to the topic at index 2.
        long value6 = dirtyFlags & 29L;
        if (value6 != 0) {
            // A null position unboxes to 0, which selects the first topic.
            int selectedPosition = ViewDataBinding.safeUnbox(position);
            if (viewModel != null) {
                viewModelTopics0 = viewModel.getTopics();
            }
            // Re-registered on every pass of this group so the observer follows the view model's
            // current LiveData. With no view model, null is passed and the previous registration
            // is dropped.
            this.updateLiveDataRegistration(0, viewModelTopics0);
            if (viewModelTopics0 != null) {
                viewModelTopics = (ArrayList) viewModelTopics0.getValue();
            }
            if (viewModelTopics != null) {
                // The position must be a valid index whenever the list is present. ArrayList.get
                // throws IndexOutOfBoundsException otherwise, including for an empty list.
                titleViewgetSelectedValue = (String) viewModelTopics.get(selectedPosition);
            }
        }
        if (value0 != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, countryDialCode);
            ImageBindingAdapters.loadImageUrl( this.flagView, countryFlagUrl);
        }
        if (value6 != 0) {
            TextViewBindingAdapter.setText(this.titleText, titleViewgetSelectedValue);
        }
    }
  
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only the invalidate-all bit, which every mask in executeBindings contains.
                this.dirtyFlags = 16L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int fieldId, @Nullable Object value) {
        boolean isSetVariable = true;
        // Each case id equals the id its setter passes to notifyPropertyChanged; other ids return
        // false.
        switch (fieldId) {
            case 21 : 
                this.setCountry( (Country) value );
                break;
            case 103 : 
                this.setViewModel( (TouchFormViewModel) value );
                break;
            case 47 : 
                this.setPosition( (java.lang.Integer) value );
                break;
            default :
                isSetVariable = false;
        }
        return isSetVariable;
    }
    
}
