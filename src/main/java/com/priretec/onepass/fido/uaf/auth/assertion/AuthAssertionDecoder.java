/*
 * Parses a byte array of nested tag-length-value entries into an AuthAssertion, where each entry
 * is a two-byte tag, a two-byte length and that many value bytes. decode checks the outer tag,
 * then walks its children through decodeTag, which sends each tag to a handler. Composite handlers
 * loop back into decodeTag for their own children and pass their tag as the parent, so leaf
 * handlers can reject entries found under the wrong parent. Every handler returns the bytes it
 * consumed, so each loop advances by that amount and must land exactly on its declared length. The
 * tagTable map, rebuilt at the start of each decode, records which tags have been seen, both to
 * reject repeats and to enforce required tags at the end.
 */
package com.priretec.onepass.fido.uaf.auth.assertion;

import com.priretec.onepass.fido.uaf.auth.common.AuthException;
import com.priretec.onepass.fido.uaf.auth.common.Tags;
import com.priretec.onepass.fido.uaf.metadata.MetadataStatement;
import com.priretec.onepass.fido.uaf.util.TLVHelper;

import java.util.Hashtable;

/**
 * The seen-tag table lives in a field rather than a local, so every decode call replaces whatever
 * table an earlier call left behind, and the handlers depend on decode having built it first.
 */
public class AuthAssertionDecoder {

    /**
     * Maps each tracked tag to whether it has been decoded in the current run. Every key a handler
     * looks up is put here by initTagTable, because a missing key would make get return null and
     * the booleanValue call fail.
     */
    private Hashtable<Short, Boolean> tagTable;

