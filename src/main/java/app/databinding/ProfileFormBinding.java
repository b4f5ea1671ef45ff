/*
 * Binds a Country and a FenvoVoViewModel to a profile form of seventeen views, of which three are
 * written: the dial-code input, the flag image and the label. setVariable stores the country under
 * id 21 (bit 2) or the view model under id 105 (bit 4), and invalidateAll sets bit 8. A change to
 * the view model's selected-file live data arrives through onFieldChange as bit 1. executeBindings
 * uses masks to redo only the parts whose inputs changed, and it registers the live data again
 * each time the view-model part runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import java.io.File;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.data.modeleu.adressresponse.Country;
import net.galviza.client.karacaeu.ui.others.broken_piece.FenvoVoViewModel;
import net.galviza.client.karacaeu.view.BTEditText;
import net.galviza.client.karacaeu.view.emptyview.EmptyView;
import ui.binding.ImageBindingAdapters;

public final class ProfileFormBinding extends AddressFieldBinding {

    @Nullable public static final SparseIntArray viewsWithIds;
    /**
     * Bits: 1 means the selected file changed, 2 a country was set, 4 a view model was set, and 8
     * a full invalidation.
     */
    public long dirtyFlags = -1L;

    /**
     * Image view at index 1 that shows the country's flag image, loaded from its URL.
     */
    @NonNull public final ImageView fileIcon;

    public ProfileFormBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seventeen slots: those with ids come from viewsWithIds, and the rest come from binding
        // tags.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewsWithIds));
    }

    private ProfileFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Only the country code input (textInput) and label become base-class fields; fileIcon is
        // kept in this class.
        super(bindingComponent, root, (TextInputEditText)bindings[2], (AppCompatTextView)bindings[3]);
        // Type checks for the views mapped from the layout.
        AppCompatButton button = (AppCompatButton)bindings[16];
        TextInputEditText countryCodeInput = (TextInputEditText)bindings[2];
        EmptyView emptyView = (EmptyView)bindings[4];
        BTEditText countriesEdit = (BTEditText)bindings[9];
        BTEditText citiesEdit = (BTEditText)bindings[7];
        TextInputEditText title2Input = (TextInputEditText)bindings[13];
        BTEditText extraEdit = (BTEditText)bindings[15];
        BTEditText emailEdit = (BTEditText)bindings[8];
        AppCompatImageView profileImage = (AppCompatImageView)bindings[5];
        ImageView phoneImage = (ImageView)bindings[11];
        TextInputLayout inputLayout = (TextInputLayout)bindings[12];
        LinearLayoutCompat mobileLayout = (LinearLayoutCompat)bindings[10];
        AppCompatTextView labelView = (AppCompatTextView)bindings[3];
        AppCompatTextView descriptionView = (AppCompatTextView)bindings[14];
        AppCompatTextView textView2View = (AppCompatTextView)bindings[6];
        this.textInput.setTag(null);
        ((NestedScrollView)bindings[0]).setTag(null);
        this.fileIcon = (ImageView)bindings[1];
        this.fileIcon.setTag(null);
        this.label.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this){ this.dirtyFlags = 8L; }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this){ return this.dirtyFlags != 0L; }
    }

    @Override
    public void executeBindings() {
        long flags;
        synchronized(this){
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String countryCodeCountryDialCode = null;
        String selectedFileLiveValueName = null;
        String fileIconFlag = null;
        LiveData<File> selectedFileLive;

        Country country = this.mCountry;
        FenvoVoViewModel viewModel = this.mViewModel;
        // Mask 10 is bits 2 and 8, so this part runs again only for a new country or a full
        // invalidation. Setting only the country gives flags 2: 2 & 10 runs this part, while 2 &
        // 13 skips the file label.
        if ((flags & 10L) != 0L) {
            if (country != null) {
                countryCodeCountryDialCode = country.getCountryDialCode();
                fileIconFlag = country.getFlagUrl();
            }
        }

        // Mask 13 is bits 1, 4 and 8: a file change, a new view model or a full invalidation.
        if ((flags & 13L) != 0L) {
            selectedFileLive = viewModel != null ? viewModel.getSelectedFileLive() : null;

            // Registering on every pass replaces the observer of the previous view model's live
            // data. A null view model passes null, which removes it.
            this.updateLiveDataRegistration(0, selectedFileLive);
            File selectedFileLiveValue = selectedFileLive != null ? selectedFileLive.getValue() : null;
            // A missing view model, missing live data or no selected file all leave the name null,
            // which clears the label.
            if (selectedFileLiveValue != null) {
                selectedFileLiveValueName = selectedFileLiveValue.getName();
            }
        }

        if ((flags & 10L) != 0L) {
            TextViewBindingAdapter.setText(this.textInput, countryCodeCountryDialCode);
            ImageBindingAdapters.loadImageUrl(this.fileIcon, fileIconFlag);
        }

        if ((flags & 13L) != 0L) {
            // The label shows only the file's name, without its directory path.
            TextViewBindingAdapter.setText(this.label, selectedFileLiveValueName);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 21 or 105 returns false.
        if (21 == variableId) {
            this.mCountry = (Country)variable;
            synchronized(this){ this.dirtyFlags |= 2L; }
            this.notifyPropertyChanged(21);
            super.requestRebind();
        } else if (105 == variableId) {
            this.mViewModel = (FenvoVoViewModel)variable;
            synchronized(this){ this.dirtyFlags |= 4L; }
            this.notifyPropertyChanged(105);
            super.requestRebind();
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean handled = false;
        switch(localFieldId) {
            case 0:
                LiveData<File> selectedFileLive = (LiveData<File>)object;
                if (fieldId != 0) {
                    // Only whole-value changes of the live data set bit 1. Returning true lets the
                    // base class request the rebind.
                    return handled;
                }
                synchronized(this){ this.dirtyFlags |= 1L; }
                return true;
            default:
                return false;
        }
    }

    static {
        // Each entry maps a view with an id to its slot. The root at 0 and slots 1 to 3 are found
        // by their tags.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title, 4);
        viewsWithIds.put(R.id.profileImageView, 5);
        viewsWithIds.put(R.id.textView2, 6);
        viewsWithIds.put(R.id.cities, 7);
        viewsWithIds.put(R.id.email, 8);
        viewsWithIds.put(R.id.countries, 9);
        viewsWithIds.put(R.id.mobile, 10);
        viewsWithIds.put(R.id.phone, 11);
        viewsWithIds.put(R.id.textView16, 12);
        viewsWithIds.put(R.id.title2, 13);
        viewsWithIds.put(R.id.description, 14);
        viewsWithIds.put(2131362584, 15);
        viewsWithIds.put(R.id.line, 16);
    }
}
