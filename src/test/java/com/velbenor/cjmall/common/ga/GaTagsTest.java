package com.velbenor.cjmall.common.ga;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import com.velbenor.cjmall.appInfo.sharedpreference.AppInfoSharedPreference;
import com.velbenor.cjmall.common.analytics.ga.manager.GASender;
import com.velbenor.cjmall.common.analytics.impression.databuilder.item.ImpItemInfoBuilder;
import com.velbenor.cjmall.common.analytics.impression.info.ImpInfo;
import com.velbenor.cjmall.common.analytics.impression.info.ImpItemInfoWrapper;
import com.velbenor.cjmall.common.ga.manager.impression.ImpTagManager;
import com.velbenor.cjmall.domain.appinfo.entitiy.AppInfoInAppMessageEntity;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** GA event tags answer the caller's callback, and a flush empties the impression buffers. */
@RunWith(RobolectricTestRunner.class)
public class GaTagsTest {

    @Test
    public void clickEventAnswersItsCallback() {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoSharedPreference.setInAppMessageConfig(app, new AppInfoInAppMessageEntity("N", null));
        List<Boolean> results = new ArrayList<>();

        new GASender().sendClickEvent(null, results::add);

        // in-app messages are off, so the in-app check answers false at once
        assertEquals(Collections.singletonList(false), results);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void flushEmptiesBuffersWhoseItemsWereAllAutoSent() throws Exception {
        ImpTagManager manager = ImpTagManager.getInstance();
        ImpInfo info = new ImpInfo("홈", "list1", null, "1", null, null, null, null, new LinkedHashSet<>());
        ImpItemInfoWrapper item = new ImpItemInfoWrapper(new ImpItemInfoBuilder().setDummyItemInfo().build(), 1L);
        info.addItemInfo(item);
        // the state an earlier autoFlush leaves: the info and its item are recorded as sent
        Map<ImpInfo, Object> impressions = (Map<ImpInfo, Object>) field(manager, "impressionBuffer");
        Map<ImpInfo, Object> autoSent = (Map<ImpInfo, Object>) field(manager, "autoFlushBuffer");
        Set<ImpItemInfoWrapper> sentItems = (Set<ImpItemInfoWrapper>) field(manager, "sentItemBuffer");
        impressions.put(info.toKey(), info);
        autoSent.put(info.toKey(), info);
        sentItems.add(item);

        manager.flush();

        assertTrue(impressions.isEmpty() && autoSent.isEmpty() && sentItems.isEmpty());
    }

    private static Object field(Object owner, String name) throws Exception {
        Field f = owner.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }
}
