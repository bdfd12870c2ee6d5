package com.to.adsdk;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.AnimationDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.Transformation;
import android.widget.FrameLayout;

import com.to.adsdk.adwrap.nativead.render.view.DownloadAdBtnLay;
import com.to.adsdk.download.PackageNameResolver;
import com.to.tosdk.R;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.LEGACY)
public class AdViewsTest {
    @Rule public TemporaryFolder tmp = new TemporaryFolder();
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Resolves through the callback and checks it came on a worker thread. */
    private String resolve(String path) throws Exception {
        // Slot 0 starts as "unset" so a callback that never fires is told apart from one that
        // delivers null. Slot 1 keeps the name of the thread that ran the callback.
        String[] out = {"unset", null};
        CountDownLatch done = new CountDownLatch(1);
        PackageNameResolver.resolveAsync(activity, path, name -> {
            out[0] = name;
            out[1] = Thread.currentThread().getName();
            done.countDown();
        });
        // Waits at most 10 s, so a callback that never comes fails the test rather than hanging
        // it.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        // The callback must not run on the calling thread; this is what shows the resolving
        // happened on a worker.
        assertNotEquals(Thread.currentThread().getName(), out[1]);
        return out[0];
    }

    @Test
    public void packageNameResolver_readsApkBuiltByAapt() throws Exception {
        File manifest = tmp.newFile("AndroidManifest.xml"), apk = new File(tmp.getRoot(), "t.apk");
        Files.write(manifest.toPath(), ("<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\""
                + " package=\"org.example.built\"><application/></manifest>").getBytes());
        // Needs aapt on the PATH and framework-res.apk at this fixed path. The exit code is
        // checked before resolving, so a failed build does not pass as a resolver fault.
        Process p = new ProcessBuilder("aapt", "package", "-M", manifest.getPath(), "-I",
                "/usr/share/android-framework-res/framework-res.apk", "-F", apk.getPath()).inheritIO().start();
        assertEquals(0, p.waitFor());
        assertEquals("org.example.built", resolve(apk.getPath()));
    }

    @Test
    public void packageNameResolver_emptyPathAtOnce_noApkThroughWorker() throws Exception {
        // Unlike resolve(), this runs with no latch: an empty path must call back at once, on the
        // calling thread, with null.
        String[] got = {"unset", null};
        PackageNameResolver.resolveAsync(activity, "", name -> {
            got[0] = name;
            got[1] = Thread.currentThread().getName();
        });
        assertNull(got[0]);
        assertEquals(Thread.currentThread().getName(), got[1]);
        File junk = tmp.newFile("junk.apk");
        Files.write(junk.toPath(), "not a zip".getBytes());
        // A file that is not a zip still goes through the worker and yields null.
        assertNull(resolve(junk.getPath()));
    }

    @Test
    public void nativeDecorateLayout_showsOneRotatingSpinnerAtCentreAfterOneSecond() {
        NativeDecorateLayout layout = new NativeDecorateLayout(activity, null);
        activity.setContentView(layout, new ViewGroup.LayoutParams(200, 100));
        // Lets queued main-looper work run, including the layout pass that gives the layout its
        // 200x100 size.
        shadowOf(Looper.getMainLooper()).idle();
        layout.addView(new View(activity));
        layout.scheduleShowSpinner();
        // At 999 ms the spinner is not shown yet, so child 0 is still the original view. One more
        // millisecond reaches the one-second delay.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        View old = layout.getChildAt(0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(1, layout.getChildCount());
        View spinner = layout.getChildAt(0);
        assertNotSame(old, spinner);
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) spinner.getLayoutParams();
        // The left margin of 100 is half the width of 200. The top margin of -61 is 50 minus 111.
        // Together they put the spinner's bottom-left corner at the centre (100,50).
        assertEquals("111x111 at 100,-61", lp.width + "x" + lp.height + " at " + lp.leftMargin + "," + lp.topMargin);
        Animation turn = spinner.getAnimation();
        assertTrue(turn instanceof RotateAnimation);
        assertEquals(Animation.INFINITE, turn.getRepeatCount());
        // a quarter turn leaves the pivot, the spinner's bottom-left corner (the layout centre), in place
        turn.initialize(111, 111, 200, 100);
        turn.setStartTime(0);
        Transformation t = new Transformation();
        turn.getTransformation(375, t);
        float[] pivot = {0, 111};
        t.getMatrix().mapPoints(pivot);
        assertArrayEquals(new float[] {0, 111}, pivot, 0.5f);
    }

    @Test
    public void downloadAdBtnLay_attachStartsBothAnimations_detachStopsThem() {
        DownloadAdBtnLay lay = new DownloadAdBtnLay(activity, null);
        View wave = lay.findViewById(R.id.download_wave_iv);
        AnimationDrawable frames = (AnimationDrawable) lay.findViewById(R.id.download_ad_iv).getBackground();
        // The animation starts only on attach.
        assertNull(wave.getAnimation());
        activity.setContentView(lay);
        Animation waving = wave.getAnimation();
        assertTrue(waving instanceof ScaleAnimation);
        assertTrue(frames.isRunning());
        // Advancing one frame marks the animation as started. A cancel sets hasEnded only on a
        // started animation, so without this the last check would fail even if detach cancels it.
        waving.getTransformation(AnimationUtils.currentAnimationTimeMillis(), new Transformation());
        ((ViewGroup) lay.getParent()).removeView(lay);
        assertFalse(frames.isRunning());
        assertTrue(waving.hasEnded());
    }
}
