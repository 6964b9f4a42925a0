// Stand-in for the JCAOS vendor crypto library's Base64 encoder, over spongycastle.
package com.soltato.jcaos.util.encoders;

public class Base64 {

    public static byte[] encode(byte[] data) {
        return org.spongycastle.util.encoders.Base64.encode(data);
    }

    public static byte[] decode(byte[] data) {
        return org.spongycastle.util.encoders.Base64.decode(data);
    }
}
