/*
 * Holds the final challenge parameters. toJson returns base64url text of the UTF-8 JSON, and
 * fromJson expects exactly that, so the two round-trip only with each other. verify compares this
 * instance with a received one and needs the received instance's trustedFacets, which is transient
 * and must be set with setTrustedFacets after fromJson. validate applies required and size checks
 * to each value through ObjectCheck.
 */
package com.priretec.onepass.fido.uaf.protocol;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.client.process.UAFProcessor;
import com.priretec.onepass.fido.uaf.exception.InvalidException;
import com.priretec.onepass.fido.uaf.exception.UAFException;
import com.priretec.onepass.fido.uaf.metadata.MetadataStatement;
import com.dream.magic.fido.uaf.util.Base64URLHelper;
import com.priretec.onepass.fido.uaf.util.ObjectCheck;
import com.priretec.onepass.fido.uaf.util.Util;

import java.io.UnsupportedEncodingException;

/**
 * Holds appID, challenge, facetID and channelBinding exchanged between the
 * FIDO client, the server and the authenticators. It is serialized as
 * base64url-encoded JSON.
 */

public class FinalChallengeParams implements UAFObject {

    private static final String CLASS_NAME = "FinalChallengeParams";

    /**
     * Limits used in validate: appID and facetID up to 512, and challenge between 8 and 64,
     * applied to the string values.
     */
    private final int appIDMaxSize = 512;
    private final int challengeMaxSize = 64;
    private final int challengeMinSize = 8;
    private final int facetIDMaxSize = 512;

    private String appID;
    private String challenge;
    private String facetID;
    private ChannelBinding channelBinding;

    /**
     * Transient, so it is never read from or written to JSON. Code must set it on the received
     * instance before verify reads it.
     */
    private transient TrustedFacets trustedFacets;

    /**
     * Decodes an encoded parameter string, replaces only its challenge and re-encodes it, keeping
     * appID, facetID and channelBinding. Returns null when fromJson throws InvalidException or
     * toJson yields null. Other runtime exceptions from decoding or Gson propagate.
     */
    public static String getNewFinalChallengeParams(String finalChallengeParams, String challenge) {
        FinalChallengeParams obj = new FinalChallengeParams();
        try {
            obj.fromJson(finalChallengeParams);

            obj.setChallenge(challenge);
            return obj.toJson();
        } catch (InvalidException e) {
        }
        return null;
    }
    public void setAppID(String appID) {
        this.appID = appID;
    }

    public String getChallenge() {
        return challenge;
    }

    public String getAppID() {
        return appID;
    }

    public ChannelBinding getChannelBinding() {
        return channelBinding;
    }

    public String getFacetID() {
        return this.facetID;
    }

    public void setFacetID(String facetID) {
        this.facetID = facetID;
    }

    public void setChallenge(String challenge) {
        this.challenge = challenge;
    }

    public void setChannelBinding(ChannelBinding channelBinding) {
        this.channelBinding = channelBinding;
    }

    @Override
    public String toJson() {
        // Gson writes channelBinding as a nested object and skips trustedFacets because it is
        // transient.
        String tmp = Util.gson.toJson(this);
        try {
            return Base64URLHelper.encode(tmp.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e) {
            OnePassLogger.e(CLASS_NAME, MetadataStatement.decodeString(""), e.getMessage());
        }
        return null;
    }

    @Override
    public void fromJson(String encodedJson) throws InvalidException {
        // Reverses toJson: base64url to bytes, bytes to UTF-8 text, then Gson into a temporary
        // instance whose four fields are copied here. trustedFacets on this object is left as it
        // was.
        byte[] arr = Base64URLHelper.decode(encodedJson);
        String json = null;
        try {
            json = new String(arr, "UTF-8");
        } catch (UnsupportedEncodingException e1) {
            OnePassLogger.e(CLASS_NAME, UAFProcessor.decodeString(""), e1.getMessage());
        }

        FinalChallengeParams obj = Util.gson.fromJson(json, getClass());
        this.appID = obj.getAppID();
        this.challenge = obj.getChallenge();
        this.facetID = obj.getFacetID();
        this.channelBinding = obj.getChannelBinding();
    }

    /**
     * Treats this instance as the expected parameters and the argument as the received ones. It
     * either returns true or throws, never false. appID and challenge here must be non-null, and
     * the received trustedFacets must be set, or a NullPointerException results.
     */
    public boolean verify(FinalChallengeParams receivedFinalChallengeParams, boolean check_channel_binding)
            throws UAFException {
        // check appID
        if (!appID.equals(receivedFinalChallengeParams.getAppID())) {
            throw new UAFException(901498, MetadataStatement.decodeString(""));
        }
        // check challenge
        if (!challenge.equals(receivedFinalChallengeParams.getChallenge())) {
            throw new UAFException(901498, UAFProcessor.decodeString(""));
        }
        // check facetID
        if (!receivedFinalChallengeParams.getTrustedFacets().containsFacet(facetID)) {
            throw new UAFException(901498, MetadataStatement.decodeString(""));
        }
        // The channel binding check is optional and its result comes from ChannelBinding.matches.
        // A mismatch throws with code 101490 instead of the 901498 used above. channelBinding here
        // must be non-null when the flag is true.
        if (check_channel_binding) {
            if (channelBinding.matches(receivedFinalChallengeParams.getChannelBinding()) == false) {
                throw new UAFException(101490);
            }
        }
        return true;
    }

    /**
     * Checks run in field order with one reused ObjectCheck, and any InvalidException propagates
     * and skips the remaining checks. Unlike the assertion classes, no default value is set here.
     */
    @Override
    public void validate() throws InvalidException {
        /*
         * 주 의 : final chanllenge 값의 기본값을 설정하면 안된다.
         */
        ObjectCheck oc;

        // check appID
        oc = new ObjectCheck(this.getClass().getName());
        oc.setValue(appID);
        oc.checkRequired();
        oc.checkNotEmpty();
        oc.setMaxSize(appIDMaxSize);

        // check challenge
        oc.setValue(challenge);
        oc.checkRequired();
        oc.checkNotEmpty(); // 빈값(empty string) 체크
        oc.setMaxSize(challengeMaxSize);
        oc.setMinSize(challengeMinSize);

        // check facetID
        oc.setValue(facetID);
        oc.checkRequired();
        oc.checkNotEmpty();
        oc.setMaxSize(facetIDMaxSize);

        // check channelBinding
        oc.setValue(channelBinding);
        oc.checkRequired();
        oc.checkNotEmpty();
    }

    public void setTrustedFacets(TrustedFacets trustedFacets) {
        this.trustedFacets = trustedFacets;
    }

    public TrustedFacets getTrustedFacets() {
        return trustedFacets;
    }
}
