package com.velbenor.cjmall.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** The rising plan-shop ranking's "view all" lists the running plan shops, fastest rising first; one opens its page. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h720dp-xhdpi")
public class RankingEventAllActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void listsRunningPlanShopsFastestRisingFirst() throws Exception {
        // What the event ranking module does: loads its ranking (RankingModuleManager, rank code upRank03), then
        // "view all" hands it to the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", 20);
        params.put("pmType", "M");
        params.put("rankCode", "upRank03");
        RankingProductApiData data = ApiListService.api(UrlHostConstants.getDisplayHost())
                .getRankProductForEventList(params).toBlocking().first().body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoRankingEventAllItem(host, data, "급상승 기획전", "tab1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RankingEventAllActivity.class.getName(), next.getComponent().getClassName());

        RankingEventAllActivity screen = Robolectric.buildActivity(RankingEventAllActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.recycler_view);
        StartHost.until(() -> list.getChildCount() > 2, Duration.ofSeconds(5));
        List<String> texts = StartHost.texts(list);
        int beauty = texts.indexOf("뷰티 위크 특가");
        int spring = texts.indexOf("봄 신상 모음전");
        int living = texts.indexOf("리빙 홈카페 기획전");
        assertTrue(texts.toString(), beauty >= 0 && beauty < spring && spring < living);
        assertTrue(texts.toString(), !texts.contains("지난 겨울 결산전")); // ended
        assertTrue(texts.toString(), !texts.contains("여름 미리 준비전")); // not begun

        list.getChildAt(0).findViewById(R.id.event_layout).performClick();
        assertEquals("https://display.shop.example/plan/5102",
                shadowOf(screen).getNextStartedActivity().getStringExtra("url").replaceFirst("[?&]rc=.*", ""));
    }
}
