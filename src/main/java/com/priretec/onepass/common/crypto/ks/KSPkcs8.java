/*
 * Encodes a private key into a password-encrypted DER structure and decodes such structures back.
 * EncryptedPrivateKeyInfo builds the algorithm identifier first, which draws a fresh salt into
 * mSalt, then encrypts the PrivateKeyInfo with PBES1 and wraps both in a SEQUENCE. On decode the
 * d-methods walk the input from an offset, each returning the bytes it consumed, and fill the
 * fields that dEncryptedData reads to choose PBES1 or PBES2. These fields carry state between
 * calls, so one object should run one encode or decode at a time.
 */
package com.priretec.onepass.common.crypto.ks;

import com.priretec.onepass.common.error.OPResultCode;
import com.priretec.onepass.common.util.OPByteUtils;

public class KSPkcs8 {
    public KSDer der = new KSDer();

    /**
     * Algorithm code read by dEncryptedData: 0x4 and 0xf take the PBES1 path and 0xd the PBES2
     * path. The 0xF default holds until dEncryptionAlgorithmIdentifier overwrites it.
     */
    public int mAlgorithmId = 0xF;
    public int mKdfId;
    public int mEncryptionSchemeId;
    public byte[] mSalt;
    /**
     * Used when encoding. Decoding replaces it with the count read from the input, so
     * re-encrypting on the same object after a decode keeps the decoded count.
     */
    public int mIteration = 1024;
    public byte[] mIv;

    public int getAlgorithmId() {
        return mAlgorithmId;
    }

    public void setAlgorithmId(int algorithmId) {
        mAlgorithmId = algorithmId;
    }


    /**
     * Reads mSalt, so PBESParameter must have run on this object first. It always encrypts with
     * PBES1, whatever mAlgorithmId holds.
     */
    public byte[] EncryptedData(byte[] pkcsData, byte[] password) throws KSException {
        KSPkcs5 pkcs5 = new KSPkcs5();

        byte[] encryptedData = pkcs5.Pbes1Encrypt(pkcsData, password, mSalt, mIteration);
        byte[] EncryptedData = der.OCTETSTRING(encryptedData);

        return EncryptedData;
    }

    public byte[] EncryptedPrivateKeyInfo(byte[] privateKey, byte[] password, byte[] random) throws KSException {
        // Built before the encryption because building it draws the salt that EncryptedData then
        // uses. The other order would encrypt with an older or null salt.
        byte[] ID = EncryptionAlgorithmIdentifier();

        byte[] privateKeyInfo = new KSPrivateKeyInfo().EncodePrivateKeyInfo(privateKey, random);
        byte[] EncryptedData = EncryptedData(privateKeyInfo, password);

        byte[] content = new byte[ID.length + EncryptedData.length];

        System.arraycopy(ID, 0, content, 0, ID.length);
        System.arraycopy(EncryptedData, 0, content, ID.length, EncryptedData.length);

        byte[] encryptedPrivateKeyInfo = der.SEQUENCE(content);
        return encryptedPrivateKeyInfo;
    }

    public byte[] EncryptionAlgorithmIdentifier() throws KSException {

        // Encoding always labels the data pbeWithSHA1AndSEED1, matching the PBES1 encryption in
        // EncryptedData.
        byte[] md5 = KSOid.pbeWithSHA1AndSEED1;
        byte[] param = PBESParameter();

        byte[] id_type = new byte[md5.length + param.length];

        System.arraycopy(md5, 0, id_type, 0, md5.length);
        System.arraycopy(param, 0, id_type, md5.length, param.length);

        byte[] id = der.SEQUENCE(id_type);
        return id;
    }

