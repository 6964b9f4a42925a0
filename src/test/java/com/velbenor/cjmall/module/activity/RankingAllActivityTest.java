package com.velbenor.cjmall.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.common.utils.NavigationUtil;
import com.velbenor.cjmall.module.manager.ranking.RankingModuleManager;
import com.velbenor.cjmall.module.model.ranking.RankingData;
import com.velbenor.cjmall.module.model.ranking.RankingProductApiData;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.ArrayList;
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

/** The ranking "view all" screen lists the local server's ranking, rank 1 first; a category ranks its own products. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RankingAllActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void listsTheRankingAndACategoryRanksItsOwnProducts() throws Exception {
        List<String> all = open("");
        assertRanked(all, "초음파 딥클렌징 워시팝", "수분 진정 앰플 50ml", "비앙카 썬바이저 캡", "린넨 셔츠 원피스");
        List<String> beauty = open("3502");
        assertRanked(beauty, "초음파 딥클렌징 워시팝", "수분 진정 앰플 50ml");
        assertTrue(beauty.toString(), beauty.stream().noneMatch(t -> t.contains("썬바이저")));
    }

    @Test
    public void theInfoButtonShowsTheInfoOverTheListAndItsCloseHidesIt() throws Exception {
        RankingAllActivity screen = start("");
        View decor = screen.getWindow().getDecorView();
        View info = screen.findViewById(R.id.info_text);
        StartHost.tap(decor, described(decor, R.string.description_ranking_info_button));
        Rect shown = new Rect();
        assertTrue(info.isShown() && info.getGlobalVisibleRect(shown)
                && new Rect(0, 0, decor.getWidth(), decor.getHeight()).contains(shown));
        StartHost.tap(decor, described(decor, R.string.description_close_button));
        assertFalse(info.isShown());
    }

    private static View described(View decor, int description) {
        ArrayList<View> found = new ArrayList<>();
        decor.findViewsWithText(found, decor.getResources().getString(description), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        return found.get(0);
    }

    /** The texts of the category's "view all" list, once it has rows. */
    private static List<String> open(String category) throws Exception {
        RankingAllActivity screen = start(category);
        RecyclerView list = screen.findViewById(R.id.list_view);
        StartHost.until(() -> list.getChildCount() > 0, Duration.ofSeconds(5));
        return StartHost.texts(list);
    }

    /** What the ranking module does: loads its category (as RankingModuleManager.getRankProduct), marks the ranks
     * (its setRankingInfo) and opens "view all". */
    private static RankingAllActivity start(String category) throws Exception {
        HashMap<String, Object> params = new HashMap<>();
        params.put("ctgrCd", category);
        params.put("size", 20);
        params.put("pmType", "M");
        params.put("rankCode", "cateRank01");
        retrofit2.Response<RankingProductApiData> response = ApiListService.api(UrlHostConstants.getDisplayHost())
                .getRankProductList(params).toBlocking().first();
        RankingProductApiData data = response.body();
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        RankingModuleManager manager = new RankingModuleManager(host, null, null, null, false);
        Method info = RankingModuleManager.class.getDeclaredMethod("setRankingInfo", ArrayList.class, String.class,
                RankingData.BaseRankTab.class, String.class, String.class, int.class, String.class, RankingData.class);
        info.setAccessible(true);
        info.invoke(manager, data.getResult().getRankList(), "랭킹 전체보기", null, null, "cateRank01", 0, null, null);
        NavigationUtil.gotoRankingAllItem(host, data, "랭킹 전체보기", "tab1");
        Intent next = shadowOf(host).getNextStartedActivity();
        assertEquals(RankingAllActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(RankingAllActivity.class, next).setup().get();
    }

    /** Each name shows in order, with its rank (1, 2, ...) before it. */
    private static void assertRanked(List<String> texts, String... names) {
        int from = 0;
        for (int i = 0; i < names.length; i++) {
            int rank = texts.subList(from, texts.size()).indexOf(String.valueOf(i + 1));
            int name = rank < 0 ? texts.size() : from + rank;
            while (name < texts.size() && !texts.get(name).replace('\u00A0', ' ').contains(names[i])) {
                name++;
            }
            assertTrue(names[i] + " ranked " + (i + 1) + " in " + texts, name < texts.size());
            from = name + 1;
        }
    }
}
