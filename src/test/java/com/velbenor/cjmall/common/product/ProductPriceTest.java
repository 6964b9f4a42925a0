package com.velbenor.cjmall.common.product;

import static org.junit.Assert.assertEquals;

import android.view.View;
import com.velbenor.R;
import com.velbenor.cjmall.common.product.price.manager.PriceManager;
import com.velbenor.cjmall.common.product.view.ProductMocodeHalfView;
import com.velbenor.cjmall.common.utils.CommonUtil;
import java.util.TimeZone;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Product price and benefit display: the price type for sale, real and market prices, the point tag of the mocode
 * half view, and adding days to a given date.
 */
@RunWith(RobolectricTestRunner.class)
public class ProductPriceTest {

    @Test
    public void saleAndRealKeepTheirTypeWhenMarketIsNotAboveReal() {
        // market 7000 is not above real 8000, so the type is the one sale and real alone give
        assertEquals(PriceManager.PRICE_TYPE_REAL_AND_SALE, PriceManager.getPriceType("9000", "8000", "7000"));
        assertEquals(PriceManager.PRICE_TYPE_SALE_AND_REAL, PriceManager.getPriceType("7000", "8000", "7000"));
    }

    @Test
    public void pointTagShowsWithoutFreeMonths() {
        ProductMocodeHalfView view = new ProductMocodeHalfView(RuntimeEnvironment.getApplication());
        view.setInfo("10000", "8000", null, null, "https://display.shop.example/", null, null, 0, 1000);
        assertEquals(View.VISIBLE, view.findViewById(R.id.product_item_tag_point).getVisibility());
        assertEquals(View.GONE, view.findViewById(R.id.product_item_tag_free_month).getVisibility());
    }

    /** The start date is read as Seoul's day, as ConvertUtil reads served dates, and so is the result. */
    @Test
    public void addDateCountsFromTheStartDate() {
        TimeZone zone = TimeZone.getDefault();
        try {
            TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
            assertEquals("20240104", CommonUtil.addDate("20240101", "yyyyMMdd", "3"));
            // on a device far from Seoul the same day comes back
            TimeZone.setDefault(TimeZone.getTimeZone("America/Los_Angeles"));
            assertEquals("20240104", CommonUtil.addDate("20240101", "yyyyMMdd", "3"));
        } finally {
            TimeZone.setDefault(zone);
        }
    }
}
