package com.pririra.service.callquest.infopush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.telephony.TelephonyManager;
import android.view.View;
import callquest.CallQuestService;
import com.pririra.launcher.LauncherConstants;
import com.pririra.service.callquest.CallQuestServiceData;
import java.util.Collections;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowTelephonyManager;
import questview.CallQuestEmptyView;
import questview.CallQuestViewStore;

/** An incoming call with a CallQuest service shows the info-push overlay and starts its service; hanging up ends both. */
@RunWith(RobolectricTestRunner.class)
public class IPPServiceTest {

    @Test
    public void ringingShowsTheInfoPushOverlayAndHangingUpEndsIt() {
        Application app = RuntimeEnvironment.getApplication();
        ShadowTelephonyManager phone = shadowOf(app.getSystemService(TelephonyManager.class));
        phone.setCallState(TelephonyManager.CALL_STATE_RINGING);

        // the services the server listed for this call, as the launcher's network interface hands them over
        CallQuestServiceData info = new CallQuestServiceData();
        info.setCallState(LauncherConstants.CALLQUEST_SERVICE_CALL_STATE_RINGING);
        new CallQuestService(app, "01012345678").setServiceList(Collections.singletonList(info));
        ShadowLooper.idleMainLooper();

        View overlay = CallQuestEmptyView.getView(CallQuestViewStore.getView());
        assertTrue(overlay.isAttachedToWindow());
        assertEquals(IPPService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());

        phone.setCallState(TelephonyManager.CALL_STATE_IDLE);
        ShadowLooper.idleMainLooper();

        assertNull(CallQuestViewStore.getView());
        assertFalse(overlay.isAttachedToWindow());
        assertEquals(IPPService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
    }
}
