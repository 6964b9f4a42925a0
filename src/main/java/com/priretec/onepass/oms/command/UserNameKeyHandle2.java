/*
 * Converts between a byte buffer and a pair of byte arrays, a user name and a key handle, in a
 * nested tag-length-value layout. An outer entry tagged 14338 wraps two inner entries: one tagged
 * 10246 that carries the user name, then one tagged 10241 that carries the key handle, each with a
 * 2-byte tag and a 2-byte length. parse reads and checks this layout. encode builds it after size,
 * which first calls validate. matches compares two instances field by field.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.util.ValueComparator;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;

import java.util.Arrays;

public class UserNameKeyHandle2 {

	private static final String TAG = "UserNameKeyHandle";
	
	
    /**
     * Raw user name bytes. The setters and the two-argument constructor store the array reference
     * as given, and the getter returns it directly.
     */
    private byte[] userName;
    private byte[] keyHandle;

    public UserNameKeyHandle2() {
    }

    /**
     * Reads the layout strictly in order and throws FidoException on a wrong tag, a length
     * mismatch, or leftover bytes.
     */
    public static UserNameKeyHandle2 parse(byte[] unkhBytes) throws FidoException {
    	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        try {
            UserNameKeyHandle2 ret = new UserNameKeyHandle2();
            int offset = 0;
            int length;

            if (unkhBytes == null) {
            	OnePassLogger.e(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
                throw new FidoException();
            }
            length = ByteConverter.readShortAt(unkhBytes, offset);

			// The first two bytes must hold the outer tag 14338, the same value encode writes at
			// offset 0.
			if (length != 14338) {
				OnePassLogger.e(TAG, DeregisterCmd.decodeString(""),
						GetRegistrationsOut.decodeString(""));
				OnePassLogger.d(TAG, DeregisterCmd.decodeString(""),
						GetRegistrationsOut.decodeString(""));
				throw new FidoException(DeregisterCmd.decodeString(""));
			}

			// declared length plus tag(2) and length(2) must cover the whole input
			if (ByteConverter.readShortChecked(unkhBytes, offset + 2) + 4 != unkhBytes.length) {
				OnePassLogger.e(TAG, GetRegistrationsOut.decodeString(""),
						DeregisterCmd.decodeString(""));
				OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));

				throw new FidoException(GetRegistrationsOut.decodeString(""));
			}

			// Skips the outer tag and length, so offset is now 4, where the user name entry
			// starts.
			offset += 2 + 2;

			length = ByteConverter.readShortAt(unkhBytes, offset);

			if (length != 10246) {
				OnePassLogger.e(TAG, DeregisterCmd.decodeString(""),
						GetRegistrationsOut.decodeString(""));
				OnePassLogger.d(TAG, DeregisterCmd.decodeString(""),
						GetRegistrationsOut.decodeString(""));
				throw new FidoException(DeregisterCmd.decodeString(""));
			}

			offset += 2;
			// Reads the user name length at offset 6, then moves offset to 8, where the user name
			// value starts.
			length = ByteConverter.readShortChecked(unkhBytes, offset);
			offset += 2;

			// Copies length bytes starting at offset. With a 5-byte name, that is bytes 8 through
			// 12, and the key handle tag then starts at 13.
			ret.setUserName(ByteConverter.copyRange(unkhBytes, offset, length));

			offset += length;

			length = ByteConverter.readShortAt(unkhBytes, offset);

			if (length != 10241) {
				OnePassLogger.e(TAG, GetRegistrationsOut.decodeString(""),
						DeregisterCmd.decodeString(""));
				OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""),
						DeregisterCmd.decodeString(""));
				throw new FidoException(GetRegistrationsOut.decodeString(""));
			}

			offset += 2;
			length = ByteConverter.readShortChecked(unkhBytes, offset);
			offset += 2;

			ret.setKeyHandle(ByteConverter.copyRange(unkhBytes, offset, length));

			offset += length;

            // The outer length check only covers the declared total, so this check catches inner
            // lengths that end short of it or run past it.
            if (offset != unkhBytes.length) {
            	OnePassLogger.e(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            	throw new FidoException(DeregisterCmd.decodeString(""));
            }
            
            return ret;
        } catch (IndexOutOfBoundsException e) {
        	OnePassLogger.e(TAG, GetRegistrationsOut.decodeString(""),
        			DeregisterCmd.decodeString("") + e.getMessage());
        	OnePassLogger.e(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));
			OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));
			throw new FidoException(GetRegistrationsOut.decodeString(""));
		}
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    public byte[] getUserName() {
        return userName;
    }

    @Override
    public String toString() {
        // Arrays.toString prints each array as a list of decimal byte values, or "null" for a null
        // field.
        return GetRegistrationsOut.decodeString("") + Arrays.toString(userName) + DeregisterCmd.decodeString("") + Arrays.toString(keyHandle) + GetRegistrationsOut.decodeString("");
    }

    /**
     * Does no checking. Null fields are only rejected later, when size or encode calls validate.
     */
    public UserNameKeyHandle2(byte[] userName, byte[] keyHandle) {
        this.userName = userName;
        this.keyHandle = keyHandle;
    }

    public void setKeyHandle(byte[] keyHandle) {
        this.keyHandle = keyHandle;
    }

    /**
     * Calls validate first so that null fields raise FidoException rather than failing on .length.
     * The sum is narrowed to short, so a combined size above 32767 wraps. For a 5-byte name and a
     * 32-byte key handle: inner size is (4+5)+(4+32)=45, and the total is 49.
     */
    short size() throws FidoException {
    	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        try {
            validate();
        } catch (FidoException fe) {
        	OnePassLogger.e(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString("") + fe.getMessage());
        	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

            throw fe;
        }

        // user_name
        short size = ((short) (2 + 2
                + userName.length));

        // keyhandle
        size += (short) (2 + 2 + keyHandle.length);

        OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        // tag(2) + length(2) + value(N)
        return (short) (2 + 2 + size);

    }

    /**
     * Either returns true or throws; it never returns false.
     */
    boolean validate() throws FidoException {

    	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        if (userName == null) {
        	OnePassLogger.e(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            throw new FidoException(DeregisterCmd.decodeString(""));
        }

        if (keyHandle == null) {
        	OnePassLogger.e(TAG, GetRegistrationsOut.decodeString("")
            		, DeregisterCmd.decodeString(""));
			OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));
			throw new FidoException(GetRegistrationsOut.decodeString(""));
		}

		OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        return true;
    }

    public byte[] encode() throws FidoException {

        OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));

        try {
            short totalLen = size();

            // The buffer size comes from size(), and the writes below fill every byte of it.
            byte[] unkhBytes = new byte[totalLen];

            // outer tag and length
            ByteConverter.writeShortChecked((short) 14338, unkhBytes, 0);
            // The outer length excludes its own 4-byte header, so the earlier example writes 45
            // here.
            ByteConverter.writeShortAt((short) (totalLen - 4), unkhBytes, 2);

            // user_name
            ByteConverter.writeShortChecked((short) 10246, unkhBytes, 4);
            ByteConverter.writeShortAt((short) userName.length, unkhBytes, 6);
            ByteConverter.copyInto(userName, unkhBytes, 8);

            // key_handle
            int userNameLength = userName.length;
            // Adding 8 accounts for the 4-byte outer header plus the 4-byte user name header, so
            // the key handle tag lands right after the name value. In the example, it lands at 13.
            int keyHandleOffset = userNameLength + 8;
            ByteConverter.writeShortChecked((short) 10241, unkhBytes, keyHandleOffset);
            ByteConverter.writeShortAt((short) keyHandle.length, unkhBytes, userNameLength + 10);
            ByteConverter.copyInto(keyHandle, unkhBytes, userNameLength + 12);

            // The last entry must end exactly at totalLen. In the example, 13+32+4=49.
            if (keyHandleOffset + (keyHandle.length + 4) != totalLen) {
            	OnePassLogger.e(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            	OnePassLogger.d(TAG, DeregisterCmd.decodeString(""), GetRegistrationsOut.decodeString(""));
            	throw new FidoException(DeregisterCmd.decodeString(""));
            }

            OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));

            return unkhBytes;

        } catch (IndexOutOfBoundsException e) {
			OnePassLogger.e(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));
            OnePassLogger.d(TAG, GetRegistrationsOut.decodeString(""), DeregisterCmd.decodeString(""));
            throw new FidoException(GetRegistrationsOut.decodeString(""));
        } 
    }

    /**
     * A null argument never matches. Both fields must compare equal under ValueComparator.isEqual,
     * with the user name checked first.
     */
    public boolean matches(UserNameKeyHandle2 unkh) {
        if(unkh == null) {
            return false;
        }

        if(!ValueComparator.isEqual(this.userName, unkh.getUserName())) {
            return false;
        }

        if(!ValueComparator.isEqual(this.keyHandle, unkh.getKeyHandle())) {
            return false;
        }

        return true;
    }

    public void setUserName(byte[] userName) {
        this.userName = userName;
    }

}
