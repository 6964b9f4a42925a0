package com.priretec.onepass.fido.uaf;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertNull;

import com.priretec.onepass.fido.uaf.application.ReturnUAFRequest;
import com.priretec.onepass.fido.uaf.protocol.AuthenticatorInfo;
import org.junit.Test;

/**
 * UAF messages read from JSON: an absent lifetime reads back as absent; an authenticator's key IDs are kept.
 */
public class UafProtocolTest {

    @Test
    public void responseWithoutLifetimeHasNoLifetime() throws Exception {
        ReturnUAFRequest request = ReturnUAFRequest.fromJson("{\"statusCode\":1200,\"uafRequest\":\"[]\"}");
        assertNull(request.getLifetimeMillis());
    }

    @Test
    public void authenticatorInfoKeepsKeyIds() throws Exception {
        AuthenticatorInfo info = new AuthenticatorInfo();
        info.fromJson("{\"aaid\":\"0012#0001\",\"keyID\":[\"a2V5MQ\",\"a2V5Mg\"]}");
        assertArrayEquals(new String[] {"a2V5MQ", "a2V5Mg"}, info.getKeyID());
    }
}
