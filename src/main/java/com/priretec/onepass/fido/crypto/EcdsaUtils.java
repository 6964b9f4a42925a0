/*
 * Converts ECDSA signatures between DER form and a fixed 64-byte r-then-s form, extracts raw point
 * bytes from a DER public-key structure, and rebuilds, loads, generates, signs and verifies keys
 * through the JCA. The static block registers the Bouncy Castle provider before any provider-named
 * lookup runs. Keys flow from unwrapPublicKeyBits into decodeEcPublicKey, while signatures flow
 * from signData through fromDerSignature and toDerSignature into verifySignature. Each failure is
 * logged and rethrown as a FidoException.
 */
package com.priretec.onepass.fido.crypto;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.message.FIDOStrings;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.command.OMSStrings;

import java.io.IOException;
import java.math.BigInteger;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Security;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

import org.spongycastle.asn1.ASN1EncodableVector;
import org.spongycastle.asn1.ASN1Integer;
import org.spongycastle.asn1.ASN1ObjectIdentifier;
import org.spongycastle.asn1.ASN1Primitive;
import org.spongycastle.asn1.ASN1Sequence;
import org.spongycastle.asn1.DERBitString;
import org.spongycastle.asn1.DERSequence;
import org.spongycastle.jce.ECNamedCurveTable;
import org.spongycastle.jce.interfaces.ECPublicKey;
import org.spongycastle.jce.provider.BouncyCastleProvider;
import org.spongycastle.jce.spec.ECParameterSpec;
import org.spongycastle.jce.spec.ECPublicKeySpec;
import org.spongycastle.math.ec.ECCurve;
import org.spongycastle.math.ec.ECPoint;

public class EcdsaUtils {

    static {
        // Runs once when the class loads, so every provider-named getInstance call below can find
        // this provider; addProvider does nothing if a provider with the same name is already
        // installed.
        Security.addProvider(new BouncyCastleProvider());
    }

    /**
     * Expects SEQUENCE { SEQUENCE { OID, OID }, BIT STRING }, checks both OIDs against fixed
     * expected values, and returns the bit-string octets.
     */
    public static byte[] unwrapPublicKeyBits(byte[] publicKey) throws FidoException{
    	
    	ASN1Sequence obj;
    	try {
			// The cast sits inside the try, so input whose root is not a sequence also ends up as
			// a FidoException rather than an uncaught ClassCastException.
			obj = (ASN1Sequence) ASN1Primitive.fromByteArray(publicKey);
		} catch (Exception e) {
			OnePassLogger.e("", OMSStrings.decodeText(""), e.getMessage());
			throw new FidoException(FIDOStrings.decodeText(""));
		}
    	
    	if( !(obj.getObjectAt(0) instanceof ASN1Sequence) || !(obj.getObjectAt(1) instanceof DERBitString))
    		throw new FidoException(FIDOStrings.decodeText(""));
    	
    	ASN1Sequence keySequence = (ASN1Sequence) obj.getObjectAt(0);
    	if(! (keySequence.getObjectAt(0) instanceof ASN1ObjectIdentifier))
    		throw new FidoException(OMSStrings.decodeText(""));

    	if(!((ASN1ObjectIdentifier)keySequence.getObjectAt(0)).toString().equals(""))
    		throw new FidoException(OMSStrings.decodeText(""));

    	if(!((ASN1ObjectIdentifier)keySequence.getObjectAt(1)).toString().equals(""))
    		throw new FidoException(FIDOStrings.decodeText(""));
    	
    	// For keys encoded by this provider, these octets are the point encoding that
    	// decodeEcPublicKey takes, with the format byte first.
    	return ((DERBitString)obj.getObjectAt(1)).getBytes();
    }
    
