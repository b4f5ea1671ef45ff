/*
 * Bundles three click handlers in one View.OnClickListener, chosen by kind, and casts target and
 * payload to that branch's types. Kind 0 passes a tapped basket banner to the callback held by an
 * ItemListAdapter holder, as set up in ItemListAdapter.onBindViewHolder. Kind 1 logs a story
 * banner selection to two trackers and then follows the banner's CMS link. Any other kind applies
 * the environment chosen with a splash dialog's check boxes and closes the dialog.
 */
package app.basket.note;

import android.view.View;

import java.util.Objects;

import app.cms.link.Banner;
import app.databinding.CheckBoxFormBinding;
import app.gift.BasketBanner;
import app.image.InsiderTracker;
import app.navigation.SplashDialog;
import prefs.AppPreferences;
import vm.NavRouter;
import app.ui.adapters.StoryAdapter;
import net.galviza.client.karacaeu.ui.splash.SplashViewModel;
import net.galviza.client.karacaeu.util.EventHelper;
import kotlin.jvm.internal.Intrinsics;

public final class SwitchClickListener implements View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    public final Object target;
    public final Object payload;

    public SwitchClickListener(Object target, Object payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                ItemListAdapter.ItemViewHolder itemViewHolder = (ItemListAdapter.ItemViewHolder) this.target;
                BasketBanner basketBanner = (BasketBanner) this.payload;
                Intrinsics.checkNotNullParameter(itemViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(basketBanner, "$item");
                // This callback is the one passed to the ItemListAdapter constructor, copied into
                // the holder when it was created.
                itemViewHolder.listener.invoke(basketBanner);
                break;
            }
            case 1: {
                StoryAdapter.StoryViewHolder storyViewHolder = (StoryAdapter.StoryViewHolder) this.target;
                Banner banner = (Banner) this.payload;
                Intrinsics.checkNotNullParameter(storyViewHolder, "this$0");
                Intrinsics.checkNotNullParameter(banner, "$item");
                // Both trackers get the same click-time position and the holder's uid, and both
                // record the selection before the link is followed.
                EventHelper.events.logSelectPromotion(storyViewHolder.uid, storyViewHolder.getBindingAdapterPosition(), banner);

                InsiderTracker.INSTANCE.getHelper().trackPromotionSelect(banner, storyViewHolder.getBindingAdapterPosition(), storyViewHolder.uid);
                Intrinsics.checkNotNullExpressionValue(view, "it");
                // The clicked view, checked not null just above, is the view passed to the link
                // handler along with the banner's CMS link and the holder's language.
                NavRouter.Navigator.handleCmsLink(view, banner.getCmsLink(), null, storyViewHolder.language, 8);
                break;
            }
            default: {
                CheckBoxFormBinding checkBoxFormBinding = (CheckBoxFormBinding) this.target;
                SplashDialog splashDialog = (SplashDialog) this.payload;
                Intrinsics.checkNotNullParameter(splashDialog, "this$0");
                // The check boxes are tested in a fixed order and only the first checked one
                // applies, so when several are checked the earliest in this chain wins.
                if (checkBoxFormBinding.lockCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("PROD");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.selectedCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("TEST-WL");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.visibleCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("KRC-VPN");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.flagCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("eCommint");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.activeCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("TEST2-VPN");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.pinnedCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("UAT-PUBLIC");
                    splashDialog.viewModel.selectApiBaseUrl();
                } else if (checkBoxFormBinding.enabledCheckBox.isChecked()) {
                    splashDialog.listener.setEnvironment("CUSTOM");
                    // The custom choice also stores the typed text under the base_url key before
                    // selectApiBaseUrl runs.
                    AppPreferences appPreferences = splashDialog.listener;
                    String string = checkBoxFormBinding.inputField.getText().toString();
                    Objects.requireNonNull(appPreferences);
                    Intrinsics.checkNotNullParameter(string, "value");
                    appPreferences.putString("base_url", string);
                    splashDialog.viewModel.selectApiBaseUrl();
                }
                // These two steps run even when no box is checked; the environment is then not
                // set, but the dialog still closes.
                splashDialog.viewModel.getAppVersion();
                splashDialog.dismiss();
                break;
            }
        }
    }
}
