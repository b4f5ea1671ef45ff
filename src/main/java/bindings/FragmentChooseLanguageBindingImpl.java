/*
 * Binds the language settings layout. A static table maps each view id to a slot in the array that
 * mapBindings fills, and the constructor casts those slots into the base class fields. A state
 * change sets a dirty bit. executeBindings clears that bit, then writes the chosen country's and
 * language's names into countryFlag and languageFlag.
 */
package bindings;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import localeselection.CountrySelection;

/**
 * The binding of layout "fragment_choouse_lang_settings" (the region and language settings
 * screen): the chosen country's and language's names show in their rows.
 */
public final class FragmentChooseLanguageBindingImpl extends FragmentChooseLanguageBinding {
    /**
     * Slot numbers start at 1 because slot 0 holds the root view, which has no entry in this
     * table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with all bits set, so a binding is pending from construction. Bit 1 is the only bit
     * this class sets afterwards.
     */
    private long mDirtyFlags = -1;

    static {
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.titleText, 1);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.descText, 2);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.countryLayout, 3);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.selectCountry, 4);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.countryFlag, 5);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.languageLayout, 6);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.selectLanguage, 7);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.languageFlag, 8);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.languageText, 9);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.currencyTitleText, 10);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.llCurrencies, 11);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.infoView, 12);
        sViewsWithIds.put(net.galviza.client.karacaeu.R.id.doneButton, 13);
    }

    public FragmentChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is the size of the slot array: the root at slot 0 plus the thirteen ids in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private FragmentChooseLanguageBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // localFieldCount is 0 because no observable field is tracked, so onFieldChange has
        // nothing to react to and returns false.
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (View) bindings[3],
                (TextView) bindings[4], (TextView) bindings[5], (View) bindings[6], (TextView) bindings[7],
                (TextView) bindings[8], (TextView) bindings[9], (TextView) bindings[10], (LinearLayout) bindings[11],
                (View) bindings[12], (TextView) bindings[13]);
        ((View) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules a first executeBindings even when setState is never called. With a null state,
        // that first pass sets both rows to null text.
        invalidateAll();
    }

    @Override
    public void setState(@Nullable CountrySelection state) {
        this.mState = state;
        // The flag update is synchronized because hasPendingBindings and executeBindings read and
        // clear the flag under the same lock. mState itself is written outside the lock.
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 89 is the state id.
        if (variableId != 89) return false;
        // Any other variable id returns false, which tells the caller this binding has no such
        // variable. A value that is not a CountrySelection makes this cast throw
        // ClassCastException.
        setState((CountrySelection) variable);
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are cleared before mState is read. A setState that arrives during the view
        // writes therefore marks the binding dirty again and is picked up by the next pass.
        synchronized (this) {
            mDirtyFlags = 0;
        }
        CountrySelection state = mState;
        // A null state or a null country gives null text. For example, a state with a country and
        // a null language shows the country name and leaves languageFlag empty.
        countryFlag.setText(state == null || state.getCountry() == null ? null : state.getCountry().getCountryName());
        languageFlag.setText(state == null || state.getLanguage() == null ? null : state.getLanguage().getName());
    }
}
