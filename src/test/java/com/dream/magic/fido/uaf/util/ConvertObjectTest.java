package com.dream.magic.fido.uaf.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.util.ArrayList;
import java.util.Hashtable;
import org.junit.Test;

/**
 * The retry table the local verifier writes is read back as it was; bytes of any other class are not read.
 */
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
}
