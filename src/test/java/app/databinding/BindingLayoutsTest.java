/*
 * Checks under Robolectric that each layout in LAYOUTS inflates with the app's theme, carries the
 * data-binding root tag, and is bound by DataBindingUtil to the binding class paired with it. The
 * table test gives every row its own try block and gathers failures into one text, so a single
 * assertion reports every broken row at once. Two further tests drive single bindings through to
 * their views. One is a text item's setter, and the other is a two-way checkbox on a
 * DeliveryViewModel built from a testsupport.JobGraph.
 */
package app.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import net.galviza.client.karacaeu.ui.basket.DeliveryViewModel;
import org.robolectric.RuntimeEnvironment;
import java.lang.reflect.InvocationTargetException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each layout written for a binding class inflates into views that its binding class maps: the
 * data-binding runtime's mapper builds that class on the inflated root, and it binds once.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BindingLayoutsTest {
  /** layout name, binding class in app.databinding (the pairs of DataBinderMapperImpl) */
  private static final String[][] LAYOUTS = {
      {"activity_has_new_version", "ActionRowBinding"},
      {"bottom_sheet_dialog_account_deleted", "ButtonPanelBinding2"},
      {"bottom_sheet_go_to_home", "CardOptionsBinding"},
      {"cell_address_new", "ButtonBinding2"},
      {"cell_basket_coupon", "SearchBarBinding"},
      {"cell_basket_total_header", "EmptyLayoutBinding"},
      {"cell_brand", "ValueBinding"},
      {"cell_cargo_steps", "ItemDetailBinding"},
      {"cell_discount_list", "DetailPanelBinding"},
      {"cell_dowry_header", "TitleLayoutBinding"},
      {"cell_empty_basket", "ButtonBinding4"},
      {"cell_faq", "FaqItemBinding2"},
      {"cell_game_how_to", "PromoItemBinding"},
      {"cell_image_horizontal_extend", "ImageBinding2"},
      {"cell_image_vertical_extend", "ImageItemBinding3"},
      {"cell_image_view", "ThumbnailBinding2"},
      {"cell_leader_board", "PriceInfoBinding"},
      {"cell_popular_search", "TextItemBinding"},
      {"cell_product_campaign", "TextItemBinding2"},
      {"cell_search_result_item", "TwoTextBinding"},
      {"cell_simple_text", "TitleTextBinding2"},
      {"cell_square_image", "BrandCardBinding"},
      {"cell_status_bar_height", "StatusBarBinding2"},
      {"cell_video_view", "PlayerCardBinding"},
      {"deeplink_country_change", "DialogButtonsBinding"},
      {"dialog_bottom_add_to_basket", "LottieBinding"},
      {"dialog_bottom_sort_product", "RecyclerListBindingImpl"},
      {"dialog_change_host", "FilterFormBindingImpl"},
      {"dialog_dowry_add_to_basket", "PriceSummaryBinding2"},
      {"dialog_dowry_mandatory", "ImageTextBinding5"},
      {"dialog_dowry_product_limit", "CountBadgeBinding"},
      {"dialog_product_campaigns", "BannerBinding"},
      {"dialog_progress", "ImageBinding"},
      {"dialog_remove_from_basket", "ResultMessageBinding"},
      {"force_update_modal", "ButtonCardBinding"},
      {"fragment_address_selector", "RecyclerLayoutBinding"},
      {"fragment_app_others_list", "DetailBinding4"},
      {"fragment_ar_webview", "WebViewBinding7"},
      {"fragment_basket_payment", "ToggleEnabledBinding"},
      {"fragment_brands_eu", "WebViewBinding2"},
      {"fragment_brands_new", "RecyclerScrollBinding"},
      {"fragment_campaigns_detail", "WebViewPairBinding"},
      {"fragment_campaigns_detail_bottom_sheet", "WebContentBinding"},
      {"fragment_campaigns_list", "BadgeBinding"},
      {"fragment_categories", "ProductListBinding2"},
      {"fragment_chatbot", "WebViewBinding9"},
      {"fragment_contact", "LinearOptionsBinding"},
      {"fragment_contracts", "ScrollTextBinding"},
      {"fragment_delete_account", "ScrollButtonsBinding"},
      {"fragment_discount", "TabPagerBinding3"},
      {"fragment_empty", "ConstraintRootBinding"},
      {"fragment_faq", "ConstraintListBinding"},
      {"fragment_faq_menu", "EmptyListBinding"},
      {"fragment_free_web_view", "WebContentBindingImpl"},
      {"fragment_game_free_webview", "WebImagesBinding"},
      {"fragment_game_home", "ListItemBinding4"},
      {"fragment_game_howto", "RecyclerListBinding3Impl"},
      {"fragment_landing_page_new", "ScrollContentBinding"},
      {"fragment_leader_board", "TabPagerContentBinding"},
      {"fragment_nested_categories", "SingleListBindingImpl"},
      {"fragment_notification_list", "RecyclerListBindingImpl2"},
      {"fragment_order_tracking", "WebViewBinding4"},
      {"fragment_otp", "CodeVerificationBinding"},
      {"fragment_payment_3d", "WebViewBinding6"},
      {"fragment_pdp_detail", "PhotoDetailBinding"},
      {"fragment_product_description", "WebPageBinding2"},
      {"fragment_recommended_list", "EmptyListBinding2Impl"},
      {"fragment_slide", "SingleTextBinding"},
      {"fragment_slide_second", "ProfileHeaderBinding"},
      {"fragment_slide_third", "ProfileCardBinding"},
      {"fragment_splash", "SimpleLayoutBinding"},
      {"fragment_welcome", "TabsBindingImpl"},
      {"fragment_welcome_valentine_day", "ButtonPanelBinding"},
      {"game_contest_pop_up", "TitleBarBindingImpl"},
      {"homepage_category_item", "ImageTextBinding4"},
      {"html_item", "TitleBinding4"},
      {"item_currency", "ProductItemBaseBindingImpl"},
      {"item_linked_product", "TextOnlyBindingImpl"},
      {"item_pdp_related_category", "ImageTextBinding"},
      {"item_sort", "ChipTextBinding"},
      {"item_store_detail", "StoreInfoBinding2"},
      {"leader_board_item", "ProductInfoBinding2"},
      {"order_drop_down_item", "TextItemBinding3"},
      {"sheet_address_selector", "ProductListBinding4"},
      {"sheet_coupon_define", "CouponFormBinding"},
      {"toolbar", "ToolbarBinding2"},
      {"toolbar_with_cross_icon", "ToolbarBinding3"},
      {"trust_pilot_item", "WebViewContainerBinding"}
  };

  /**
   * Inflates a layout by resource name under the app's AppTheme. The FrameLayout parent only
   * supplies layout params: with attachToRoot false, the returned view is the layout's own root,
   * which the tests need as the binding root. A name with no resource gives id 0, so inflation
   * throws, and the table test records that row as failed.
   */
  private View inflate(String layout) {
    // The app's theme, as the activity that hosts these views has it.
    Context app = RuntimeEnvironment.getApplication();
    // Wrapping the application context with the theme lets theme attributes used by the layouts
    // resolve as they do in the app.
    Context context = new ContextThemeWrapper(app,
        app.getResources().getIdentifier("AppTheme", "style", app.getPackageName()));
    int id = context.getResources().getIdentifier(layout, "layout", context.getPackageName());
    return LayoutInflater.from(context).inflate(id, new FrameLayout(context), false);
  }

  /**
   * For each row, the root tag must have the form "layout/<name>_0", and bind must return a class
   * whose simple name matches the row. The first executePendingBindings must not throw, and
   * getRoot must be the inflated view itself.
   */
  @Test
  public void everyLayoutBindsItsBindingClass() throws Exception {
    // Holds one line per failed row, so the loop goes on past a failure.
    StringBuilder failed = new StringBuilder();
    for (String[] row : LAYOUTS) {
      try {
        View root = inflate(row[0]);
        // The tag is what the mapper picks the binding class by. For the row {"cell_brand",
        // "ValueBinding"} it must read "layout/cell_brand_0".
        assertEquals(row[0], "layout/" + row[0] + "_0", root.getTag());
        // The runtime's mapper (androidx.databinding.DataBinderMapperImpl, which hands on to the
        // app's) picks the binding class by the root's tag.
        ViewDataBinding binding = DataBindingUtil.bind(root);
        // Only simple names are compared. If bind gives null, getClass throws here and the row is
        // collected like any other failure.
        assertEquals(row[0], row[1], binding.getClass().getSimpleName());
        // Runs the first binding pass inside the row's try, so an expression that fails on default
        // values is reported against that row.
        binding.executePendingBindings();
        assertSame(row[0], root, binding.getRoot());
      } catch (Throwable e) {
        // Removes one level of reflection wrapping so the report shows the underlying exception.
        Throwable cause = e instanceof InvocationTargetException ? e.getCause() : e;
        failed.append(row[0]).append(" / ").append(row[1]).append(": ").append(cause).append('\n');
      }
    }
    // Expecting the empty string makes a failure print every collected line, such as "cell_brand /
    // ValueBinding: <cause>".
    assertEquals("", failed.toString());
  }

  /**
   * Builds TextItemBinding straight on the inflated root with a null component. "Chairs" must
   * reach textView, and a null text must then show as empty.
   */
  @Test
  public void listItemShowsItsBoundText() {
    View root = inflate("cell_popular_search");
    TextItemBinding binding = new TextItemBinding(null, root);
    binding.setText("Chairs");
    // Setting a variable only schedules the change; the view is updated when pending bindings run.
    binding.executePendingBindings();
    assertEquals("Chairs", binding.textView.getText().toString());
    binding.setText(null);
    binding.executePendingBindings();
    assertEquals("", binding.textView.getText().toString());
  }

  /**
   * Binds the delivery layout to a DeliveryViewModel. Before any click the included
   * selectedBilling root is GONE. Clicking termsCheckBox must set the view model's loading flag
   * through the two-way binding and make that root VISIBLE.
   */
  @Test
  public void aTwoWayCheckboxWritesBackAndShowsItsIncludedSection() {
    // The graph supplies the data manager and preferences the view model is built with. The
    // finally block stops it even when an assertion fails.
    testsupport.JobGraph graph = new testsupport.JobGraph();
    try {
      // The binding type is inferred from the assignment, so a different class from the mapper
      // fails here with ClassCastException.
      DeliveryAddressBinding2 binding = DataBindingUtil.bind(inflate("fragment_basket_delivery"));
      DeliveryViewModel viewModel = new DeliveryViewModel(graph.getDataManager(), graph.getPrefs());
      binding.setViewModel(viewModel);
      binding.executePendingBindings();
      assertEquals(View.GONE, binding.selectedBilling.getRoot().getVisibility());
      // the user ticks the box: the view model's flag follows, and the included billing address shows
      binding.termsCheckBox.performClick();
      // Applies the rebinding scheduled by the changed flag, so the dependent visibility is
      // current when it is read.
      binding.executePendingBindings();
      assertTrue(viewModel.getLoading().get());
      assertEquals(View.VISIBLE, binding.selectedBilling.getRoot().getVisibility());
    } finally {
      graph.stop();
    }
  }
}
