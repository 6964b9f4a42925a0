package com.priretec.onepass.common.crypto.ks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.Signature;
import java.util.Arrays;
import javax.crypto.Cipher;
import org.junit.Test;

/**
 * The certificate crypto's DER and PKCS#1 parts: a primitive context-specific tag reads back its number; a SHA-1
 * signature block is the one any PKCS#1 v1.5 verifier reads.
 */
public class KSCryptoTest {

    @Test
    public void readsContextSpecificTagNumbers() throws Exception {
        KSDer der = new KSDer();
        assertEquals(0, der.dCONTEXTSPECIFIC(der.CONTEXTSPECIFIC0(new byte[] {1, 2}, (byte) 0), 0).spec);
        assertEquals(1, der.dCONTEXTSPECIFIC(der.CONTEXTSPECIFIC(new byte[] {1, 2}, (byte) 1), 0).spec);
    }

    @Test
    public void encodesSha1SignatureBlockAsPkcs1() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair pair = generator.generateKeyPair();
        byte[] message = "order 1024".getBytes("UTF-8");
        Signature signature = Signature.getInstance("SHA1withRSA");
        signature.initSign(pair.getPrivate());
        signature.update(message);
        Cipher rsa = Cipher.getInstance("RSA/ECB/NoPadding");
        rsa.init(Cipher.DECRYPT_MODE, pair.getPublic());
        byte[] block = rsa.doFinal(signature.sign());

        // the block without its leading zero, as RsassaPkcs1V15Sign encodes it for a 128-byte modulus
        assertArrayEquals(Arrays.copyOfRange(block, 1, 128), new KSPkcs1().EmsaPkcs1V15Encode(message, 127));
    }
}
