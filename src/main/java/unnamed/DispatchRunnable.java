/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that kind
 * expects, so each kind must be paired with a matching target or the cast throws
 * ClassCastException. Kind 0 invokes a resume-story callback, and ResumeStoryAnimatorListener
 * posts it. The other kinds act on a player control view, a status bar view or an activity's
 * window.
 */
package unnamed;

import android.app.Activity;
import android.view.ViewGroup;

import com.facebook.login.DeviceAuthDialog;
import com.google.android.exoplayer2.ui.StyledPlayerControlView;
import com.google.android.exoplayer2.ui.s_2;

import fs.WindowCallback;

import gs.ReflectUtils;

import net.galviza.client.karacaeu.view.StatusBarSizeView;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import zr.ActivityWindowHelper;

public final class DispatchRunnable implements Runnable {
    /**
     * Selects the switch branch; any value other than 0 to 4 runs the window branch.
     */
    public final int kind;

    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                Function0 resumeStory = (Function0) this.target;
                Intrinsics.checkNotNullParameter(resumeStory, "$resumeStory");
                resumeStory.invoke();
                return;
            case 1:
                DeviceAuthDialog.A((DeviceAuthDialog) this.target);
                return;
            case 2:
                StyledPlayerControlView styledPlayerControlView = (StyledPlayerControlView) this.target;
                float[] values = StyledPlayerControlView.V0;
                styledPlayerControlView.q();
                return;
            case 3:
                s_2 controller = (s_2) this.target;
                controller.l.start();
                controller.g(controller.u, 2000L);
                return;
            case 4:
                StatusBarSizeView statusBarSizeView = (StatusBarSizeView) this.target;
                int currentHeight = StatusBarSizeView.statusBarHeight;
                Intrinsics.checkNotNullParameter(statusBarSizeView, "this$0");
                // The height comes from the static statusBarHeight, so every instance gets the
                // same value when this runs.
                int height = StatusBarSizeView.statusBarHeight;
                ViewGroup.LayoutParams layoutParams = statusBarSizeView.getLayoutParams();
                layoutParams.height = height;
                statusBarSizeView.setLayoutParams(layoutParams);
                return;
            default:
                // Order matters here: the window type is set to 1 first, then getDecorView creates
                // the decor view if it does not exist yet, then the callback's onShow runs, and
                // the activity's makeVisible is called last.
                ActivityWindowHelper helper = (ActivityWindowHelper) this.target;
                ((Activity) helper.activity).getWindow().getAttributes().type = 1;
                WindowCallback callback = helper.windowCallback;
                ((Activity) helper.activity).getWindow().getDecorView();
                callback.onShow();
                // makeVisible is looked up by name at run time, so the compiler does not check
                // that it exists.
                ReflectUtils.invokeMethod(helper.activity, "makeVisible");
                return;
        }
    }
}
