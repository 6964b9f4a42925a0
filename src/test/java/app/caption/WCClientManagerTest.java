package app.caption;

import static com.velbenor.StartHost.until;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import com.pririra.launcher.PririraConstants;
import com.pririra.service.visualars.wavecaption.WCPayloadData;
import com.pririra.service.visualars.wavecaption.WCService;
import java.time.Duration;
import localserver.CaptionArea;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowSettings;

/** During a call, a wave-caption payload opens the caption overlay, which shows what the call centre's socket sends; hang-up ends it. */
@RunWith(RobolectricTestRunner.class)
public class WCClientManagerTest {

    @Test
    public void captionSessionShowsTheSocketsCaptionAndEndsOnHangUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        String mdn = "01012345678";
        app.getSharedPreferences("pririra_launcher_local", Context.MODE_PRIVATE).edit().putString("mdn", mdn).commit();
        app.getSharedPreferences("pririra_launcher_token", Context.MODE_PRIVATE).edit().putString(mdn, mdn).commit();
        ShadowSettings.setCanDrawOverlays(true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);

        WCPayloadData payload = new WCPayloadData();
        payload.setId("S100");
        payload.setType("caption");
        payload.setSender(mdn);
        payload.setUrl(PririraConstants.PRIRIRA_PRODUCTION_SERVER + "/wavecaption/S100");
        payload.setExtra(CaptionArea.room("S100"));
        ServiceController<WCService> service = Robolectric.buildService(WCService.class,
                new Intent(app, WCService.class).putExtra(WCPayloadData.class.getName(), payload)).create().startCommand(0, 1);
        assertTrue(until(() -> WCClient.getWebView() != null, Duration.ofSeconds(10)));

        String caption = "상담원: 주문하신 상품은 내일 도착합니다.";
        assertTrue(until(() -> {
            CaptionArea.caption("S100", caption);
            String js = shadowOf(WCClient.getWebView()).getLastEvaluatedJavascript();
            return js != null && js.contains(caption);
        }, Duration.ofSeconds(10)));

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        app.sendBroadcast(new Intent(""));
        assertTrue(until(() -> shadowOf(service.get()).isStoppedBySelf(), Duration.ofSeconds(10)));
        assertNull(WCClient.getWebView());
    }
}