    public byte[] PBESParameter() throws KSException {
        KSRand rand = new KSRand();

        // Each call overwrites mSalt with a new 8-byte value. The salt written here and the one
        // used for encryption therefore agree only if no other call comes in between.
        mSalt = rand.getRandByte(8); // 8-byte Salt
        byte[] salt = der.OCTETSTRING(mSalt);

        byte[] iter = der.INTEGER(mIteration);
        byte[] param = new byte[salt.length + iter.length];

        System.arraycopy(salt, 0, param, 0, salt.length);
        System.arraycopy(iter, 0, param, salt.length, iter.length);

        return der.SEQUENCE(param);
    }

    /**
     * len is the offset of the encrypted OCTET STRING, not a length. mAlgorithmId, mSalt and
     * mIteration, and for PBES2 also mIv and mEncryptionSchemeId, must already hold the values
     * parsed from the identifier.
     */
    public byte[] dEncryptedData(byte[] enc_private_key, int len, byte[] password) throws KSException {
        KSDerType OCTET = der.dOCTETSTRING(enc_private_key, len);
        byte[] dec = new byte[OCTET.dest.length];

        System.arraycopy(OCTET.dest, 0, dec, 0, dec.length);

        byte[] private_key = null;
        switch (mAlgorithmId) {
            case 0x4: // pbeWithSHA1AndSEED
            case 0xf: // pbeWithSHA1AndSEED1
                KSLogger.d(OPResultCode.unmask(""), OPByteUtils.unmask(""));
                KSPkcs5 pkcs5 = new KSPkcs5();
                pkcs5.setAlgorithmId(mAlgorithmId);

                private_key = pkcs5.Pbes1Decrypt(dec, password, mSalt, mIteration);
                break;
            case 0xd: // PBES2
                KSLogger.d(OPResultCode.unmask(""), OPByteUtils.unmask(""));
                // For PBES2 the cipher comes from the scheme code found by dEncryptionScheme, not
                // from mAlgorithmId, and the IV comes from mIv.
                KSPkcs5 pkcsSB5_1 = new KSPkcs5(mIv);
                pkcsSB5_1.setAlgorithmId(mEncryptionSchemeId);

                private_key = pkcsSB5_1.Pbes2Decrypt(dec, password, mSalt, mIteration);
                break;
            default:
                throw new KSException(OPResultCode.unmask(""));
        }
        return private_key;
    }

    public KSPrivateKeyInfo dEncryptedPrivateKeyInfo(byte[] encrypted_private_key, byte[] password) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(encrypted_private_key, 0);
        // pos steps past the outer SEQUENCE header, so the identifier is read from the first inner
        // byte.
        int pos = SEQV.ret;

        pos = pos + dEncryptionAlgorithmIdentifier(encrypted_private_key, pos);

        byte[] private_key = dEncryptedData(encrypted_private_key, pos, password);
        // A null from decryption is passed up as null rather than thrown. KSPkcs8Util reads it as
        // a wrong password.
        if (private_key == null) {
            KSLogger.d(OPByteUtils.unmask(""), OPResultCode.unmask(""));
            return null;
        }

