/*
 * Each test starts with trampoline schedulers, a new PortalStub and an apiService built for it,
 * and ends by undoing all three. With trampoline, a request and its callback finish inside the
 * call that starts them, so assertions can follow right after a click.
 */
package com.sj33333.wisdomtown.lunjiao;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.sj33333.wisdomtown.lunjiao.Util.AppUtil;
import com.sj33333.wisdomtown.lunjiao.bean.UserInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import portal.PortalStub;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Points the app at the stand-in and runs its requests in place of the io and main threads. */
@RunWith(RobolectricTestRunner.class)
public abstract class PortalTest {
    protected final Application app = RuntimeEnvironment.getApplication();
    protected PortalStub portal;

    @Before
    public void startPortal() throws Exception {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        portal = new PortalStub();
        // App.onCreate has already built apiService for api_host. Reassigning the static field
        // sends every later request to the PortalStub server.
        App.apiService = App.createApiService(portal.host(), portal.client());
    }

    @After
    public void stopPortal() throws Exception {
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
        portal.server.shutdown();
    }

    protected void logIn(String phone, String nickname) {
        // Registers the user on the server and stores the reply as AppUtil's user, as a login
        // does.
        AppUtil.setUser(app, new Gson().fromJson(portal.register(phone, nickname), UserInfo.class));
    }

    protected static void click(View view) {
        view.performClick();
        // Idling the main looper runs what the click posted, such as fragment commits and activity
        // starts.
        shadowOf(getMainLooper()).idle();
    }

    protected static Intent started() {
        // Each call takes the next started activity off Robolectric's queue, so calls return
        // intents in start order.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}
