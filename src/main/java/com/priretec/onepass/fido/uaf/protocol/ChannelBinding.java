/*
 * Holds four channel binding strings (server end point, TLS unique, TLS server certificate and
 * cid_pubkey) and converts them to and from JSON with the shared Gson. bindCertificate derives the
 * server end point and certificate values from a raw certificate. matches checks another binding
 * against this one, with strict rules for those two values and lenient rules for the other two.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.OPResponseManager;
import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.fido.uaf.auth.crypto.CryptoHelper;
import com.priretec.onepass.fido.uaf.exception.InvalidException;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.fido.uaf.util.Util;

public class ChannelBinding implements UAFObject {

    private static final String CLASS_NAME = "RaonHTTPRequest";
    /**
     * These fields are package-private, and Gson uses their names as JSON keys, so cid_pubkey
     * appears in JSON with its underscore.
     */
    String serverEndPoint;
    String tlsUnique;
    String tlsServerCertificate;
    String cid_pubkey;

    public String getTlsServerCertificate() {
        return tlsServerCertificate;
    }

    public void setServerEndPoint(String serverEndPoint) {
        this.serverEndPoint = serverEndPoint;
    }

    public String getTlsUnique() {
        return tlsUnique;
    }

    public String getServerEndPoint() {
        return serverEndPoint;
    }

    @Override
    public void validate() throws InvalidException {

    }

    public void setCidPubkey(String cid_pubkey) {
        this.cid_pubkey = cid_pubkey;
    }

    public String getCidPubkey() {
        return cid_pubkey;
    }

    public void setTlsUnique(String tlsUnique) {
        this.tlsUnique = tlsUnique;
    }

    public void setTlsServerCertificate(String tlsServerCertificate) {
        this.tlsServerCertificate = tlsServerCertificate;
    }

    /**
     * The digest comes from CryptoHelper.digest. If that call throws AuthException, the error is
     * logged and serverEndPoint keeps its old value. tlsServerCertificate is still set to the
     * base64url form of the whole certificate.
     */
    public void bindCertificate(byte[] cert) {
        byte[] digest = null;
        try {
            digest = CryptoHelper.digest(cert);
        } catch (AuthException e) {
            OnePassLogger.e(CLASS_NAME, OPResponseManager.decodeString(""), e.getMessage());
        }
        if (digest != null) {
            this.serverEndPoint = Base64URLHelper.encode(digest);
        }
        this.tlsServerCertificate = Base64URLHelper.encode(cert);
    }

    @Override
    public String toJson() {
        return Util.gson.toJson(this);
    }

    @Override
    public void fromJson(String json) throws InvalidException {
        // Copies all four fields from the parsed temporary instance.
        ChannelBinding obj = Util.gson.fromJson(json, getClass());
        this.serverEndPoint = obj.getServerEndPoint();
        this.tlsServerCertificate = obj.getTlsServerCertificate();
        this.tlsUnique = obj.getTlsUnique();
        this.cid_pubkey = obj.getCidPubkey();
    }

    /**
     * In FinalChallengeParams.verify, this is the local binding and cb the received one. cb must
     * not be null whenever any field here is set, and a field that is null here is not checked at
     * all.
     */
    public boolean matches(ChannelBinding cb) {
        // serverEndPoint and tlsServerCertificate are strict. If one is set here, cb must carry an
        // equal value, and a null in cb counts as a mismatch.
        if (this.serverEndPoint != null) {
            if (!this.serverEndPoint.equals(cb.getServerEndPoint())) {
                return false;
            }
        }
        if (this.tlsServerCertificate != null) {
            if (!this.tlsServerCertificate.equals(cb.getTlsServerCertificate())) {
                return false;
            }
        }
        // tlsUnique and cid_pubkey fail only when both sides are set and differ, so cb may omit
        // them. Example: with tlsUnique "a" here, a null in cb gives true and "b" in cb gives
        // false.
        if (this.tlsUnique != null) {
            if (cb.getTlsUnique() != null) {
                if (!this.tlsUnique.equals(cb.getTlsUnique())) {
                    return false;
                }
            }
        }
        if (this.cid_pubkey != null) {
            if (cb.getCidPubkey() != null) {
                if (!this.cid_pubkey.equals(cb.getCidPubkey())) {
                    return false;
                }
            }
        }
        return true;
    }
}
