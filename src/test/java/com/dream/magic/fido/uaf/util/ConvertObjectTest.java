package com.dream.magic.fido.uaf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import com.dream.magic.fido.rpsdk.util.ProgressDialogHelper;
import com.dream.magic.fido.uaf.auth.crypto.Cipher;
import com.dream.magic.fido.uaf.auth.crypto.sign.AlgorithmException;
import java.util.ArrayList;
import java.util.Hashtable;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The FIDO module's helpers: the retry table the local verifier writes is read back as it was, bytes of any other
 * class are not read; its cipher serves only what it has; its progress dialog closes on the last dismiss.
 */
@RunWith(RobolectricTestRunner.class)
public class ConvertObjectTest {

    @Test
    public void readsBackOnlyTheRetryTable() {
        Hashtable<String, Object> table = new Hashtable<String, Object>();
        table.put("ReqAuth_RetryLocal", 2);
        table.put("ReqAuth_HideBackLocal", true);
        assertEquals(table, ConvertObject.ByteArrayToObject(ConvertObject.objectToByteArray(table)));

        ArrayList<Integer> list = new ArrayList<Integer>();
        list.add(2);
        assertNull(ConvertObject.ByteArrayToObject(ConvertObject.objectToByteArray(list)));
    }

    @Test(expected = AlgorithmException.class)
    public void rsaCipherIsRefusedNotAnEarlierSeed() throws Exception {
        Cipher.getInstance("SEED/CBC/PKCS5Padding");
        Cipher.getInstance("RSA/ECB/NoPadding");
    }

    @Test
    public void showDismissShowThenDismissClosesTheDialog() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ProgressDialogHelper.show(host, true);
        ProgressDialogHelper.dismiss();
        ProgressDialogHelper.show(host, true); // queued before the dismiss is handled
        shadowOf(Looper.getMainLooper()).idle();
        ProgressDialogHelper.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
