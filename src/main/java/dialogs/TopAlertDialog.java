/*
 * AlertDialog that shows a data-bound layout filled from its Builder at the top of the screen. It
 * uses no background dimming and has its own background and window animation. onCreate sets up the
 * window and the view before the superclass runs.
 */
package dialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import app.databinding.IconLabelBinding;

public final class TopAlertDialog extends AlertDialog {
    public static final Companion companion = new Companion();
    public final Builder builder;

    /**
     * Values read by the bound layout; iconRes and layoutRes are nullable, so either may be left
     * unset.
     */
    public static final class Builder {
        public String title;
        public final Context context;
        public Integer iconRes;
        public Integer layoutRes;

        public Builder(Context context) {
            this.context = context;
        }
    }

    public static final class Companion {
    }

    public TopAlertDialog(Context context, Builder builder) {
        super(context);
        this.builder = builder;
    }

    @Override
    public void onCreate(Bundle bundle) {
        IconLabelBinding iconLabelBinding = (IconLabelBinding) DataBindingUtil.inflate(LayoutInflater.from(getContext()), 2131558554, null, false);
        iconLabelBinding.setItem(this.builder);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.TOP);
        }
        Window window2 = getWindow();
        if (window2 != null) {
            window2.setDimAmount(0.0f);
        }
        Window window3 = getWindow();
        if (window3 != null) {
            window3.setBackgroundDrawableResource(2131230827);
        }
        Window window4 = getWindow();
        WindowManager.LayoutParams attributes = window4 != null ? window4.getAttributes() : null;
        if (attributes != null) {
            attributes.windowAnimations = 2132017623;
        }
        // setView must come before super.onCreate, because AlertDialog installs its content there;
        // set later, the bound layout would not show.
        setView(iconLabelBinding.getRoot());
        super.onCreate(bundle);
    }
}