    /**
     * Reads the fixed five-byte value of tag 11790: a two-byte version at offset+4, one mode byte
     * at offset+6 and a two-byte algorithm at offset+7, so the entry spans 9 bytes in all. It is
     * accepted only once, and only directly under 15876.
     */
    private int decodeAuthenticatorInfo(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId;
        int length;
        tagId = 11790;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            // The length sits right after the two tag bytes, and any size other than 5 is rejected
            // before a single field is read.
            length = TLVHelper.readLength(assertion, offset + 2);
            if (length != 5) {
                throw new AuthException(MetadataStatement.decodeString(""));
            }
            authnrAssertion.setAuthenticatorVersion(Short.valueOf(TLVHelper.readShort(assertion, offset + 4)));
            authnrAssertion.setAuthenticationMode(Byte.valueOf(assertion[offset + 6]));
            authnrAssertion.setSignatureAlgorithm(Short.valueOf(TLVHelper.readShort(assertion, offset + 7)));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            // Adding the 4 header bytes to the value length makes the caller's offset move
            // straight to the next sibling, here 9 bytes on.
            return length + 4;
        }
    }

    /**
     * Decodes composite tag 4516 by decoding its children with 4516 as their parent, which is the
     * only parent decodeBioId accepts. Unlike most handlers, it places no rule on its own parent.
     */
    private int decodeBioGroup(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 4516;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }

        int length = TLVHelper.readLength(assertion, offset + 2);
        int totalLen = 0;
        offset += 4;
        // Children are summed until they cover the declared length. For example, a length of 10
        // holding a 6-byte child and then an 8-byte child ends the loop with totalLen 14.
        do {
            int len = decodeTag(authnrAssertion, assertion, offset, (short) 4516);
            totalLen += len;
            offset += len;
        } while (totalLen < length);
        // The loop only stops once totalLen reaches length, so inequality here means the last
        // child ran past the end of this entry, as in the 14-versus-10 case.
        if (totalLen != length) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }

        this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
        return length + 4;
    }

    // Dispatches one TLV entry and returns the number of bytes it occupies, header included.
    private int decodeTag(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        // Confirms that the 4-byte header fits and that the declared length fits in the bytes left
        // before any handler reads. For example, at offset 10 in a 30-byte array, any length above
        // 16 fails.
        checkEntryBounds(assertion, offset);
        short tag = TLVHelper.readTag(assertion, offset);
        // Tags.isComposite separates entries that hold nested children from leaf entries, and each
        // switch then maps known tags to their handlers.
        if (!Tags.isComposite(tag)) {
            switch (tag) {
                // Tags 420 and 11795 are stepped over by their full size without storing anything
                // or checking parent or repeats.
                case 420:
                    return TLVHelper.readLength(assertion, offset + 2) + 4;
                case 421:
                    return decodeBioId(authnrAssertion, assertion, offset, parentTagId);
                case 11782:
                    return decodeSignature(authnrAssertion, assertion, offset, parentTagId);
                case 11785:
                    return decodeKeyId(authnrAssertion, assertion, offset, parentTagId);
                case 11786:
                    return decodeFinalChallenge(authnrAssertion, assertion, offset, parentTagId);
                case 11787:
                    return decodeAAID(authnrAssertion, assertion, offset, parentTagId);
                case 11789:
                    return decodeSignCounter(authnrAssertion, assertion, offset, parentTagId);
                case 11790:
                    return decodeAuthenticatorInfo(authnrAssertion, assertion, offset, parentTagId);
                case 11791:
                    return decodeAuthnrNonce(authnrAssertion, assertion, offset, parentTagId);
                case 11792:
                    return decodeTrContentHash(authnrAssertion, assertion, offset, parentTagId);
                case 11795:
                    return TLVHelper.readLength(assertion, offset + 2) + 4;
                case 11796:
                    return decodeExtensionGroup(authnrAssertion, assertion, offset, parentTagId);
                // Any other leaf tag goes to skipUnknownTag, which fails only when Tags.isCritical
                // flags it.
                default:
                    return skipUnknownTag(tag, TLVHelper.readLength(assertion, offset + 2));
            }
        } else {
            switch (tag) {
                case 4516:
                    return decodeBioGroup(authnrAssertion, assertion, offset, parentTagId);
                case 15876:
                    return decodeSignedData(authnrAssertion, assertion, offset, parentTagId);
                // Tag 15889 is refused wherever it appears.
                case 15889:
                    throw new AuthException(MetadataStatement.decodeString(""));
                case 15890:
                    return decodeAssertionGroup(authnrAssertion, assertion, offset, parentTagId);
                default:
                    return skipUnknownTag(tag, TLVHelper.readLength(assertion, offset + 2));
            }
        }
    }

    /**
     * Stores the raw value of tag 11782. Unlike the other leaf handlers, it must sit directly
     * under the outer 15874 entry, beside 15876 rather than inside it.
     */
    private int decodeSignature(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 11782;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15874) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            authnrAssertion.setSignature(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Copies the value of tag 11786 with no length rule; one entry is allowed, and only under
     * 15876.
     */
    private int decodeFinalChallenge(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 11786;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            authnrAssertion.setFinalChallenge(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Same pattern as decodeFinalChallenge, applied to tag 11785 and stored through setKeyId.
     */
    private int decodeKeyId(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = (short) 11785;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            authnrAssertion.setKeyId(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Decodes composite tag 15876, which must sit directly under 15874 and may appear once. Its
     * children are decoded with 15876 as parent, which most leaf handlers require.
     */
    private int decodeSignedData(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 15876;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15874) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            int length = TLVHelper.readLength(assertion, offset + 2);
            int totalLen = 0;
            offset += 4;
            do {
                int len = decodeTag(authnrAssertion, assertion, offset, (short) 15876);
                totalLen += len;
                offset += len;
            } while (totalLen < length);
            if (totalLen != length) {
                throw new AuthException(MetadataStatement.decodeString(""));
            }

            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            // After the loop, offset points just past the value, so adding the header to length
            // lets offset minus length find the tag's first byte. For example, a header at 4 with
            // length 60 moves offset from 8 to 68, length becomes 64, and the copy covers bytes 4
            // to 67.
            length += 4;
            // keep the whole signed data TLV, header included
            authnrAssertion.setSignedData(TLVHelper.copyBytes(assertion, offset - length, length));
            return length;
        }
    }

    /**
     * Tag 11789 must be exactly 4 bytes long, and its value is read as one int through readInt.
     */
    private int decodeSignCounter(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = (short) 11789;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            if (length != 4) {
                throw new AuthException(MetadataStatement.decodeString(""));
            }
            authnrAssertion.setSignCounter(Integer.valueOf(TLVHelper.readInt(assertion, offset + 4)));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Tag 11791 is copied as-is with no length rule, once, under 15876.
     */
    private int decodeAuthnrNonce(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 11791;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            authnrAssertion.setAuthenticatorNonce(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Tag 11787 must hold exactly 9 bytes, and any other length is rejected before copying.
     */
    private int decodeAAID(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = (short) 11787;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            int length = TLVHelper.readLength(assertion, offset + 2);
            if (length != 9) {
                throw new AuthException(MetadataStatement.decodeString(""));
            }
            authnrAssertion.setAaid(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Decodes composite tag 11796 under any parent, giving its children 11796 as their parent.
     * Leaf handlers that check a parent never accept 11796, so its content is limited to entries
     * that skip that check.
     */
    private int decodeExtensionGroup(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 11796;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        int length = TLVHelper.readLength(assertion, offset + 2);
        int totalLen = 0;
        offset += 4;
        do {
            int len = decodeTag(authnrAssertion, assertion, offset, (short) 11796);
            totalLen += len;
            offset += len;
        } while (totalLen < length);
        if (totalLen != length) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
        return length + 4;
    }

    /**
     * Tag 421 must sit under 4516. Repeats are not rejected here: the first value is kept, and
     * later ones are consumed but discarded.
     */
    private int decodeBioId(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        if (parentTagId != 4516) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        int length = TLVHelper.readLength(assertion, offset + 2);
        byte[] bioIdBuf = TLVHelper.copyBytes(assertion, offset + 4, length);
        if (!tagTable.get(Short.valueOf((short) 421)).booleanValue()) {
            authnrAssertion.setBioId(bioIdBuf);
            tagTable.put(Short.valueOf((short) 421), Boolean.valueOf(true));
        }
        return length + 4;
    }

    /**
     * Tag 11792 is copied under 15876. It is not among the required tags, but decode later ties
     * its presence to the authentication mode.
     */
    private int decodeTrContentHash(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = (short) 11792;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (parentTagId != 15876) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            short length = TLVHelper.readLength(assertion, offset + 2);
            authnrAssertion.setTransactionContentHash(TLVHelper.copyBytes(assertion, offset + 4, length));
            this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
            return length + 4;
        }
    }

    /**
     * Only the bytes covered by the outer entry's declared length are walked, and anything after
     * that is not examined.
     */
    public AuthAssertion decode(byte[] assertion) throws AuthException {
        AuthAssertion authnrAssertion = new AuthAssertion();
        int totalLen = 0;

        checkEntryBounds(assertion, 0);
        // The outer tag 15874 has no tagTable entry, because it is checked only here, once per
        // call.
        if (TLVHelper.readTag(assertion, 0) != 15874) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }

        // The table is rebuilt only after the outer tag passes, so every handler reached below
        // sees a fresh table.
        initTagTable();

        int offset = 2;
        int length = TLVHelper.readLength(assertion, offset);

        offset += 2;
        do {
            int len = decodeTag(authnrAssertion, assertion, offset, (short) 15874);
            totalLen += len;
            offset += len;
        } while (totalLen < length);
        if (totalLen != length) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }

        // Required tags are checked before the mode test, so the 11790 entry has set the
        // authentication mode by the time it is read below.
        checkRequiredTags();

        // Mode 1 forbids the 11792 value and mode 2 demands it, while other mode values pass
        // either way.
        if (authnrAssertion.getAuthenticationMode() == 1 && authnrAssertion.getTransactionContentHash() != null) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (authnrAssertion.getAuthenticationMode() == 2 && authnrAssertion.getTransactionContentHash() == null) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else {
            return authnrAssertion;
        }
    }

    /**
     * Every tag whose handler tests for repeats starts at false. Tags 15874, 420, 11795 and 15889
     * are absent because no code looks them up.
     */
    private void initTagTable() {
        this.tagTable = new Hashtable<>();
        this.tagTable.put(Short.valueOf((short) 15876), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11787), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11790), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11791), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11786), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11785), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11792), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11789), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11782), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 15890), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 11796), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 4516), Boolean.valueOf(false));
        this.tagTable.put(Short.valueOf((short) 421), Boolean.valueOf(false));
    }

    /**
     * Decodes composite tag 15890 under any parent; it may appear once, and its children get 15890
     * as their parent.
     */
    private int decodeAssertionGroup(AuthAssertion authnrAssertion, byte[] assertion, int offset, short parentTagId) throws AuthException {
        short tagId = 15890;
        if (this.tagTable.get(Short.valueOf(tagId)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        int length = TLVHelper.readLength(assertion, offset + 2);
        int totalLen = 0;
        offset += 4;
        do {
            int len = decodeTag(authnrAssertion, assertion, offset, (short) 15890);
            totalLen += len;
            offset += len;
        } while (totalLen < length);
        if (totalLen != length) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        this.tagTable.put(Short.valueOf(tagId), Boolean.valueOf(true));
        return length + 4;
    }

    /**
     * Validates one header position: offset must leave 4 bytes for tag and length, and the
     * declared length must fit in what follows. For example, in a 20-byte array, offset 16 allows
     * only length 0, and offset 17 fails the first test.
     */
    private static void checkEntryBounds(byte[] assertion, int offset) throws AuthException {
        if (offset < 0 || offset > assertion.length - 4) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
        int length = TLVHelper.readLength(assertion, offset + 2);
        if (length < 0 || length > assertion.length - offset - 4) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
    }

    /**
     * Returns the full entry size, value plus 4, so the caller steps over a non-critical unknown
     * tag. A critical one instead fails with a message that puts the tag number between two fixed
     * texts.
     */
    private int skipUnknownTag(short tag, short length) throws AuthException {
        if (Tags.isCritical(tag)) {
            StringBuilder sb = new StringBuilder();
            sb.append(MetadataStatement.decodeString(""));
            sb.append(tag);
            sb.append(MetadataStatement.decodeString(""));
            throw new AuthException(sb.toString());
        }
        return length + 4;
    }

    /**
     * Requires eight tags, checked in this order: 15876, 11787, 11790, 11791, 11786, 11785, 11789
     * and 11782, and the first one missing decides which exception is thrown. Tags 11792, 15890,
     * 11796, 4516 and 421 are optional.
     */
    private void checkRequiredTags() throws AuthException {
        if (!this.tagTable.get(Short.valueOf((short) 15876)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11787)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11790)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11791)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11786)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11785)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11789)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        } else if (!this.tagTable.get(Short.valueOf((short) 11782)).booleanValue()) {
            throw new AuthException(MetadataStatement.decodeString(""));
        }
    }
}