        KSPrivateKeyInfo pkcsPrivate = new KSPrivateKeyInfo(private_key);
        return pkcsPrivate;
    }

    public int dEncryptionAlgorithmIdentifier(byte[] enc_private_key, int len) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(enc_private_key, len);
        int pos = len + SEQV.ret;

        KSDerType OIDV = der.dOBJECTIDENTIFIER(enc_private_key, pos);
        byte[] moid = new byte[OIDV.dest.length];
        System.arraycopy(OIDV.dest, 0, moid, 0, moid.length);

        pos = pos + OIDV.ret;

        // Each OID constant is compared from its third byte on against the OID value just read. A
        // match sets mAlgorithmId and parses that scheme's parameters; an unknown OID throws.
        if (der.byteCompare(moid, 0, KSOid.idPBES2, 2, moid.length) == 0) {
            mAlgorithmId = 0xd;
            pos = pos + dPBES2Param(enc_private_key, pos);
        } else if (der.byteCompare(moid, 0, KSOid.pbeWithSHA1AndSEED, 2, moid.length) == 0) {
            mAlgorithmId = 0x4;
            pos = pos + dPBESParam(enc_private_key, pos);
        } else if (der.byteCompare(moid, 0, KSOid.pbeWithSHA1AndSEED1, 2, moid.length) == 0) {
            mAlgorithmId = 0xf;
            pos = pos + dPBESParam(enc_private_key, pos);
        } else {
            throw new KSException(OPByteUtils.unmask(""));
        }

        // Returns the bytes consumed from len. For example, a 2-byte header, an 11-byte OID and 14
        // bytes of parameters give 27.
        return (pos - len);
    }

    public int dEncryptionScheme(byte[] enc_private_key, int len) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(enc_private_key, len);
        int pos = len + SEQV.ret;

        KSDerType ESOIDV = der.dOBJECTIDENTIFIER(enc_private_key, pos);
        byte[] ESOID = new byte[ESOIDV.dest.length];
        System.arraycopy(ESOIDV.dest, 0, ESOID, 0, ESOID.length);

        pos = pos + ESOIDV.ret;

        // Only the two SEED OIDs are accepted as PBES2 encryption schemes, and they get the same
        // codes as for PBES1.
        if (der.byteCompare(ESOID, 0, KSOid.pbeWithSHA1AndSEED, 2, ESOID.length) == 0) {
            mEncryptionSchemeId = 0x4;
        } else if (der.byteCompare(ESOID, 0, KSOid.pbeWithSHA1AndSEED1, 2, ESOID.length) == 0) {
            mEncryptionSchemeId = 0xf;
        } else {
            throw new KSException(OPByteUtils.unmask(""));
        } // end if

        // The scheme parameter is the IV, which is kept in mIv for Pbes2Decrypt.
        KSDerType IVV = der.dOCTETSTRING(enc_private_key, pos); // IV
        mIv = new byte[IVV.dest.length];
        System.arraycopy(IVV.dest, 0, mIv, 0, mIv.length);

        pos = pos + IVV.ret;
        return pos - len;
    }

    public int dKeyDerivationFunc(byte[] enc_private_key, int len) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(enc_private_key, len);
        int pos = len + SEQV.ret;

        KSDerType OIDV = der.dOBJECTIDENTIFIER(enc_private_key, pos);
        byte[] moid = new byte[OIDV.dest.length];
        System.arraycopy(OIDV.dest, 0, moid, 0, moid.length);
        pos = pos + OIDV.ret;

        if (der.byteCompare(moid, 0, KSOid.idPBKDF2, 2, moid.length) == 0) {
            mKdfId = 0xc;
            // PBKDF2 parameters use the same salt-then-INTEGER layout as PBES1, so they fill mSalt
            // and mIteration.
            pos = pos + dPBESParam(enc_private_key, pos);
        } else {
            throw new KSException(OPResultCode.unmask(""));
        }

        return pos - len;
    }

    public int dPBES2Param(byte[] enc_private_key, int len) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(enc_private_key, len);
        int pos = len + SEQV.ret;

        // The key derivation function must be parsed before the encryption scheme, the order in
        // which they sit in the data.
        pos = pos + dKeyDerivationFunc(enc_private_key, pos);
        pos = pos + dEncryptionScheme(enc_private_key, pos);

        return pos - len;
    }

    public int dPBESParam(byte[] enc_private_key, int len) throws KSException {
        KSDerType SEQV = der.dSEQUENCE(enc_private_key, len);
        int pos = len + SEQV.ret;

        KSDerType SALTV = der.dOCTETSTRING(enc_private_key, pos);
        mSalt = new byte[SALTV.dest.length];
        System.arraycopy(SALTV.dest, 0, mSalt, 0, mSalt.length);

        pos = pos + SALTV.ret;

        KSDerType SAALTTYPEV = der.dINTEGER(enc_private_key, pos);
        mIteration = SAALTTYPEV.num;

        pos = pos + SAALTTYPEV.ret;

        return pos - len;
    }
}
