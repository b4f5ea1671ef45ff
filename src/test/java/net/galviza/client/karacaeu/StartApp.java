package net.galviza.client.karacaeu;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import androidx.navigation.NavDestination;

import backend.BackendServer;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.List;

import net.galviza.client.karacaeu.ui.main.MainNavHostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import testsupport.AppRunner;

/**
 * The start command (README "Start"): starts the backend stand-in, then the app in Robolectric
 * from the manifest's launcher activity, waits for the first screen after the splash, prints the
 * texts it shows and saves a PNG of it to target/first-screen.png.
 *   mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 * (not a test: its name keeps it out of a plain `mvn test`).
 */
@RunWith(AppRunner.class)
@Config(application = App.class, qualifiers = "w360dp-h640dp-xhdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
  @Test
  public void start() throws Exception {
    BackendServer server = BackendServer.start(0);
    try {
      App app = (App) RuntimeEnvironment.getApplication();
      // what the splash's environment picker saves: every call goes to the stand-in
      app.appPref.setEnvironment("CUSTOM");
      app.appPref.putString("base_url", server.baseUrl());
      System.out.println("backend stand-in at " + server.baseUrl());

      Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
      @SuppressWarnings("unchecked")
      Class<? extends Activity> launcherClass =
          (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
      MainNavHostActivity activity =
          (MainNavHostActivity) Robolectric.buildActivity(launcherClass, launcher).setup().get();
      AppStartTest.waitFor(() -> AppStartTest.destination(activity) != null
          && AppStartTest.destination(activity).getId() != R.id.nav_splash);
      for (int i = 0; i < 20; i++) { // let the screen load its content
        shadowOf(getMainLooper()).idle();
        Thread.sleep(25);
      }

      NavDestination screen = AppStartTest.destination(activity);
      System.out.println("first screen after the splash: "
          + activity.getResources().getResourceEntryName(screen.getId()));
      View window = activity.getWindow().getDecorView();
      List<String> texts = AppStartTest.texts(window);
      System.out.println(texts.isEmpty() ? "  (no texts)" : "  " + String.join("\n  ", texts));

      Bitmap png = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
      window.draw(new Canvas(png));
      File file = new File("target", "first-screen.png");
      file.getParentFile().mkdirs();
      try (OutputStream out = new FileOutputStream(file)) {
        png.compress(Bitmap.CompressFormat.PNG, 100, out);
      }
      System.out.println("saved " + file.getAbsolutePath() + " (" + png.getWidth() + "x" + png.getHeight() + ")");
    } finally {
      server.stop();
    }
  }
}
