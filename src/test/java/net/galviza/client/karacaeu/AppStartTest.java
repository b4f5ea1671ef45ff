package net.galviza.client.karacaeu;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import backend.BackendServer;

import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import testsupport.AppRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/**
 * The program starts as on a phone: the launcher activity with App, pointed at the backend
 * stand-in by the environment setting that the splash's environment picker writes.
 */
@RunWith(AppRunner.class)
@Config(application = App.class)
public class AppStartTest {
  private BackendServer server;

  @Before
  public void pointAtStandIn() throws Exception {
    server = BackendServer.start(0);
    App app = (App) RuntimeEnvironment.getApplication();
    app.appPref.setEnvironment("CUSTOM");
    app.appPref.putString("base_url", server.baseUrl());
  }

  @After
  public void stop() {
    server.stop();
  }

  @Test
  public void firstStartGoesFromSplashToWelcome() throws Exception {
    ActivityController<MainNavHostActivity> controller =
        Robolectric.buildActivity(MainNavHostActivity.class).setup();
    NavController nav = ((NavHostFragment) controller.get().getSupportFragmentManager()
        .findFragmentById(R.id.nav_host_fragment)).getNavController();
    for (int i = 0; i < 200 && nav.getCurrentDestination().getId() != R.id.welcomeFragment; i++) {
      Thread.sleep(25);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(R.id.welcomeFragment, nav.getCurrentDestination().getId());
  }
}
