package com.velbenor.cjmall.module.activity;

import static org.junit.Assert.assertEquals;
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

/** The rolling brand/keyword ranking's "view all" lists the search ranking's keywords (the best sellers' brands). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankingBrandActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void listsTheKeywordRanking() throws Exception {
        // What RankingRollingBrandModule does: its ranking (RankingModuleManager, rank code synRank05: the search
        // ranking) is handed to the screen by "view all".
        HashMap<String, Object> params = new HashMap<>();
        params.put("size", 20);
        params.put("pmType", "M");
        params.put("rankCode", "synRank05");
        RankingProductApiData data = ApiListService.api(UrlHostConstants.getDisplayHost())
                .getRankSearchProductList(params).toBlocking().first().body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        NavigationUtil.gotoRankigBrandAllItem(host, data, "인기 키워드", "tab1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RankingBrandActivity.class.getName(), next.getComponent().getClassName());

        RankingBrandActivity screen = Robolectric.buildActivity(RankingBrandActivity.class, next).setup().get();
        RecyclerView list = screen.findViewById(R.id.ranking_keyword_list);
        StartHost.until(() -> list.getChildCount() > 1, Duration.ofSeconds(5));
        List<String> texts = StartHost.texts(list);
        assertEquals(List.of("1", "프라엘", "2", "아쿠아셀", "3", "리즈어게인", "4", "어반린"), texts);
    }
}