    /**
     * Reads only the first 64 bytes, r then s, each 32 bytes big-endian; any bytes after that are
     * ignored.
     */
    public static byte[] toDerSignature(byte[] rsSignature) throws FidoException {
        if(rsSignature == null || rsSignature.length < 64) {
            throw new FidoException();
        }

        byte[] rByte = new byte[32];
        byte[] sByte = new byte[32];
        System.arraycopy(rsSignature,	  0, rByte, 0, 32);
        System.arraycopy(rsSignature, 32, sByte, 0, 32);

        // Signum 1 keeps a half whose first byte is 0x9A positive; ASN1Integer then prepends 0x00
        // in the DER output.
        BigInteger r = new BigInteger(1,rByte); // should be positive number
        BigInteger s = new BigInteger(1,sByte);

        ASN1EncodableVector vec = new ASN1EncodableVector();
        vec.add(new ASN1Integer(r));
        vec.add(new ASN1Integer(s));

        try {
            return new DERSequence(vec).getEncoded(FIDOStrings.decodeText(""));
        } catch (IOException e) {
        	OnePassLogger.e("", OMSStrings.decodeText(""), e.getMessage());
            throw new FidoException(FIDOStrings.decodeText(""));
        }
    }


    /**
     * Used by main to get a fresh key pair on each round.
     */
    protected static KeyPair generateKeyPair() throws FidoException {
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("", "");
            g.initialize(ECNamedCurveTable.getParameterSpec(""), SecureRandom.getInstance(""));
            return g.generateKeyPair();
        } catch (Exception e) {
        	OnePassLogger.e("", FIDOStrings.decodeText(""), e.getMessage());
            throw new FidoException(OMSStrings.decodeText(""));
        }
    }

    /**
     * Runs 1000 sign-and-verify rounds and prints both signature lengths for any round whose
     * verification fails.
     */
    public static void main(String[] args) throws Exception {
        for (int i = 0 ; i < 1000 ; i++) {
            KeyPair kp = generateKeyPair();

            byte[] testSignature = signData(FIDOStrings.decodeText("").getBytes(OMSStrings.decodeText("")), kp.getPrivate());
            // Converting DER to raw and back to DER means verification fails if either conversion
            // alters r or s.
            byte[] derSignature = toDerSignature(fromDerSignature(testSignature));
            // Also round-trips the public key through its raw point bytes, so verification uses a
            // key rebuilt by decodeEcPublicKey.
            PublicKey anotherPublicKey = EcdsaUtils.decodeEcPublicKey(unwrapPublicKeyBits(kp.getPublic().getEncoded()));
            boolean rv = verifySignature(FIDOStrings.decodeText("").getBytes(OMSStrings.decodeText("")), derSignature, anotherPublicKey);

            if(!rv) {
                System.out.println(new StringBuilder().insert(0, FIDOStrings.decodeText("")).append(testSignature.length).append(OMSStrings.decodeText("")).append(derSignature.length).toString());
            }
        }

        System.out.println(FIDOStrings.decodeText(""));
    }
    
	
	public static final String emptyLabel = "";
	public static final String emptyTag = "";
	private static final String unusedPrivateText = "";

    /**
     * fileData must be a PKCS#8 encoding; any parse or lookup error becomes a FidoException.
     */
    public static PrivateKey loadPrivateKey(byte[] fileData) throws FidoException {
        try {
            KeyFactory kf = KeyFactory.getInstance("", "");
            return kf.generatePrivate(new PKCS8EncodedKeySpec(fileData));
        } catch (Exception e) {
        	OnePassLogger.e("", OMSStrings.decodeText(""), e.getMessage());
            throw new FidoException(FIDOStrings.decodeText(""));
        }
    }

    public static PublicKey decodeEcPublicKey(byte[] rawData) throws FidoException {

    	// A leading 4 marks an uncompressed point, which holds X and Y in full.
    	if(rawData == null || rawData[0] != 4) {
            throw new FidoException(OMSStrings.decodeText(""));
        }

        KeyFactory kf;
        try {
            kf = KeyFactory.getInstance("", "");
        } catch (Exception e) {
        	OnePassLogger.e("", FIDOStrings.decodeText(""), e.getMessage());
            throw new FidoException(OMSStrings.decodeText(""));
        }
        ECParameterSpec ecP = ECNamedCurveTable.getParameterSpec("");
        ECCurve curve = ecP.getCurve();
        // Parses the coordinates using the curve's field size and throws if the bytes do not fit
        // that curve.
        ECPoint ecPoint = curve.decodePoint(rawData);
        ECPublicKeySpec pubSpec = new ECPublicKeySpec(ecPoint, ecP);
        ECPublicKey pub;
        try {
            pub = (ECPublicKey)kf.generatePublic(pubSpec);
        } catch (Exception e) {
        	OnePassLogger.e("", FIDOStrings.decodeText(""), e.getMessage());
            throw new FidoException(OMSStrings.decodeText(""));
        }
        return pub;
    }

    /**
     * Inverse of toDerSignature: reads two INTEGERs and writes each right-aligned into its own
     * 32-byte half.
     */
    public static byte[] fromDerSignature(byte[] derSignature) throws FidoException {

        ASN1Sequence asn1Sequence;
        try {
            asn1Sequence = (ASN1Sequence)ASN1Primitive.fromByteArray(derSignature);
        } catch (Exception e) {
        	OnePassLogger.e("", OMSStrings.decodeText(""), e.getMessage());
            throw new FidoException(FIDOStrings.decodeText(""));
        }

        BigInteger r = ASN1Integer.getInstance(asn1Sequence.getObjectAt(0)).getValue();
        BigInteger s = ASN1Integer.getInstance(asn1Sequence.getObjectAt(1)).getValue();

        // toByteArray gives minimal two's-complement bytes, so a 32-byte value with its top bit
        // set comes back as 33 bytes with a leading 0, and a smaller value comes back shorter.
        byte[] rByte = r.toByteArray();
        byte[] sByte = s.toByteArray();

        byte[] rsByte = new byte[64];

        if(rByte.length > 33 || sByte.length > 33) {
            throw new FidoException(OMSStrings.decodeText(""));
        }

        // Skip the sign byte. For example, 33 bytes [0x00, 0x9A, ...] copies 32 bytes to offset 0,
        // and a 31-byte value copies to offset 1, leaving rsByte[0] at its initial zero.
        if(rByte[0] == 0) {
            System.arraycopy(rByte, 1, rsByte, 32 - (rByte.length -1), rByte.length -1);
        } else {
            System.arraycopy(rByte, 0, rsByte, 32 - (rByte.length), rByte.length);
        }

        // Same alignment for s, ending at index 63 of the second half.
        if(sByte[0] == 0) {
            System.arraycopy(sByte, 1, rsByte, 64 - (sByte.length -1), sByte.length -1);
        } else {
            System.arraycopy(sByte, 0, rsByte, 64 - (sByte.length), sByte.length);
        }

        return rsByte;
    }

    /**
     * main passes the result straight to fromDerSignature, so the selected algorithm is expected
     * to produce DER output.
     */
    public static byte[] signData(byte[] signingData, PrivateKey key) throws FidoException {
        try {
            Signature signature = Signature.getInstance("", "");
            signature.initSign(key);
            signature.update(signingData);
            return signature.sign();
        } catch (Exception e) {
        	OnePassLogger.e("", OMSStrings.decodeText(""), e.getMessage());
            throw new FidoException(FIDOStrings.decodeText(""));
        }
    }

    /**
     * A signature that does not match returns false; a malformed signature or unusable key throws
     * and is rethrown as FidoException.
     */
    public static boolean verifySignature(byte[] signingData, byte[] derSignature, PublicKey publicKey) throws FidoException {

        try {
            Signature verifier = Signature.getInstance("", "");
            verifier.initVerify(publicKey);
            verifier.update(signingData);
            return verifier.verify(derSignature);
        } catch (Exception e) {
        	OnePassLogger.e("", FIDOStrings.decodeText(""), e.getMessage());
            throw new FidoException(OMSStrings.decodeText(""));
        }
    }
}
