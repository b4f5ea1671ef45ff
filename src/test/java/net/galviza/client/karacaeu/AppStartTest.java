/*
 * Runs the app end to end under Robolectric against a local BackendServer, started for each test.
 * The app's saved environment is pointed at that server, MainNavHostActivity is launched with a
 * given intent, and the navigation graph is driven by taps. Every wait goes through waitFor, which
 * idles the main looper in 25 ms steps; awaitScreen builds on it and answers the notification
 * permission request on the way, while pickRow, shown and clickable work the bottom-sheet lists.
 * Tests that end in a country change first install a SecurityManager that turns the app's exit
 * into a SecurityException, and the @After hook removes it, resets the maintenance flag and stops
 * the server.
 */
package net.galviza.client.karacaeu;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.CheckBoxFormBinding;
import app.databinding.CountryDetailBindingBase;
import backend.BackendServer;
import config.AppConfig;
import euromsg.com.euromobileandroid.EuroMobileManager;
import euromsg.com.euromobileandroid.model.CarouselItem;
import euromsg.com.euromobileandroid.model.Message;

import java.security.Permission;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BooleanSupplier;

import net.galviza.client.karacaeu.ui.login.LoginFragment;
import net.galviza.client.karacaeu.ui.main.DeeplinkCountryChangeFragment;
import net.galviza.client.karacaeu.ui.main.HasNewVersionActivity;
import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity.PermissionsRequest;
import org.robolectric.shadows.ShadowDialog;
import testsupport.AppRunner;

/**
 * The program starts as on a phone: the launcher activity with App, against the backend stand-in,
 * and each start job (P1) is driven through the screens as a user would.
 */
@RunWith(AppRunner.class)
@Config(application = App.class)
public class AppStartTest {
  private BackendServer server;
  private App app;
  /**
   * An identity-based set of the permission requests already answered, so each request object gets
   * one reply even though getLastRequestedPermission keeps returning it on every poll.
   */
  private final Set<PermissionsRequest> answered = Collections.newSetFromMap(new IdentityHashMap<>());

  @Before
  public void startStandIn() throws Exception {
    // Started with 0 as the port; the tests learn its address only through server.baseUrl().
    server = BackendServer.start(0);
    app = (App) RuntimeEnvironment.getApplication();
  }

  @After
  public void stop() {
    // The SecurityManager and AppConfig.isMaintenanceActive are both static, so resetting them
    // keeps one test's state out of the next.
    System.setSecurityManager(null);
    AppConfig.isMaintenanceActive = false;
    server.stop();
  }

  /** The setting the splash's environment picker writes: every call goes to the stand-in. */
  private void pointAtStandIn() {
    app.appPref.setEnvironment("CUSTOM");
    app.appPref.putString("base_url", server.baseUrl());
  }

  @Test
  public void firstStartGoesFromSplashThroughWelcomeAndLocaleToHome() throws Exception {
    // Called before launch so the splash's first calls already go to this server's base_url.
    pointAtStandIn();
    MainNavHostActivity activity = launch(null);
    awaitScreen(activity, R.id.welcomeFragment);
    activity.findViewById(R.id.first_button).performClick();
    awaitScreen(activity, R.id.localeFragment);
    activity.findViewById(R.id.confirmButton).performClick();
    pickRow(2); // countries: France
    pickRow(0); // languages of the chosen country
    // Installed just before the tap that makes the app exit; the SecurityException thrown from
    // checkExit escapes performClick, and the catch below expects it.
    refuseProcessExit();
    try {
      // The tap on the currency row in the country detail dialog confirms the choice.
      binding(ShadowDialog.getLatestDialog(), CountryDetailBindingBase.class).currencyDescriptionText.performClick();
      fail("the app restarts itself after the choice");
    } catch (SecurityException restart) {
      // Runtime.exit, refused here
    }
    // The process is not ended, so the activity that is already open is then expected to reach the
    // home destination.
    awaitScreen(activity, R.id.fag_home);
    assertEquals("FR", app.appPref.savedCountry());
    assertEquals("fr", app.appPref.savedLanguage());
    assertEquals("fra-site", app.appPref.getSite()); // the site the restarted app calls
  }

  @Test
  public void aRequiredUpdateOpensTheForcedUpdate() throws Exception {
    pointAtStandIn();
    // The test expects a minimum version of "100" to be above the installed one: the activity
    // finishes, and the first started activity recorded is HasNewVersionActivity.
    server.shop.setMinAppVersion("100");
    MainNavHostActivity activity = launch(null);
    assertTrue(waitFor(() -> activity.isFinishing()));
    assertEquals(HasNewVersionActivity.class.getName(), startedActivities().get(0));
  }

