package com.velbenor.appwidget.broadcastwidget.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;
import org.robolectric.RuntimeEnvironment;
import com.velbenor.AppResources;
import com.velbenor.StartHost;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAppWidgetManager;

/** The home-screen widget, updated as the system does, shows the TV broadcast on air and "coming soon" for a channel with none. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class BroadcastWidgetViewTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void updateShowsTheBroadcastOnAir() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ShadowAppWidgetManager widgets = shadowOf(AppWidgetManager.getInstance(context));
        int id = widgets.createWidget(BroadcastWidgetView.class, AppResources.layout.widget_broadcast_view);

        widgets.getAppWidgetProviderFor(id).onReceive(context, new Intent(AppWidgetManager.ACTION_APPWIDGET_UPDATE));
        View widget = widgets.getViewFor(id);
        // the live channel's broadcast, its product and its time; the plus channel's starts later
        assertTrue(StartHost.until(() -> widget.findViewById(AppResources.id.progress_layout).getVisibility() == View.GONE,
                Duration.ofSeconds(15)));
        assertEquals("초음파 딥클렌징 워시팝", text(widget, AppResources.id.first_broadcast_item));
        assertEquals(View.VISIBLE, widget.findViewById(AppResources.id.first_broadcast_time).getVisibility());
        assertEquals(context.getString(AppResources.string.broadcast_widget_coming_soon_tv), text(widget, AppResources.id.second_broadcast_item));
        assertEquals(View.GONE, widget.findViewById(AppResources.id.second_broadcast_time).getVisibility());
    }

    private static String text(View widget, int id) {
        return ((TextView) widget.findViewById(id)).getText().toString();
    }
}
