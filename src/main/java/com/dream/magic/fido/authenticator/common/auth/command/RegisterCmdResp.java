/*
 * Builds and parses the TLV byte form of a register command response: a header with a four-byte
 * length, a status code, and, only when the status is zero, a nested registration assertion, an
 * optional key handle and any extension commands. encode first sizes the buffer with calcTLVSize,
 * which calls checkFieldsValid, then writes each element in order and compares its final cursor
 * with that size. decode walks the same layout with a cursor, rejects wrong tags or lengths, and
 * turns any out-of-range read into AuthException. decode fills the result through the same setters
 * a caller uses before encode.
 */
package com.dream.magic.fido.authenticator.common.auth.command;

import com.dream.magic.fido.authenticator.common.asm.command.Extension;
import com.dream.magic.fido.authenticator.common.auth.utility.FidoLogger;
import com.dream.magic.fido.uaf.auth.assertion.RegAssertion;
import com.dream.magic.fido.uaf.auth.assertion.RegAssertionDecoder;
import com.dream.magic.fido.uaf.auth.common.AuthException;
import com.dream.magic.fido.uaf.util.ByteHelper;
import com.dream.magic.fido.uaf.util.FIDODebug;
import com.dream.magic.fido.uaf.util.TLVHelper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class RegisterCmdResp {

	private static final String TAG = RegisterCmdResp.class.getSimpleName();
	
	/**
	 * Boxed so that null means the status was never set, which checkFieldsValid rejects.
	 */
	private Short statusCode;
	private RegAssertion regAssertion;
	private byte[]  keyHandle;
	/**
	 * Holds the assertion bytes exactly as decode found them; encode does not read this field and
	 * re-encodes regAssertion instead.
	 */
	private byte[] regAssertionTLV;

	private ExtensionCmd[] extCmds;
	
	public RegisterCmdResp() { }
	
	/**
	 * Gives the exact byte count encode must fill. It throws through checkFieldsValid when the
	 * status is unset, or when the status is zero and the assertion is missing.
	 */
	private int calcTLVSize() throws AuthException {
		int size = 0;
		
		checkFieldsValid();
		
		size += 6; // TLV_Tag Tag_UAFV1_Register_Command_Response, Length
		
		size += 6; // TLV for status code
		
		// An error response stops here at 12 bytes: a 6-byte header and a 6-byte status element.
		if (this.statusCode != 0) {
			return size;
		}
		
		size += 4; // Tag_Authenticator_Assertion, Length
		size += this.regAssertion.calcTLVSize(); // TLV size for RegAssertion
		
		if (this.keyHandle != null) {
			size += (4 + this.keyHandle.length); // TLV size for Tag_KeyHandle
		}
		
		// Each extension counts as an outer tag and length plus two nested TLVs. encode copies
		// ExtensionCmd.encode output instead, so the two must agree or its final cursor check
		// fails.
		if (this.extCmds != null) {
			for (int i = 0; i < this.extCmds.length; i++) {
				size += 4; // Extension_Cmd_Tag , Length
				size += 4 + extCmds[i].getIDCmd().length; // IDCmd
				size += 4 + extCmds[i].getDataCmd().length; // DataCmd
			}
		}
		
		return size;
	}
	
	/**
	 * Parses a complete response and requires every byte of the input to be consumed.
	 */
	public static RegisterCmdResp decode(byte[] regCmdRespTLV) throws AuthException {
		try {
			int cursor = 0;
			RegisterCmdResp decoded = new RegisterCmdResp();
			
			if (regCmdRespTLV == null) {
				FidoLogger.error(TAG, "디코딩할 TLV가 null임");
				throw new AuthException();
			}
			
			// Tag_UAFV1_Register_Cmd_Response 태그 확인
			short cmdRespTag = TLVHelper.getTag(regCmdRespTLV, cursor);
			if (cmdRespTag != 13826) {
				FidoLogger.error(TAG, "첫번째 태그가 Tag_UAFV1_Register_Cmd_Response가 아님");
				throw new AuthException("첫번째 태그가 Tag_UAFV1_Register_Cmd_Response가 아님");
			}
			cursor += 2;
			
			// TLV 길이 필드 확인
			int respLength = TLVHelper.getLengthInt(regCmdRespTLV, cursor);
			// The length field counts everything after the 6-byte header, so a 12-byte error
			// response carries 6 here, and any extra or missing bytes are rejected.
			cursor += 4;
			if (respLength + 6 != regCmdRespTLV.length) {
				FidoLogger.error(TAG, "TLV의 길이 필드 값이 잘 못됨");
				throw new AuthException("TLV의 길이 필드 값이 잘 못됨");
			}
			
			// 상태코드 확인
			short statusTag = TLVHelper.getTag(regCmdRespTLV, cursor);
			if (statusTag != 10248) {
				FidoLogger.error(TAG, "TLV에 상태코드가 없음");
				throw new AuthException("TLV에 상태코드가 없음");
			}
			cursor += 2;
			
			int statusLength = TLVHelper.getLength(regCmdRespTLV, cursor);
			if (statusLength != 2) {
				FidoLogger.error(TAG, "TLV에 상태코드 길이가 2가 아님");
				throw new AuthException("TLV에 상태코드 길이가 2가 아님");
			}
			cursor += 2;
			
			short statusCode = TLVHelper.getShortValue(regCmdRespTLV, cursor);
			decoded.setStatusCode(statusCode);
			cursor += statusLength;
			
			// A nonzero status means nothing follows it, so only the status is set on the result.
			if (statusCode != 0) {
				// RegAssertion이 없음
				return decoded;
			}
			
			// RegAssertion 디코딩
			short assertionTag = TLVHelper.getTag(regCmdRespTLV, cursor);
			if (assertionTag != 10255) {
				FidoLogger.error(TAG, "태그가 Tag_Authenticator_Assertion가 아님");
				throw new AuthException("태그가 Tag_Authenticator_Assertion가 아님");
			}
			cursor += 2;
			
			// Nested elements use a 2-byte length, unlike the 4-byte length of the outer header.
			short assertionLength = TLVHelper.getLength(regCmdRespTLV, cursor);
			cursor += 2;
			byte[] regAssertionTLV = ByteHelper.copyByteArray(regCmdRespTLV, cursor, assertionLength);
			RegAssertionDecoder regDecoder = new RegAssertionDecoder();
			RegAssertion regAssertion = regDecoder.decode(regAssertionTLV);
			decoded.setRegAssertion(regAssertion);
			// The raw assertion bytes are kept next to the decoded object so callers can reach the
			// exact bytes received.
			decoded.setRegAssertionTLV(regAssertionTLV);
			cursor += regAssertionTLV.length;

			// KeyHandle 태그 확인
			if (cursor < regCmdRespTLV.length) {
				short keyHandleTag = TLVHelper.getTag(regCmdRespTLV, cursor);
				// Because the key handle is optional, the element after the assertion may be a key
				// handle or an extension command, and any other tag is an error.
				if (keyHandleTag != 10241 && keyHandleTag != 15889 && keyHandleTag != 15890 && keyHandleTag != 10241) {
					FidoLogger.error(TAG, "태그가 Tag_KeyHandle이 아님");
					throw new AuthException("태그가 Tag_KeyHandle이 아님");
				}
				
				// KeyHandle이 있으면 읽는다
				if (keyHandleTag == 10241) {
					// Length and value are read at fixed offsets from the tag, and the cursor then
					// skips the whole element: a 32-byte handle moves it by 36.
					short keyHandleLength = TLVHelper.getLength(regCmdRespTLV, cursor + 2);
					byte[] keyHandleByte = TLVHelper.getValue(regCmdRespTLV, cursor + 4, keyHandleLength);
					decoded.setKeyHandle(keyHandleByte);
					cursor += (4 + keyHandleLength);
				}
				
				// Extension_Cmd 읽기
				if (cursor < regCmdRespTLV.length) {
					List<ExtensionCmd> extensionCmdList = new ArrayList<ExtensionCmd>();
					short tag = TLVHelper.getTag(regCmdRespTLV, cursor);
					// Consumes consecutive extension tags and stops at the first other tag or at
					// the end of the buffer; leftover bytes then fail the check below.
					while((tag == 15889) || (tag == 15890)) {
						ExtensionCmd extensionCmd = ExtensionCmd.decode(regCmdRespTLV, cursor);
						extensionCmdList.add(extensionCmd);
						
						// Advances by the size the decoded extension reports for itself, so that
						// value must match the bytes it was read from.
						cursor += (int) extensionCmd.calcTLVSize();
						
						if (cursor < regCmdRespTLV.length) {
							tag = TLVHelper.getTag(regCmdRespTLV, cursor);
						} else {
							break;
						}
					}
					// extCmds stays null when no extension was found, which encode and
					// getExtension both treat as absent.
					if (extensionCmdList.size() > 0) {
						ExtensionCmd[] extensionCmdArray = new ExtensionCmd[extensionCmdList.size()];
						extensionCmdList.toArray(extensionCmdArray);
						decoded.extCmds = extensionCmdArray;
					}
				}
			}
			
			// Catches trailing bytes that no branch consumed.
			if (cursor != regCmdRespTLV.length) {
				FidoLogger.error(TAG, "디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
				throw new AuthException("디코딩 버퍼의 크기와 디코딩된 요소의 크기 합이 서로 틀림");
			}
			
			return decoded;
		} catch (IndexOutOfBoundsException e) {
			FidoLogger.error(TAG, "디코딩 TLV 영역 밖의 데이타에 접근함");
			throw new AuthException("디코딩 TLV 영역 밖의 데이타에 접근함");
		}
	}
	
	/**
	 * Returns true or throws; it never returns false.
	 */
	boolean checkFieldsValid() throws AuthException {
		if (this.statusCode == null) {
			FidoLogger.error(TAG, "statusCode가 null임");
			throw new AuthException("statusCode가 null임");
		}
		
		if (this.statusCode == 0) {
			if (this.regAssertion == null) {
				FidoLogger.error(TAG, "RegAssertion이 null임");
				throw new AuthException("RegAssertion이 null임");
			}
		}
		
		return true;
	}
	
	/**
	 * Produces the byte form, or throws when required fields are missing or the computed size
	 * disagrees with what was written.
	 */
	public byte[] encode() throws AuthException {
		try {
			int cursor = 0;
			int tlvSize = calcTLVSize();
			byte[] encoded = new byte[tlvSize];
			
			// tag and length of whole TLV for Register Cmd Response
			TLVHelper.setTag((short) 13826, encoded, cursor);
			cursor += 2;
			// The stored length excludes the 6-byte header, the inverse of the check in decode.
			TLVHelper.setLengthInt(tlvSize - 6, encoded, cursor);
			cursor += 4;
			
			// tag and status value
			TLVHelper.setTag((short) 10248, encoded, cursor);
			cursor += 2;
			TLVHelper.setLength((short) 2, encoded, cursor);
			cursor += 2;
			TLVHelper.setShortValue(this.statusCode, encoded, cursor);
			cursor += 2;
			
			// For an error status the buffer is already full at 12 bytes.
			if (this.statusCode != 0) {
				return encoded;
			}
			
			// encode and copy RegAssertion
			byte[] regAssertionTLV = this.regAssertion.encode();
			TLVHelper.setTag((short) 10255, encoded, cursor);
			cursor += 2;
			// The assertion's own calcTLVSize, used when sizing, must match the length of its
			// encode output here.
			TLVHelper.setLength((short) regAssertionTLV.length, encoded, cursor);
			cursor += 2;
			TLVHelper.setValue(regAssertionTLV, encoded, cursor);
			cursor += regAssertionTLV.length;
			
			// encode KeyHandle if present
			if (this.keyHandle != null) {
				TLVHelper.setTag((short) 10241, encoded, cursor);
				cursor += 2;
				TLVHelper.setLength((short) this.keyHandle.length, encoded, cursor);
				cursor += 2;
				TLVHelper.setValue(this.keyHandle, encoded, cursor);
				cursor += this.keyHandle.length;
			}
			
			// copy Extension_Cmd if present
			if (this.extCmds != null) {

				for (int i = 0; i < extCmds.length; i++) {
					byte[] extensionCmd = extCmds[i].encode();
					// Each encoded extension already carries its own tag and length, so it is
					// copied without a wrapper.
					TLVHelper.setValue(extensionCmd, encoded, cursor);
					cursor += extensionCmd.length;
				}
				
			}
			
			if (cursor != tlvSize) {
				FidoLogger.error(TAG, "인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");
				throw new AuthException("인코딩된 TLV 크기와 인코딩된 요소들의 크기 합이 서로 틀림");
			}
			
			return encoded;
		} catch (IndexOutOfBoundsException e) {
			FidoLogger.error(TAG, "인코딩 버퍼 밖의 영역에 값을 설정하려함");
			throw new AuthException("인코딩 버퍼 밖의 영역에 값을 설정하려함");
		}
	}
	
	/**
	 * Compares status, assertion and key handle; extension commands and the stored raw assertion
	 * bytes take no part in the result.
	 */
	public boolean equal(RegisterCmdResp target) {
		if (target == null) {
			return false;
		}
		
		if (!FIDODebug.equal(this.statusCode, target.getStatusCode())) {
			return false;
		}
		
		if (this.regAssertion == null) {
			if (target.getRegAssertion() != null) {
				return false;
			}
		} else {
			if (!this.regAssertion.equal(target.getRegAssertion())) {
				return false;
			}
		}
		
		if (!FIDODebug.equal(this.keyHandle, target.getKeyHandle())) {
			return false;
		}

		return true;
		
	}
	
	/**
	 * Returns null when there are no extension commands, otherwise one Extension per command in
	 * the same order.
	 */
	public Extension[] getExtension(){
		List<Extension> extList = new ArrayList<Extension>();
		if(this.extCmds != null){
			for(int i=0; i<extCmds.length; i++){
				extList.add(extCmds[i].getExtension());
			}
			Extension[] extensions = new Extension[extList.size()];
			extList.toArray(extensions);
			return extensions;
		}
		return null;
	}
	
	public byte[] getKeyHandle() {
		return keyHandle;
	}
	
	public RegAssertion getRegAssertion() {
		return regAssertion;
	}
	
	public byte[] getRegAssertionTLV() {
		return regAssertionTLV;
	}
	
	public Short getStatusCode() {
		return statusCode;
	}
	public void setExtensionCmd(ExtensionCmd[] extCmds) {
		this.extCmds = extCmds;
	}
	
	public void setKeyHandle(byte[] keyHandle) {
		this.keyHandle = keyHandle;
	}
	
	public void setRegAssertion(RegAssertion regAssertion) {
		this.regAssertion = regAssertion;
	}
	
	public void setRegAssertionTLV(byte[] regAssertionTLV) {
		this.regAssertionTLV = regAssertionTLV;
	}
	
	/**
	 * Takes a primitive short, so once set the status cannot return to null.
	 */
	public void setStatusCode(short statusCode) {
		this.statusCode = statusCode;
	}

	@Override
	public String toString() {
		return "RegisterCmdResp [statusCode=" + statusCode + ", regAssertion="
				+ regAssertion + ", keyHandle=" + Arrays.toString(keyHandle)
				+ ", regAssertionTLV=" + Arrays.toString(regAssertionTLV)
				+ ", extCmds=" + Arrays.toString(extCmds) + "]";
	}

}
