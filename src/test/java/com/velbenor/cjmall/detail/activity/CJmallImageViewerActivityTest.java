package com.velbenor.cjmall.detail.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;
import com.velbenor.R;
import com.velbenor.StartHost;
import java.time.Duration;
import localserver.LocalServer;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The image viewer, opened as a product page's bridge opens it, fetches the product's images and pages through them. */
@RunWith(RobolectricTestRunner.class)
public class CJmallImageViewerActivityTest {

    @BeforeClass
    public static void server() {
        LocalServer.start();
    }

    @Test
    public void pagesThroughTheProductsImages() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CJmallImageViewerActivity.class);
        intent.putExtra("imageAPIUrl", "//product.shop.example/item/2002634937/images");
        intent.putExtra("imagePosition", "1");
        CJmallImageViewerActivity viewer = Robolectric.buildActivity(CJmallImageViewerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertTrue(StartHost.until(() -> pager.getAdapter() != null, Duration.ofSeconds(20)));

        String images = "https://cdn.shop.example/goods_images/2002634937";
        assertEquals(12, pager.getAdapter().getCount());
        assertEquals(images + "L1.jpg", shown(viewer, pager));
        pager.setCurrentItem(pager.getCurrentItem() + 1);
        StartHost.until(() -> false, Duration.ofMillis(300));
        assertEquals(images + "L2.jpg", shown(viewer, pager));
        // back past the first image comes round to the last
        pager.setCurrentItem(pager.getCurrentItem() - 2);
        pager.setCurrentItem(pager.getCurrentItem() - 1);
        StartHost.until(() -> false, Duration.ofMillis(300));
        assertEquals(images + "L3.jpg", shown(viewer, pager));
    }

    @Test
    public void backOnAZoomedImageResetsTheZoomInsteadOfClosing() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CJmallImageViewerActivity.class);
        intent.putExtra("imageAPIUrl", "//product.shop.example/item/2002634937/images");
        intent.putExtra("imagePosition", "1");
        CJmallImageViewerActivity viewer = Robolectric.buildActivity(CJmallImageViewerActivity.class, intent).setup().get();
        ViewPager pager = viewer.findViewById(R.id.view_pager);
        assertTrue(StartHost.until(() -> pager.getAdapter() != null, Duration.ofSeconds(20)));
        StartHost.until(() -> false, Duration.ofMillis(300));

        com.velbenor.cjmall.detail.fragment.CJmallImageViewerFragment page =
                (com.velbenor.cjmall.detail.fragment.CJmallImageViewerFragment) viewer.getSupportFragmentManager()
                        .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        page.mZoomControl.getZoomState().setZoom(2f);
        viewer.onBackPressed();

        assertTrue(!viewer.isFinishing());
        assertEquals(1f, page.mZoomControl.getZoomState().getZoom(), 0f);
    }

    /** The image of the page the pager shows. */
    private static String shown(CJmallImageViewerActivity viewer, ViewPager pager) {
        Fragment page = viewer.getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem());
        return page.getArguments().getString("imageUrl");
    }
}
