package com.priretec.onepass.struct;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The authenticator lists: an empty list counts no vendors, and a vendor lands in the list of its verification type.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AuthenticatorListTest {

    @Test
    public void newListCountsNoVendors() {
        assertEquals(0, new AuthenticatorListItems(AuthenticatorTypeList.FINGER, null).getCount());
    }

    @Test
    public void faceOezVendorJoinsFaceList() {
        AuthenticatorTypeList types = new AuthenticatorTypeList(null);
        AuthenticatorVendorInfo vendor = new AuthenticatorVendorInfo();
        vendor.verificationType = AuthenticatorTypeList.FACE_OEZ;
        types.addAuthenticatorInfo(vendor);

        AuthenticatorListItems items = types.getFirstItems();
        assertNotNull(items);
        assertEquals(AuthenticatorTypeList.FACE, items.type);
        assertSame(vendor, items.getItem(0));
    }
}
