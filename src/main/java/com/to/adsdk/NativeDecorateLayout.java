package com.to.adsdk;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;

import com.lib.sensors.SensorsStub;
import com.sensorsdata.analytics.android.sdk.autotrack.aop.Code888;
import com.to.tosdk.R;
import app.BuildFlags;
import stubs.base.app.AppLauncher;
import stubs.base.app.data.ProcessUtils;
import stubs.base.app.extra.ExtraCalls;

/**
 * Frame that, once scheduled, shows one view rotating endlessly around its own centre.
 */
public class NativeDecorateLayout extends FrameLayout {

    private View spinnerView;

    /**
     * Set only at the end of the three-argument constructor. The two-argument one delegates there,
     * so both leave it true once construction finishes.
     */
    private boolean ready;

    public NativeDecorateLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
        if (BuildFlags.enabled) {
            Code888.method31();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method11();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method7();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method34();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method17();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method12();
        }
    }

    public NativeDecorateLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.listener.Code888.method3();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method20();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method1();
            com.telnelin.keeplive.receiver.a.j();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method7();
        }
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.service.a.c();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method22();
        }
        // Last step of construction, so that showSpinner can tell a finished instance from one
        // still being built.
        ready = true;
    }

    // Adds a view anchored at the layout centre and rotates it around that point endlessly.
    private void showSpinner() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method14();
            AdUtils.clearEnvProperty();
            com.telnelin.keeplive.receiver.a.j();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method10();
        }
        if (BuildFlags.enabled) {
            AppLauncher.tick();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method41();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.uuidAddExactCalendar();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        // Does nothing until construction has completed.
        if (!ready) return;
        // Drops any earlier spinner and other children, so repeated calls leave exactly one
        // rotating view.
        removeAllViews();
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.formatDateAndLocale();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method11();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method4();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method49();
        }
        // Half width and half height give the centre point. They are 0 before the first layout
        // pass, which makes the spinner zero-sized.
        int centerX = getWidth() / 2;
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.remote.Code888.method8();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method21();
            AdUtils.compileAndFloor();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method2();
        }
        int centerY = getHeight() / 2;
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method22();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method5();
            com.telnelin.keeplive.activity.a.f();
            com.sensorsdata.analytics.android.sdk.data.Code888.method29();
        }
        // Half of the diagonal: for a 200x100 layout, centerX=100 and centerY=50, so
        // sqrt(10000+2500) is about 111.8, truncated to 111. Squaring stays well inside int for
        // screen-sized values.
        int halfDiagonal = (int) Math.sqrt(centerX * centerX + centerY * centerY);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method33();
            com.sensorsdata.analytics.android.sdk.data.persistent.Code888.method6();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method21();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method20();
        }
        spinnerView = new View(getContext());
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.calendarAndNonNull();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
        }
        if (BuildFlags.enabled) {
            SensorsStub.pulse();
            com.sensorsdata.analytics.android.sdk.util.Code888.method2();
            Code888.method1();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method12();
            ProcessUtils.tick();
        }
        spinnerView.setBackgroundResource(R.drawable.to_ad_img_color);
        if (BuildFlags.enabled) {
            com.leon.channel.helper.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method29();
            SensorsStub.touch();
            com.sensorsdata.analytics.android.sdk.data.Code888.method9();
            com.sensorsdata.analytics.android.sdk.visual.property.Code888.method30();
        }
        LayoutParams spinnerLayoutParams = new LayoutParams(halfDiagonal, halfDiagonal);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method6();
            AppLauncher.step();
            com.telnelin.keeplive.activity.a.f();
        }
        // These repeat the size given to the constructor. The margins below are what place the
        // view.
        spinnerLayoutParams.width = halfDiagonal;
        spinnerLayoutParams.height = halfDiagonal;
        // The left edge sits on the centre x.
        spinnerLayoutParams.leftMargin = centerX;
        // The bottom edge lands on the centre y, so the bottom-left corner is the layout centre.
        // The value is usually negative, for example 50 - 111 = -61, leaving the square partly
        // above the frame.
        spinnerLayoutParams.topMargin = centerY - halfDiagonal;
        addView(spinnerView, spinnerLayoutParams);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.network.Code888.method3();
            com.sensorsdata.analytics.android.sdk.encrypt.Code888.method30();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method3();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method21();
            com.sensorsdata.analytics.android.sdk.data.Code888.method13();
        }
        // The pivot is (0, 1) relative to the view, i.e. its bottom-left corner. That corner is
        // the layout centre, so the square sweeps a full circle around the middle of the frame.
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.calendarAndNonNull();
            com.sensorsdata.analytics.android.sdk.exceptions.Code888.method9();
            com.sensorsdata.analytics.android.sdk.data.Code888.method24();
            com.leon.channel.helper.Code888.method4();
        }
        // One full turn takes 1.5 s.
        rotateAnimation.setDuration(1500);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.view.Code888.method25();
            com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
        }
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.data.Code888.method33();
            com.sensorsdata.analytics.android.sdk.visual.bridge.Code888.parseUuidAndAsin();
            ExtraCalls.tick();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method6();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method12();
        }
        // The linear interpolator keeps the speed constant, so repeats join without easing at each
        // turn.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.j();
            ExtraCalls.tick();
            SensorsStub.poke();
        }
        // INFINITE means it never ends by itself. onDetachedFromWindow clears it.
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.hashMaxCosh();
            com.sensorsdata.analytics.android.sdk.visual.model.Code888.method21();
            com.sensorsdata.analytics.android.sdk.listener.Code888.method8();
            com.telnelin.keeplive.daemon.a.A();
            com.sensorsdata.analytics.android.sdk.data.adapter.Code888.method14();
        }
        spinnerView.startAnimation(rotateAnimation);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.advert.utils.Code888.method45();
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method10();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method6();
        }
    }

    /**
     * Shows the spinner 1 s after the call, on this view's message queue. By then layout has
     * usually run, so getWidth and getHeight are non-zero.
     */
    public void scheduleShowSpinner() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
            com.sensorsdata.analytics.android.sdk.visual.util.Code888.resourceStreamFloorYield();
            com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method8();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method4();
        }
        if (BuildFlags.enabled) {
            AdUtils.currentThreadUuid();
            com.sensorsdata.analytics.android.sdk.util.Code888.method8();
            Code888.method6();
        }
        Runnable showTask = new Runnable() {
            {
                if (BuildFlags.enabled) {
                    AppLauncher.pulse();
                    Code888.method19();
                    SensorsStub.nudge();
                }
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.deeplink.Code888.method4();
                    com.sensorsdata.analytics.android.sdk.encrypt.Code888.method28();
                    com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method1();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method20();
                    com.telnelin.keeplive.daemon.a.Q();
                }
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.exceptions.Code888.method22();
                    com.sensorsdata.analytics.android.sdk.internal.api.Code888.method6();
                    com.sensorsdata.analytics.android.sdk.internal.rpc.Code888.method30();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method9();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method11();
                }
            }

            @Override
            public void run() {
                if (BuildFlags.enabled) {
                    com.telnelin.keeplive.daemon.a.t();
                    com.sensorsdata.analytics.android.sdk.network.Code888.method6();
                    com.sensorsdata.analytics.android.sdk.internal.api.Code888.method4();
                    com.telnelin.keeplive.receiver.a.j();
                    AppLauncher.touch();
                }
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.aop.push.Code888.method2();
                    com.sensorsdata.analytics.android.sdk.deeplink.Code888.method16();
                    com.telnelin.keeplive.daemon.a.g();
                    com.sensorsdata.analytics.android.sdk.data.Code888.method16();
                }
                showSpinner();
                if (BuildFlags.enabled) {
                    com.sensorsdata.analytics.android.sdk.visual.snap.Code888.method2();
                }
            }
        };
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.aop.push.Code888.method6();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method9();
        }
        // The delay is in milliseconds. Each call posts another task, and each task rebuilds the
        // spinner.
        postDelayed(showTask, 1000);
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.deeplink.Code888.method21();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method17();
            com.telnelin.keeplive.daemon.a.f();
            com.sensorsdata.analytics.android.sdk.dialog.Code888.method6();
        }
    }

    /**
     * The spinner repeats forever, so its animation is cleared here when the frame leaves the
     * window.
     */
    @Override
    protected void onDetachedFromWindow() {
        if (BuildFlags.enabled) {
            com.sensorsdata.analytics.android.sdk.Code888.method1();
        }
        if (BuildFlags.enabled) {
            SensorsStub.stir();
            Code888.method8();
            com.sensorsdata.analytics.android.sdk.autotrack.utils.Code888.method3();
            com.telnelin.keeplive.daemon.a.F();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method11();
        }
        super.onDetachedFromWindow();
        if (BuildFlags.enabled) {
            com.telnelin.keeplive.receiver.a.e();
            com.sensorsdata.analytics.android.sdk.remote.Code888.method6();
            com.sensorsdata.analytics.android.sdk.visual.Code888.method15();
            ProcessUtils.step();
            com.sensorsdata.analytics.android.sdk.autotrack.Code888.method16();
        }
        // Null until showSpinner has run at least once.
        if (spinnerView != null) {
            spinnerView.clearAnimation();
            if (BuildFlags.enabled) {
                com.sensorsdata.analytics.android.sdk.internal.api.Code888.method9();
                SensorsStub.ping();
                ExtraCalls.step();
            }
        }
    }
}
