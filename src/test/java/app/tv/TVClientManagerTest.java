package app.tv;

import static com.velbenor.StartHost.texts;
import static com.velbenor.StartHost.until;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import com.pririra.service.visualars.textview.TVPayloadData;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;

/**
 * During a call, a text-view payload shows its text over the call screen; hang-up removes it and tells the service to stop.
 * A payload that is not JSON reads as no text.
 */
@RunWith(RobolectricTestRunner.class)
public class TVClientManagerTest {

    @Test
    public void textOverlayShownDuringTheCallAndGoneOnHangUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ShadowSettings.setCanDrawOverlays(true);
        TelephonyManager telephony = app.getSystemService(TelephonyManager.class);
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_OFFHOOK);
        TVPayloadData payload = new TVPayloadData();
        payload.setId("T7");
        payload.setTitle("고객센터 안내");
        payload.setMessage("주문 조회는 1번, 배송 문의는 2번을 눌러 주세요.");
        boolean[] stopped = {false};
        TVClientManager manager = TVClientManager.getInstance();
        manager.setServiceListener(() -> stopped[0] = true);

        assertTrue(manager.start2(app, payload));
        assertTrue(until(() -> CallOverlayController.getView() != null, Duration.ofSeconds(10)));
        assertTrue(texts(CallOverlayController.getView()).contains("주문 조회는 1번, 배송 문의는 2번을 눌러 주세요."));

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_IDLE);
        assertTrue(until(() -> stopped[0] && CallOverlayController.getView() == null, Duration.ofSeconds(10)));
    }

    @Test
    public void payloadThatIsNotJsonReadsAsNoText() {
        PayloadParser config = new PayloadParser(RuntimeEnvironment.getApplication(), "not json", null);
        assertNull(config.getSourceBody());
        assertNotNull(config.toString());
    }
}
