/*
 * Abstract binding for a layout with an icon and two buttons, whose views a subclass hands to the
 * constructor; no observable fields are tracked. The static inflate method creates the binding by
 * inflating R.layout.bottom_sheet_go_to_home through DataBindingUtil.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import net.galviza.client.karacaeu.R;

public abstract class IconButtonsBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final AppCompatButton leftButton;
    @NonNull
    public final AppCompatButton rightButton;

    public IconButtonsBinding(Object _bindingComponent, View _root, ImageView iconView
    , AppCompatButton leftButton, AppCompatButton rightButton) {
        super(_bindingComponent, _root, 0);
        this.iconView = iconView;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @NonNull
    public static IconButtonsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_go_to_home, root, attachToRoot);
    }
}
