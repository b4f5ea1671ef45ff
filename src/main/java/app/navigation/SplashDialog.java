/*
 * Shows an alert dialog built from a data-bound layout that displays the test base URL stored in
 * app preferences. onCreate inflates the binding and fills it in when a URL is saved. It then
 * gives each checkbox and the action button its own click handler, and only after that sets the
 * view and calls super.onCreate.
 */
package app.navigation;

import android.app.AlertDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.databinding.DataBindingUtil;

import app.basket.note.SwitchClickListener;
import app.clicks.BindingClickListener;
import app.databinding.CheckBoxFormBinding;
import app.listeners2.DispatchClickListener;
import app.listeners2.ViewClickListener;
import app.ui.handlers.ClickDispatcher;

import net.galviza.client.karacaeu.R;
import net.galviza.client.karacaeu.ui.splash.SplashViewModel;

import prefs.AppPreferences;

public final class SplashDialog extends AlertDialog {

    public static final int DEFAULT_INDEX = 0;

    public final AppPreferences listener;
    public final SplashViewModel viewModel;

    public SplashDialog(Context context, AppPreferences listener, SplashViewModel viewModel) {

        super(context);
        this.listener = listener;
        this.viewModel = viewModel;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {

        CheckBoxFormBinding binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()), R.layout.dialog_change_host, null, false);

        var s = listener.getTestBaseURL();
        // A null or empty URL leaves the input text and the checkbox states as the layout defines
        // them.
        var isSearchBoxVisible = s != null && s.length() != 0;

        if (isSearchBoxVisible) {

            binding.inputField.setText(s);
            binding.enabledCheckBox.setChecked(true);
            binding.lockCheckBox.setChecked(false);
        }
        // Every handler is given the binding, so it can read or change the other controls, along
        // with an integer tag.
        binding.lockCheckBox.setOnClickListener(new DispatchClickListener(binding, 10));
        binding.selectedCheckBox.setOnClickListener(new com.facebook.e_2(binding, 6));
        binding.visibleCheckBox.setOnClickListener(new BindingClickListener(binding, 9));
        binding.flagCheckBox.setOnClickListener(new ClickDispatcher(binding, 6));
        binding.activeCheckBox.setOnClickListener(new ViewClickListener(binding, 8));
        binding.pinnedCheckBox.setOnClickListener(new net.galviza.client.karacaeu.ui.account.orders.returnn.ActionClickListener(binding, 7));
        binding.enabledCheckBox.setOnClickListener(new com.google.android.exoplayer2.ui.g_2(binding, 11));
        // Only the action button's handler also receives this dialog.
        binding.actionButton.setOnClickListener(new SwitchClickListener(binding, this, 2));
        // The view must be set before super.onCreate, because AlertDialog lays out its content
        // there and a later setView would not be shown.
        setView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }
}
