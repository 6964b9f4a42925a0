package com.velbenor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.widget.TextView;
import com.velbenor.cjmall.appInfo.manager.AppInfoManager;
import com.velbenor.cjmall.login.activity.LoginActivity;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * Plays the host's part: Robolectric creates the Application the manifest names, this starts the
 * manifest's launcher activity through its lifecycle (and each activity it goes on to), prints what the screen
 * shows (view ids and visible texts, top-down) and saves it as start.png in the folder named by -Dstart.out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartHost {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        System.out.println("application: " + app.getClass().getName());
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = follow(launch, Duration.ofSeconds(5));
        System.out.println("activity: " + activity.getClass().getName());
        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        File out = new File(System.getProperty("start.out", "target/start"));
        out.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (FileOutputStream png = new FileOutputStream(new File(out, "start.png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        }
        System.out.println("screen: " + new File(out, "start.png").getAbsolutePath());
    }

    /**
     * Plays the system's part: starts the activity the intent names and each one that the current activity starts
     * in turn, running the main looper, until none is started for SETTLE. Returns the last one.
     */
    public static Activity follow(Intent intent, Duration settle) throws Exception {
        Activity activity = null;
        for (Intent next = intent; next != null; next = shadowOf(activity).getNextStartedActivity()) {
            activity = Robolectric.buildActivity(
                    Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
            Activity current = activity;
            until(() -> shadowOf(current).peekNextStartedActivity() != null, settle);
        }
        return activity;
    }

    /** Loads the app's settings (app info) from the server through CONTEXT, as Init does first, and waits for them. */
    public static void loadAppInfo(Context context) throws InterruptedException {
        boolean[] loaded = {false};
        new AppInfoManager(context).getAppInfoData(false, new AppInfoManager.AppInfoListener() {
            public void onInvalidate() {}

            public void onNext() {
                loaded[0] = true;
            }
        });
        until(() -> loaded[0], Duration.ofSeconds(20));
    }

    /** Runs the main looper (its clock too) and real time, for the app's background work, until DONE or TIMEOUT. */
    public static boolean until(BooleanSupplier done, Duration timeout) throws InterruptedException {
        for (long end = System.currentTimeMillis() + timeout.toMillis(); System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
        }
        return done.getAsBoolean();
    }

    /** Plays the web login page's part on PAGE: the cookies its login leaves on both hosts, then its bridge call. */
    public static void webLogin(LoginActivity page, String id, String custNo) throws Exception {
        for (String site : new String[] {"https://user.shop.example", "https://www.storefront.example"}) {
            String domain = "; domain=" + site.substring(site.indexOf('.')) + "; path=/";
            CookieManager.getInstance().setCookie(site, "M_CJ_LOGIN=Y" + domain);
            CookieManager.getInstance().setCookie(site, "HE_CUSTNO=" + custNo + domain);
        }
        Object bridge = shadowOf(page.getWebView()).getJavascriptInterface("cjosapi");
        bridge.getClass().getMethod("setLoginStatus", String.class).invoke(bridge, "{\"data\":{\"result\":{"
                + "\"isLoggedIn\":true,\"id\":\"" + id + "\",\"custNo\":\"" + custNo + "\",\"closeLoginView\":true}}}");
    }

    /** The first view of TYPE in VIEW's tree (depth first), or null. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The value of OWNER's field NAME, declared in its class or a superclass. */
    public static Object field(Object owner, String name) throws Exception {
        for (Class<?> type = owner.getClass(); ; type = type.getSuperclass()) {
            try {
                Field field = type.getDeclaredField(name);
                field.setAccessible(true);
                return field.get(owner);
            } catch (NoSuchFieldException e) {
                if (type.getSuperclass() == null) {
                    throw e;
                }
            }
        }
    }

    /** A finger's tap (down, then up) on the middle of a view, through its window's decor view. */
    public static void tap(View decor, View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        decor.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The texts a view shows, top-down (zero-width spaces dropped). */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
                texts.add(((TextView) view).getText().toString().replace("\u200B", ""));
            }
            for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }

    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String id = view.getId() == View.NO_ID || view.getId() >>> 24 == 0 ? "" : " #" + view.getResources().getResourceEntryName(view.getId());
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
