package com.velbenor.cjmall.shake;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.view.View;
import androidx.appcompat.app.AlertDialog;
import app.databinding.SettingActivityBinding;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.setting.SettingActivity;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;

/**
 * A shake first asks to land; refused, shakes stop; the Settings switch turns them on and a shake opens the landing,
 * which shows what the TV channels air now.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DefaultShakeLandingActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void shakeAsksThenSettingsTurnItOnAndAShakeLands() throws Exception {
        SensorManager sensors = (SensorManager) RuntimeEnvironment.getApplication().getSystemService(Context.SENSOR_SERVICE);
        Sensor accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER);
        shadowOf(sensors).addSensor(accelerometer);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoSettingActivity(host);
        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        Field field = SettingActivity.class.getDeclaredField("mBinding");
        field.setAccessible(true);
        SettingActivityBinding rows = (SettingActivityBinding) field.get(setting);
        assertFalse(rows.checkBoxFifth.isChecked());

        shake(shadowOf(sensors), accelerometer);
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        ask.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        assertFalse(shadowOf(sensors).hasListener(setting));

        rows.checkBoxFifth.performClick();
        assertTrue(shadowOf(sensors).hasListener(setting));
        Thread.sleep(2100); // a shake within two seconds of the last counts as the same
        shake(shadowOf(sensors), accelerometer);
        Intent landing = shadowOf(setting).getNextStartedActivity();
        assertEquals(DefaultShakeLandingActivity.class.getName(), landing.getComponent().getClassName());

        // the landing shows what the TV channels air now: the live show, not the plus one that starts later
        View screen = Robolectric.buildActivity(DefaultShakeLandingActivity.class, landing).setup().get()
                .getWindow().getDecorView();
        assertTrue(StartHost.until(() -> StartHost.texts(screen).containsAll(List.of("아침 클렌징 특집", "프라엘")),
                Duration.ofSeconds(10)));
        assertFalse(StartHost.texts(screen).contains("썬캡 플러스 특가"));
    }

    private static void shake(ShadowSensorManager sensors, Sensor accelerometer) {
        for (int i = 0; i < 4; i++) {
            float g = i % 2 == 0 ? 60f : -60f;
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(accelerometer)
                    .setValues(new float[] {g, g, g}).setTimestamp(System.nanoTime()).build());
        }
        ShadowLooper.idleMainLooper();
    }
}
