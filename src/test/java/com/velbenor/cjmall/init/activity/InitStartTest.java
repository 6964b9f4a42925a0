package com.velbenor.cjmall.init.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.velbenor.R;
import com.velbenor.cjmall.CJmallApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The start: the manifest's application and launcher activity come up, and the launcher shows Init's splash. */
@RunWith(RobolectricTestRunner.class)
public class InitStartTest {

    @Test
    public void launcherStartsInitWithItsSplash() {
        assertEquals(CJmallApplication.class, RuntimeEnvironment.getApplication().getClass());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(Init.class.getName(), launch.getComponent().getClassName());
        Activity init = Robolectric.buildActivity(Init.class, launch).setup().get();
        View splash = init.findViewById(R.id.background_image);
        assertNotNull(splash);
    }
}