  @Test
  public void maintenanceShowsItsScreenWithTheError() throws Exception {
    pointAtStandIn();
    server.shop.setAppConfig("maintenance.active", "true");
    MainNavHostActivity activity = launch(null);
    awaitScreen(activity, R.id.maintenanceFragment);
    // Joins every visible label of the maintenance screen; the same string is the assertion
    // message, so a failure prints what was shown.
    String shown = texts(shownFragment(activity).requireView()).toString();
    assertTrue(shown, shown.contains("503") && shown.contains("Initial Location"));
  }

  @Test
  public void aLinkOfAnotherCountryAsksToSwitchAndSwitches() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    MainNavHostActivity activity =
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("shopuk://sale")));
    awaitScreen(activity, R.id.deeplinkCountryChangeFragment);
    String asked = texts(shownFragment(activity).requireView()).toString();
    assertTrue(asked, asked.contains("United Kingdom?"));
    refuseProcessExit();
    try {
      ((DeeplinkCountryChangeFragment) shownFragment(activity)).getBinding().okButton.performClick();
      fail("the app restarts itself in the new country");
    } catch (SecurityException restart) {
      // Runtime.exit, refused here
    }
    // Confirming moves the site, country and currency to the British ones, and MainNavHostActivity
    // is started again before the refused exit.
    assertEquals("eng-site", app.appPref.getSite());
    assertEquals("GB", app.appPref.savedCountry());
    assertEquals("GBP", app.appPref.getString("app_currency"));
    assertEquals(MainNavHostActivity.class.getName(), startedActivities().get(0));
  }

  @Test
  public void aLinkOfAnotherCountryCanBeRefused() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    MainNavHostActivity activity = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("shopuk://sale")));
    awaitScreen(activity, R.id.deeplinkCountryChangeFragment);
    ((DeeplinkCountryChangeFragment) shownFragment(activity)).getBinding().cancelButton.performClick();
    awaitScreen(activity, R.id.emptyFragment); // a blank screen, the site kept
    // europe-site is the site kept for the saved country DE.
    assertEquals("europe-site", app.appPref.getSite());
  }

  @Test
  public void aLinkOfTheSiteFromABrowserOpensItsScreen() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    // Both the custom scheme and the https link must resolve, through the manifest's browsable
    // filters, to MainNavHostActivity.
    for (String link : new String[] {"shopeu://campaigns", "https://shop-de.example/campaigns"}) {
      Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse(link)).addCategory(Intent.CATEGORY_BROWSABLE);
      assertEquals(link, MainNavHostActivity.class.getName(),
          app.getPackageManager().resolveActivity(view, 0).activityInfo.name);
    }
    MainNavHostActivity activity =
        launch(new Intent(Intent.ACTION_VIEW, Uri.parse("shopeu://campaigns")).addCategory(Intent.CATEGORY_BROWSABLE));
    awaitScreen(activity, R.id.campaignsListFragment);
    // the link reaches the home page without the site's scheme: the product by its id, a guest's orders after signing in
    awaitScreen(launch(new Intent(Intent.ACTION_VIEW, Uri.parse("shopeu://product/P1001"))), R.id.productDetailFragment);
    // The product screen's load is confirmed on the server side as a request ending in
    // /products/P1001.
    assertTrue(server.requests.toString(), server.requests.stream().anyMatch(r -> r.endsWith("/products/P1001")));
    MainNavHostActivity orders = launch(new Intent(Intent.ACTION_VIEW, Uri.parse("shopeu://orders")));
    // A guest who opens orders is sent to login first; after signing in, the same activity goes on
    // to myOrdersFragment.
    awaitScreen(orders, R.id.loginFragment);
    app.databinding.LoginBinding login = ((LoginFragment) shownFragment(orders)).getBinding();
    login.loginEmail.setText("jane@example.com");
    login.loginPassword.setText("secret123");
    shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(1100)); // a moment after the last tap, as a user's
    login.login.performClick();
    awaitScreen(orders, R.id.myOrdersFragment); // signed in, the orders show
  }

  @Test
  public void aPushOpenReachesItsLink() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    // The push carries its link in the "url" entry and reaches the activity as the "message" extra
    // of the launch intent.
    Message push = new Message(app, Map.of("url", "shopeu://campaigns"));
    MainNavHostActivity activity =
        launch(new Intent(app, MainNavHostActivity.class).putExtra("message", push));
    awaitScreen(activity, R.id.campaignsListFragment);
    // openedMessages is expected to hold this push once the app has handled it.
    assertTrue(EuroMobileManager.getInstance().openedMessages.contains(push));
  }

  @Test
  public void aPushOpenedWhileTheAppIsOpenReachesItsLink() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    // setup() takes the activity through create, start and resume before the home screen is
    // awaited.
    ActivityController<MainNavHostActivity> open = Robolectric.buildActivity(MainNavHostActivity.class).setup();
    awaitScreen(open.get(), R.id.fag_home);
    Message push = new Message(app, Map.of("url", "shopeu://campaigns"));
    open.pause().newIntent(new Intent(app, MainNavHostActivity.class).putExtra("message", push)).resume(); // as Android delivers it
    awaitScreen(open.get(), R.id.campaignsListFragment);
    assertTrue(EuroMobileManager.getInstance().openedMessages.contains(push));
  }

  @Test
  public void aCarouselClickOpensTheAppAtItsLink() throws Exception {
    pointAtStandIn();
    app.appPref.setCountry("DE");
    String url = "shopeu://register";
    // The carousel click arrives as a broadcast. Robolectric records the activity start this
    // causes without creating the activity, so the test launches the recorded intent itself.
    app.sendBroadcast(new Intent("CarouselItemClickIntentFilter")
        .putExtra("CarouselItemClickedKey", new CarouselItem("Sale", "", null, url))
        .putExtra("CarouselItemClickedUrl", url));
    // Idling delivers the broadcast to its receiver before the started activity is read.
    shadowOf(getMainLooper()).idle();
    Intent opened = shadowOf(app).getNextStartedActivity();
    assertEquals(MainNavHostActivity.class.getName(), opened.getComponent().getClassName());
    awaitScreen(launch(opened), R.id.registerFragment);
  }

  @Test
  public void theEnvironmentPickersCustomUrlIsWhatTheAppCalls() throws Exception {
    // Without pointAtStandIn the splash shows the environment picker dialog, found here through
    // its CheckBoxFormBinding.
    MainNavHostActivity activity = launch(null);
    shadowOf(getMainLooper()).idle();
    CheckBoxFormBinding picker = binding(ShadowDialog.getLatestDialog(), CheckBoxFormBinding.class);
    picker.enabledCheckBox.performClick();
    picker.inputField.setText(server.baseUrl());
    // No request reaches the server before the picker's action button is tapped.
    assertTrue(server.requests.toString(), server.requests.isEmpty());
    picker.actionButton.performClick();
    awaitScreen(activity, R.id.welcomeFragment);
    assertEquals("CUSTOM", app.appPref.getEnvironment());
    // Each of the three start calls must have reached this server, matched by path suffix.
    for (String call : new String[] {"/version-check", "/app-config", "/initiallocationdetails"}) {
      assertTrue(call + " in " + server.requests, server.requests.stream().anyMatch(r -> r.endsWith(call)));
    }
  }

  // ---- driving the app

  private static MainNavHostActivity launch(Intent intent) {
    // setup() takes the activity through create, start, resume and visible, so the splash's work
    // is already queued when the caller starts waiting.
    return Robolectric.buildActivity(MainNavHostActivity.class, intent).setup().get();
  }

  /** Lets the main looper and the stand-in's answers run until the condition holds (10 s at most). */
  static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
    // At most 400 rounds of idling plus a 25 ms sleep, 400 × 25 ms = 10 s. The sleeps give work on
    // other threads, such as the server's answers, time to post back. The condition is checked
    // once more at the end, so the result reflects the final state.
    for (int i = 0; i < 400 && !condition.getAsBoolean(); i++) {
      shadowOf(getMainLooper()).idle();
      Thread.sleep(25);
    }
    return condition.getAsBoolean();
  }

  static NavDestination destination(MainNavHostActivity activity) {
    return activity.getNavController().getCurrentDestination();
  }

  /** The app's activities started so far (system screens, such as the permission question, left out). */
  private List<String> startedActivities() {
    List<String> names = new ArrayList<>();
    // Each getNextStartedActivity call removes one recorded intent, so a later call of this method
    // sees only later starts; intents with no component are skipped.
    for (Intent i; (i = shadowOf(app).getNextStartedActivity()) != null; ) {
      if (i.getComponent() != null) names.add(i.getComponent().getClassName());
    }
    return names;
  }

  private void awaitScreen(MainNavHostActivity activity, int id) throws InterruptedException {
    // A timeout here is not an error by itself; the assertEquals below then fails and names the
    // expected and the current screen.
    waitFor(() -> {
      allowNotificationsIfAsked(activity);
      return destination(activity) != null && destination(activity).getId() == id;
    });
    assertEquals(activity.getResources().getResourceEntryName(id),
        activity.getResources().getResourceEntryName(destination(activity).getId()));
    // One more idle lets the new screen finish the work queued on arrival before the caller taps
    // it.
    shadowOf(getMainLooper()).idle();
  }

  /** The splash asks for the notification permission (API 33+); the user allows it. */
  private void allowNotificationsIfAsked(MainNavHostActivity activity) {
    PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
    // answered.add returns false for a request already seen, so each request is granted once.
    if (asked != null && answered.add(asked)) {
      shadowOf(app).grantPermissions(asked.requestedPermissions);
      // A new int array is all zeros, and zero is PERMISSION_GRANTED, so every permission asked
      // for is reported as granted.
      activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
          new int[asked.requestedPermissions.length]); // PERMISSION_GRANTED
    }
  }

  static Fragment shownFragment(MainNavHostActivity activity) {
    // The nav host's child fragment manager holds the current destination as its primary
    // navigation fragment.
    return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
        .getChildFragmentManager().getPrimaryNavigationFragment();
  }

  /** In the open picker sheet: taps the row, then the sheet's continue button. */
  private static void pickRow(int row) throws InterruptedException {
    // A one-element array, so the lambda can hand back the list it found.
    RecyclerView[] list = new RecyclerView[1];
    // Waits for the sheet, its pick_list and a laid-out row at the index; row 2, for example,
    // needs at least three items.
    waitFor(() -> ShadowDialog.getLatestDialog() != null
        && (list[0] = ShadowDialog.getLatestDialog().findViewById(R.id.pick_list)) != null
        && shown(list[0], row) != null);
    Dialog sheet = ShadowDialog.getLatestDialog();
    // The tap goes to the first view in the row that has a click listener, which may be a child
    // rather than the row itself.
    clickable(shown(list[0], row)).performClick();
    // Continue is pressed only once the row shows a checked button.
    waitFor(() -> shownChecked(shown(list[0], row)));
    sheet.findViewById(R.id.pick_button).performClick();
    shadowOf(getMainLooper()).idle();
  }

  /** The list's row at {@code row}, scrolled into view on a phone-sized sheet; null while it has none. */
  private static View shown(RecyclerView list, int row) {
    // Returns null while the adapter is unset or has no more than row items, so waitFor keeps
    // polling.
    if (list.getAdapter() == null || list.getAdapter().getItemCount() <= row) return null;
    list.scrollToPosition(row);
    // Measuring and laying out by hand with exact specs makes the RecyclerView create holders for
    // the visible rows now, not on a later layout pass.
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 1080, 2000);
    RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(row);
    // A row still off screen has no holder and yields null.
    return holder == null ? null : holder.itemView;
  }

  /** Whether the row's radio button shows it chosen. */
  private static boolean shownChecked(View view) {
    // Depth-first search: true as soon as any checked CompoundButton is found in the row.
    if (view instanceof CompoundButton) return ((CompoundButton) view).isChecked();
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shownChecked(((ViewGroup) view).getChildAt(i))) return true;
      }
    }
    return false;
  }

  private static View clickable(View view) {
    // Returns the view itself if it has a listener, otherwise the first descendant with one in
    // depth-first order, or null.
    if (view.hasOnClickListeners()) return view;
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        View found = clickable(((ViewGroup) view).getChildAt(i));
        if (found != null) return found;
      }
    }
    return null;
  }

  private static <T extends ViewDataBinding> T binding(Dialog dialog, Class<T> type) {
    // Starts from the dialog window's decor view, so bindings inflated in the dialog's content are
    // found.
    return binding(dialog.getWindow().getDecorView(), type);
  }

  private static <T extends ViewDataBinding> T binding(View view, Class<T> type) {
    ViewDataBinding found = DataBindingUtil.getBinding(view);
    // Depth-first search for the first view whose binding has the requested type; null if there is
    // none.
    if (type.isInstance(found)) return type.cast(found);
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        T inner = binding(((ViewGroup) view).getChildAt(i), type);
        if (inner != null) return inner;
      }
    }
    return null;
  }

  /** The texts a screen shows: every visible, non-empty TextView (buttons too), top to bottom. */
  static List<String> texts(View view) {
    List<String> out = new ArrayList<>();
    // An invisible or gone view drops its whole subtree, so nothing under it is collected.
    if (view.getVisibility() != View.VISIBLE) return out;
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      out.add(((TextView) view).getText().toString());
    }
    if (view instanceof ViewGroup) {
      // Children are visited in index order, which for vertical layouts is their order on screen.
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
    }
    return out;
  }

  /** The app ends its process to restart after a country change; the test process must go on. */
  @SuppressWarnings("removal")
  private static void refuseProcessExit() {
    // checkPermission is left empty so everything else stays allowed, including setting the
    // manager back to null in the @After hook; only checkExit refuses, and its message names the
    // exit status.
    System.setSecurityManager(new SecurityManager() {
      @Override
      public void checkPermission(Permission permission) {}

      @Override
      public void checkExit(int status) {
        throw new SecurityException("exit " + status);
      }
    });
  }
}
