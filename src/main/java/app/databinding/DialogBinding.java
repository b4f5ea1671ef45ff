/*
 * Abstract base holding a dialog layout's two buttons, its included content binding and two text
 * views. It also holds the primary and secondary strings, which concrete subclasses bind onto
 * those views through the abstract setters.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class DialogBinding extends ViewDataBinding  {

    @NonNull
    public final AppCompatButton button;
    
    @NonNull
    public final AppCompatButton secondButton;
    
    @NonNull
    public final ItemHeaderBinding contentBinding;
    @NonNull
    public final AppCompatTextView titleView;
    
    @Bindable
    public java.lang.String mPrimaryText;
    
    @NonNull
    public final AppCompatTextView subtitleView;
    
    @Bindable
    public java.lang.String mSecondaryText;
    
    public DialogBinding(Object component, View view, AppCompatButton button, AppCompatButton secondButton, ItemHeaderBinding contentBinding, AppCompatTextView titleView, AppCompatTextView subtitleView) {
        // The last argument reserves one observable-field slot for change tracking.
        super(component, view, 1);
        this.button = button;
        this.secondButton = secondButton;
        this.contentBinding = contentBinding;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
    }
    
    /**
     * Reads the field directly, so it returns null until something assigns it.
     */
    @Nullable
    public java.lang.String getPrimaryText() {
        return mPrimaryText;
    }

    @Nullable
    public java.lang.String getSecondaryText() {
        return mSecondaryText;
    }

    public abstract void setPrimaryText( @Nullable java.lang.String PrimaryText);

    public abstract void setSecondaryText( @Nullable java.lang.String SecondaryText);
}
