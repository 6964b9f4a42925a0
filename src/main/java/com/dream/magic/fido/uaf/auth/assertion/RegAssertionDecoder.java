package com.dream.magic.fido.uaf.auth.assertion;

import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.ArrayList;

/**
 * Reads a TAG_UAFV1_REG_ASSERTION TLV back into a RegAssertion.
 */
public class RegAssertionDecoder {

	public RegAssertion decode(byte[] tlv) throws AuthException {
		try {
			if (TLVHelper.getTag(tlv, 0) != 0x3E01) {
				throw new AuthException("Tag_UAFV1_Reg_Assertion 태그가 아님");
			}
			RegAssertion reg = new RegAssertion();
			ArrayList<byte[]> certs = new ArrayList<byte[]>();
			int end = 4 + TLVHelper.getLength(tlv, 2);
			int cursor = 4;
			while (cursor < end) {
				int tag = TLVHelper.getTag(tlv, cursor) & 0xFFFF;
				int length = TLVHelper.getLength(tlv, cursor + 2) & 0xFFFF;
				int value = cursor + 4;
				switch (tag) {
				case 0x3E03: case 0x3E07: case 0x3E08:
					// containers: step into their fields
					reg.attestationBasicFull |= tag == 0x3E07;
					cursor = value;
					continue;
				case 0x2E0B: reg.aaid = TLVHelper.copyBytes(tlv, value, length); break;
				case 0x2E0E:
					reg.authenticatorVersion = TLVHelper.getShortValue(tlv, value);
					reg.authenticationMode = tlv[value + 2];
					reg.signatureAlgAndEncoding = TLVHelper.getShortValue(tlv, value + 3);
					reg.publicKeyAlgAndEncoding = TLVHelper.getShortValue(tlv, value + 5);
					break;
				case 0x2E0A: reg.finalChallenge = TLVHelper.copyBytes(tlv, value, length); break;
				case 0x2E09: reg.keyId = TLVHelper.copyBytes(tlv, value, length); break;
				case 0x2E0D:
					reg.signCounter = TLVHelper.getIntValue(tlv, value);
					reg.regCounter = TLVHelper.getIntValue(tlv, value + 4);
					break;
				case 0x2E0C: reg.publicKey = TLVHelper.copyBytes(tlv, value, length); break;
				case 0x2E06: reg.signature = TLVHelper.copyBytes(tlv, value, length); break;
				case 0x2E05: certs.add(TLVHelper.copyBytes(tlv, value, length)); break;
				default: break;
				}
				cursor = value + length;
			}
			if (!certs.isEmpty()) {
				reg.certificates = certs.toArray(new byte[certs.size()][]);
			}
			return reg;
		} catch (ArrayIndexOutOfBoundsException e) {
			throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
		}
	}
}
