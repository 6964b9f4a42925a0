package com.velbenor.common.lib.libHelper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import com.pririra.launcher.data.LauncherServiceConfigData;
import com.pririra.launcher.data.LauncherTemporaryData;
import com.velbenor.StartHost;
import com.velbenor.push.manager.PushManager;
import com.velbenor.push.util.PushUtil;
import java.time.Duration;
import localserver.LocalServer;
import org.json.JSONObject;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A new device's push check gets its token; the call-centre module then downloads its server's configuration and takes the token for its registration. */
@RunWith(RobolectricTestRunner.class)
public class FCCLauncherHelperTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void newDeviceTokenStartsTheCallCentreModule() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        new PushManager(app).checkPushStatus(); // as every screen does on resume
        LauncherTemporaryData registration = LauncherTemporaryData.getInstance();
        registration.init(app);
        StartHost.until(() -> registration.getTempPNSToken() != null, Duration.ofSeconds(10));
        assertEquals(PushUtil.getFcmInstanceId(app), registration.getTempPNSToken());

        LauncherServiceConfigData config = LauncherServiceConfigData.getInstance();
        config.init(app);
        JSONObject api = new JSONObject(config.getCallQuestAPIData());
        assertEquals("https://pririra.shop.example", api.getString("server")); // the host the download reached
        assertTrue(api.getString("REGISTRATION").startsWith("/launcher/"));
    }
}
