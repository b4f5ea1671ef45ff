/*
 * Runs one of several deferred actions chosen by kind, casting target to the type that kind
 * expects; a mismatched target throws ClassCastException. Kind 0 invokes a resume-story callback,
 * and ResumeStoryAnimationEndListener posts it. Kind 3 releases a spherical view's surface and
 * texture. Kind 4 is the longest path: it fills a manager's fields from the app, resolves a log
 * source name and builds the application info message, then calls c.set(true) and passes each
 * queued event to i.execute. Kind 5 restores a slider's adapter and page, and the remaining kinds
 * end a barcode capture as timed out.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.SurfaceTexture;
import android.view.Surface;

import androidx.viewpager2.widget.ViewPager2;

import com.facebook.appevents.AnalyticsUserIDStore;
import com.google.android.exoplayer2.ui.s_2;
import com.google.android.exoplayer2.video.spherical.SphericalGLSurfaceView;
import com.google.firebase.perf.config.ConfigurationConstants$LogSourceName;
import com.google.protobuf.GeneratedMessageLite;
import com.calbedex.android_sdk.ui.slider.SliderActivity;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import net.galviza.client.karacaeu.view.barcode.BarcodeCaptureController;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import zf.SliderAdapter;

public final class MultiTaskRunnable implements Runnable {
    public final int kind;

    public final Object target;

    public MultiTaskRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Values outside 0 to 5 fall to the barcode branch.
        switch (this.kind) {
            case 0:
                Function0 resumeStory = (Function0) this.target;
                Intrinsics.checkNotNullParameter(resumeStory, "$resumeStory");
                resumeStory.invoke();
                return;
            case 1:
                AnalyticsUserIDStore.a((String) this.target);
                return;
            case 2:
                ((s_2) this.target).k(2);
                return;
            case 3:
                SphericalGLSurfaceView sphericalGLSurfaceView = (SphericalGLSurfaceView) this.target;
                Surface surface = sphericalGLSurfaceView.h;
                // Listeners are told through j only when a surface exists, and this happens before
                // that surface is released below.
                if (surface != null) {
                    for (SphericalGLSurfaceView.b listener : sphericalGLSurfaceView.a) {
                        listener.j();
                    }
                }
                SurfaceTexture surfaceTexture = sphericalGLSurfaceView.g;
                if (surfaceTexture != null) {
                    surfaceTexture.release();
                }
                if (surface != null) {
                    surface.release();
                }
                // Both fields are cleared, so a later run of this branch finds null and skips the
                // listener call and both releases.
                sphericalGLSurfaceView.g = null;
                sphericalGLSurfaceView.h = null;
                return;
            case 4: {
                p9.e_2 manager = (p9.e_2) this.target;
                p7.e_2 app = manager.d_3;
                app.a();
                manager.o = (manager.j = app.a).getPackageName();
                manager.k = h9.a_2.e();
                Context context = manager.j;
                TimeUnit timeUnit = TimeUnit.MINUTES;
                q9.c_2 rate = new q9.c_2(100L, 1L, timeUnit);
                manager.l = new p9.c_2(context, rate);
                manager.m = g9.a_2.a();
                Object unusedValue = p9.a_2.d;
                x8.b<k2.f_2> provider = manager.g;
                h9.a_2 resolver = manager.k;
                Objects.requireNonNull(resolver);
                ConfigurationConstants$LogSourceName currentLogSourceName = ConfigurationConstants$LogSourceName.a;
                ConfigurationConstants$LogSourceName logSourceName;
                // Lazily creates the shared LogSourceName instance under the class lock, so
                // concurrent runs create at most one.
                synchronized (ConfigurationConstants$LogSourceName.class) {
                    if (ConfigurationConstants$LogSourceName.a == null) {
                        ConfigurationConstants$LogSourceName.a = new ConfigurationConstants$LogSourceName();
                    }
                    logSourceName = ConfigurationConstants$LogSourceName.a;
                }
                Objects.requireNonNull(logSourceName);
                // The remote value defaults to -1. A value found in map b with a non-null name is
                // used and also passed to c.e under the LogSourceName key. Otherwise the value
                // from d is used if present, and FIREPERF if not.
                long longValue = resolver.a.getRemoteConfigValueOrDefault("fpr_log_source", -1L).longValue();
                Map<Long, String> map = ConfigurationConstants$LogSourceName.b;
                String logSource;
                if (map.containsKey(longValue) && (logSource = map.get(longValue)) != null) {
                    resolver.c.e("com.google.firebase.perf.LogSourceName", logSource);
                } else {
                    q9.b<String> storedLogSource = resolver.d(logSourceName);
                    if (storedLogSource.c()) {
                        logSource = storedLogSource.b();
                    } else {
                        logSource = "FIREPERF";
                    }
                }
                manager.h = new p9.a_2(provider, logSource);
                g9.a_2 monitor = manager.m;
                p9.e_2 instance = p9.e_2.s;
                // The static instance s is registered only through a weak reference, and it is
                // added while holding the lock on the d_3 collection itself.
                WeakReference reference = new WeakReference<>(instance);
                synchronized (monitor.d_3) {
                    monitor.d_3.add(reference);
                }
                com.google.firebase.perf.v1.c_2.a_2 builder = com.google.firebase.perf.v1.c_2.H();
                manager.n = builder;
                p7.e_2 configuredApp = manager.d_3;
                configuredApp.a();
                // The app id is read only after configuredApp.a() has run, the same call made at
                // the start of this branch.
                String appId = configuredApp.c.b;
                builder.l();
                com.google.firebase.perf.v1.c_2.w(builder.b_4, appId);
                GeneratedMessageLite.a_2 androidBuilder = com.google.firebase.perf.v1.a_2.C();
                String packageName = manager.o;
                androidBuilder.l();
                com.google.firebase.perf.v1.a_2.w((com.google.firebase.perf.v1.a_2) androidBuilder.b_4, packageName);
                androidBuilder.l();
                com.google.firebase.perf.v1.a_2.x((com.google.firebase.perf.v1.a_2) androidBuilder.b_4);
                Context appContext = manager.j;
                // Starts empty, so a missing package or a null versionName still leaves a value to
                // set on the message.
                String versionName = "";
                try {
                    String installedVersion = appContext.getPackageManager().getPackageInfo(appContext.getPackageName(), 0).versionName;
                    if (installedVersion != null) {
                        versionName = installedVersion;
                    }
                } catch (PackageManager.NameNotFoundException e) {
                    // version name stays empty
                }
                androidBuilder.l();
                com.google.firebase.perf.v1.a_2.y((com.google.firebase.perf.v1.a_2) androidBuilder.b_4, versionName);
                builder.l();
                // The Android info message is built and attached to builder only after the package
                // name, the x call and the version have been applied.
                com.google.firebase.perf.v1.c_2.A(builder.b_4, (com.google.firebase.perf.v1.a_2) androidBuilder.j());
                // c.set(true) happens before the queue is drained. The loop polls until the queue
                // is empty and skips any null it gets.
                manager.c.set(true);
                // hand over the events queued before initialisation finished
                while (!manager.b.isEmpty()) {
                    p9.b pending = manager.b.poll();
                    if (pending != null) {
                        manager.i.execute(new com.facebook.appevents.ondeviceprocessing.a_2(manager, pending, 4));
                    }
                }
                return;
            }
            case 5:
                // Each property is checked before use. A null viewPager2 or sliderAdapter throws
                // UninitializedPropertyAccessException rather than a NullPointerException.
                SliderActivity sliderActivity = (SliderActivity) this.target;
                ViewPager2 viewPager2 = sliderActivity.viewPager2;
                if (viewPager2 != null) {
                    SliderAdapter sliderAdapter = sliderActivity.sliderAdapter;
                    if (sliderAdapter != null) {
                        viewPager2.setAdapter(sliderAdapter);
                        // The pager is read again after setAdapter, and the page is restored from
                        // selectedPosition with false, so it jumps there without a smooth scroll.
                        ViewPager2 pager = sliderActivity.viewPager2;
                        if (pager != null) {
                            pager.setCurrentItem(sliderActivity.selectedPosition.get(), false);
                            return;
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("sliderAdapter");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("viewPager2");
                    throw null;
                }
            default:
                BarcodeCaptureController controller = (BarcodeCaptureController) this.target;
                int code = BarcodeCaptureController.requestCode;
                Objects.requireNonNull(controller);
                // Ends the capture as timed out: the result carries the SCAN action with TIMEOUT
                // true and result code 0, which Activity defines as RESULT_CANCELED, before
                // finishActivity runs.
                Intent intent = new Intent("com.google.zxing.client.android.SCAN");
                intent.putExtra("TIMEOUT", true);
                controller.activity.setResult(0, intent);
                controller.finishActivity();
                return;
        }
    }
}
