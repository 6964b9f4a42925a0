/*
 * Bridges Java callers to a native cryptographic library that is loaded once when the class
 * initializes. The only Java-side logic is pkcs1Verify, which picks an algorithm code from a
 * certificate's signature algorithm and passes the whole DER certificate to the native verifier.
 * The other members are package-private native declarations for signing, private-key decoding, key
 * agreement and encryption.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.context.struct.CertInfo;

public class KSNative
{
    /**
     * The static initializer runs before any native method can be called, so a failure to load the
     * library surfaces at class initialization rather than at the first native call.
     */
    static
    {
        System.loadLibrary ( CertInfo.unmask ( "" ) );
    }
    
    public static int pkcs1Verify ( byte[] plainBytes, byte[] signature, byte[] derCertBytes ) throws Exception
    {
        int ret = 0;
        KSX509 oid = new KSX509Util ( derCertBytes );
        // The algorithm code stays 0 when the certificate's algorithm matches neither branch, and
        // that 0 is still passed to the native call.
        int algo = 0;
        if ( oid.signatureAlgorithm.equals ( "" ) )
        {
            algo = 0x08;
        }
        else if ( oid.signatureAlgorithm.equals ( "" ) )
        {
            algo = 0x09;
        }
        ret = KSNative.nativePkcs1Verify ( plainBytes, plainBytes.length, derCertBytes, derCertBytes.length, signature, signature.length, algo );
        KSLogger.trace ( KSCms.unmask ( "" ) + ret );
        // Only negative native return codes count as failure; zero and positive values are
        // returned to the caller unchanged.
        if ( ret < 0 )
        {
            throw new Exception ( CertInfo.unmask ( "" ) );
        }
        return ret;
    }
    
    static native int nativeEmeEncrypt ( byte[] data, byte[] pubkey, int plainLength, byte[] outKey, int mode );
    
    static native int nativeGetDHK ( byte[] pub_arr, byte[] priv_arr );
    
    // Get a pub key
    static native int nativeGetDHPubKey ( byte[] priv_arr );
    
    static native int nativePbeDecode ( byte[] privKey, byte[] pass, int passLength, byte[] decryptedPrivKey, int keyLength );
    
    static native int nativePkcs1Sign ( byte[] signature, byte[] outMsg, int msgLen, byte[] encrypted_privKey, int privLength, int algo );
    
    static native int nativePkcs1SignOther ( byte[] sigMsg, byte[] outMsg, int msgLen, byte[] privKey, int privLen, int algo );
    
    static native int nativePkcs1SignOtherWithHash ( byte[] sigMsg, byte[] outMsg, int msgLength, byte[] privKey, int privLength, int algo );
    
    static native int nativePkcs1SignWithHash ( byte[] sigMessage, byte[] outMsg, int msgLength, byte[] privKey, int privLength, int algo );
    
    static native int nativePkcs1Verify ( byte[] plainBytes, int plainLen, byte[] pubKeyBytes, int pubKeyLen, byte[] signature, int signLen, int algo );
}
