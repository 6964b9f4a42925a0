package com.velbenor.cjmall.common;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import com.velbenor.cjmall.eventbus.EventBusManager;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/** The system's phone-state broadcasts reach the players' event bus as the app's own call events. */
@RunWith(RobolectricTestRunner.class)
public class CallReceiverTest {

    @Test
    public void phoneStatesBecomeCallEvents() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        EventBusManager.OnEventBusListener players = event -> heard.add(event.getAction());
        EventBusManager.getInstance().register(players,
                new ArrayList<>(Arrays.asList("phoneCallRinging", "phoneCallOffHook", "phoneCallIdle")));
        for (String state : new String[] {TelephonyManager.EXTRA_STATE_RINGING, TelephonyManager.EXTRA_STATE_OFFHOOK,
                TelephonyManager.EXTRA_STATE_IDLE}) {
            app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                    .putExtra(TelephonyManager.EXTRA_STATE, state));
            ShadowLooper.idleMainLooper();
        }
        EventBusManager.getInstance().unregister(players);
        assertEquals(Arrays.asList("phoneCallRinging", "phoneCallOffHook", "phoneCallIdle"), heard);
    }
}
