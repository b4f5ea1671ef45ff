package base;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of net.galviza.client.karacaeu.MainActivity, which adds nothing. The app's launcher and
 * shell is ui.main.MainNavHostActivity; this activity is not declared in the manifest.
 */
public abstract class BaseMainActivity extends AppCompatActivity {
}
