/*
 * View binding for the activity_mail_subscription_form layout. It holds typed references to the
 * email field, two checkboxes, the close image button, a button, several containers and six text
 * views. bind resolves every child by id once, and the inflate overloads inflate the layout and
 * hand its root to bind. Every field is required, so bind either returns a complete binding or
 * throws; getRoot returns the LinearLayout root.
 */
package com.seltanor.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.seltanor.android.R;

public final class ActivityMailSubscriptionFormBinding implements ViewBinding {
    @NonNull
    public final Button btn;
    @NonNull
    public final CheckBox cbConsent;
    @NonNull
    public final CheckBox cbEmailPermit;
    @NonNull
    public final EditText etEmail;
    @NonNull
    public final ImageButton ibClose;
    /**
     * Not a child lookup: bind passes the root LinearLayout here, so llBack and getRoot() are the
     * same object.
     */
    @NonNull
    public final LinearLayout llBack;
    @NonNull
    public final LinearLayout llConsent;
    @NonNull
    public final LinearLayout llEmailPermit;
    @NonNull
    public final LinearLayout llTextContainer;
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvBody;
    @NonNull
    public final TextView tvCheckConsentMessage;
    @NonNull
    public final TextView tvConsent;
    @NonNull
    public final TextView tvEmailPermit;
    @NonNull
    public final TextView tvInvalidEmailMessage;
    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter names do not line up with bind's locals: linearLayout2 here receives the root
     * again, and bind's linearLayout2, 3 and 4 arrive as linearLayout3, 4 and 5.
     */
    private ActivityMailSubscriptionFormBinding(@NonNull LinearLayout linearLayout, @NonNull Button button, @NonNull CheckBox checkBox, @NonNull CheckBox checkBox2, @NonNull EditText editText, @NonNull ImageButton imageButton, @NonNull LinearLayout linearLayout2, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull LinearLayout linearLayout5, @NonNull TextView textView, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull TextView textView6) {
        this.rootView = linearLayout;
        this.btn = button;
        this.cbConsent = checkBox;
        this.cbEmailPermit = checkBox2;
        this.etEmail = editText;
        this.ibClose = imageButton;
        this.llBack = linearLayout2;
        this.llConsent = linearLayout3;
        this.llEmailPermit = linearLayout4;
        this.llTextContainer = linearLayout5;
        this.tvBody = textView;
        this.tvCheckConsentMessage = textView2;
        this.tvConsent = textView3;
        this.tvEmailPermit = textView4;
        this.tvInvalidEmailMessage = textView5;
        this.tvTitle = textView6;
    }

    @NonNull
    public static ActivityMailSubscriptionFormBinding bind(@NonNull View view) {
        int i = R.id.btn;
        Button button = (Button) ViewBindings.findChildViewById(view, i);
        if (button != null) {
            i = R.id.cb_consent;
            CheckBox checkBox = (CheckBox) ViewBindings.findChildViewById(view, i);
            if (checkBox != null) {
                i = R.id.cb_email_permit;
                CheckBox checkBox2 = (CheckBox) ViewBindings.findChildViewById(view, i);
                if (checkBox2 != null) {
                    i = R.id.et_email;
                    EditText editText = (EditText) ViewBindings.findChildViewById(view, i);
                    if (editText != null) {
                        i = R.id.ib_close;
                        ImageButton imageButton = (ImageButton) ViewBindings.findChildViewById(view, i);
                        if (imageButton != null) {
                            // The root is cast here, after the close button is found, so a root
                            // that is not a LinearLayout throws ClassCastException only when the
                            // first five views exist.
                            LinearLayout linearLayout = (LinearLayout) view;
                            i = R.id.ll_consent;
                            LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                            if (linearLayout2 != null) {
                                i = R.id.ll_email_permit;
                                LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                if (linearLayout3 != null) {
                                    i = R.id.ll_text_container;
                                    LinearLayout linearLayout4 = (LinearLayout) ViewBindings.findChildViewById(view, i);
                                    if (linearLayout4 != null) {
                                        i = R.id.tv_body;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                                        if (textView != null) {
                                            i = R.id.tv_check_consent_message;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, i);
                                            if (textView2 != null) {
                                                i = R.id.tv_consent;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(view, i);
                                                if (textView3 != null) {
                                                    i = R.id.tv_email_permit;
                                                    TextView textView4 = (TextView) ViewBindings.findChildViewById(view, i);
                                                    if (textView4 != null) {
                                                        i = R.id.tv_invalid_email_message;
                                                        TextView textView5 = (TextView) ViewBindings.findChildViewById(view, i);
                                                        if (textView5 != null) {
                                                            i = R.id.tv_title;
                                                            TextView textView6 = (TextView) ViewBindings.findChildViewById(view, i);
                                                            if (textView6 != null) {
                                                                // Arguments bind to fields by the constructor's
                                                                // parameter order, so any change to the lookups must
                                                                // keep this list in step with that order.
                                                                return new ActivityMailSubscriptionFormBinding(linearLayout, button, checkBox, checkBox2, editText, imageButton, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, textView6);
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Only reached when a required lookup returned null; getResourceName gives the full
        // resource name of id i for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @NonNull
    public static ActivityMailSubscriptionFormBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // No parent: the root is inflated without container layout params and is not attached.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static ActivityMailSubscriptionFormBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflates detached so bind gets the layout root itself, and a non-null viewGroup only
        // provides layout params. With attachToParent true, viewGroup must be non-null or addView
        // throws NullPointerException.
        View inflate = layoutInflater.inflate(R.layout.activity_mail_subscription_form, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
