package com.velbenor.cjmall.module.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.velbenor.R;
import com.velbenor.StartHost;
import com.velbenor.cjmall.common.network.ApiListService;
import com.velbenor.cjmall.common.network.UrlHostConstants;
import com.velbenor.cjmall.module.model.HotSearchesModelListA;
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

/** The hot-search module's "view all": the trending keywords in rank order, each with its products. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class HotSearchesActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void listsTrendingKeywordsWithTheirProducts() throws Exception {
        HotSearchesActivity screen = open(trend());
        RecyclerView list = screen.findViewById(R.id.hot_searches_list);
        StartHost.until(() -> list.getChildCount() > 1, Duration.ofSeconds(5));
        List<String> texts = StartHost.texts(list);
        int first = texts.indexOf("원피스");
        int second = texts.indexOf("썬바이저");
        assertTrue(texts.toString(), first >= 0 && first < second && !texts.contains("캡 모자"));
        assertTrue(texts.toString(), texts.contains("비앙카 썬바이저 캡") || texts.contains("리즈어게인"));
        assertEquals("1", texts.get(0));
    }

    @Test
    public void aTrendOfFewerThanTenKeywordsScrollsToItsLastKeyword() throws Exception {
        HotSearchesModelListA model = trend();
        RecyclerView list = open(model).findViewById(R.id.hot_searches_list);
        assertEquals(model.result.size(), list.getAdapter().getItemCount());
        String last = model.result.get(model.result.size() - 1).keyword;
        list.scrollToPosition(model.result.size() - 1);
        assertTrue(StartHost.until(() -> StartHost.texts(list).contains(last), Duration.ofSeconds(5)));
    }

    @Test
    public void aProductWithAnEmptyCustomerPriceIsListedWithItsKeyword() throws Exception {
        HotSearchesModelListA model = trend();
        model.result.get(0).searchResult.rowDatas.get(0).pmgCustomerPrice = "";
        RecyclerView list = open(model).findViewById(R.id.hot_searches_list);
        StartHost.until(() -> list.getChildCount() > 1, Duration.ofSeconds(5));
        assertTrue(StartHost.texts(list).contains(model.result.get(0).keyword));
    }

    private static HotSearchesModelListA trend() throws Exception {
        // What HotSearchesModuleA does: loads the trend (hasItem=false), keeps the keywords that have products, and
        // "view all" (onClickAll) hands the model to the screen.
        HashMap<String, Object> params = new HashMap<>();
        params.put("hasItem", false);
        String body = ApiListService.api(UrlHostConstants.getSearchHost())
                .getHotSearches(params).toBlocking().first().body().string();
        JsonArray result = JsonParser.parseString(body).getAsJsonObject().getAsJsonArray("result");
        HotSearchesModelListA model = new HotSearchesModelListA();
        model.insertDate = result.get(0).getAsJsonObject().get("INSERT_DATE").getAsString();
        model.result = new ArrayList<>();
        for (int i = 1; i < result.size(); i++) {
            HotSearchesModelListA.Searches searches =
                    new Gson().fromJson(result.get(i), HotSearchesModelListA.Searches.class);
            if (!searches.searchResult.rowDatas.isEmpty()) {
                model.result.add(searches);
            }
        }
        return model;
    }

    private static HotSearchesActivity open(HotSearchesModelListA model) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        Intent intent = new Intent(host, HotSearchesActivity.class);
        intent.putExtra("hotSearchesModel", model);
        intent.putExtra("hotCateModuleApiTuple", "{}");

        return Robolectric.buildActivity(HotSearchesActivity.class, intent).setup().get();
    }
}
