/*
 * Decodes and encodes a binary register message built from tag-length-value fields. parse checks
 * an outer tag 13314 and the total length, then reads fields in a fixed order: version (10253), an
 * optional field 10244, the required fields 11786, 10246, 10247 and 10245, and finally an optional
 * field 10243 that must end exactly at the array end. toBytes writes the same order back. It sizes
 * its buffer through getEncodedLength, which calls validate first, so a missing required field or
 * an unaccepted flags value stops encoding before any byte is written. Both directions rethrow an
 * IndexOutOfBoundsException from truncated or inconsistent data as a FidoException.
 */
package com.priretec.onepass.oms.command;

import com.priretec.onepass.common.logger.OnePassLogger;
import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.oms.asm.command.GetRegistrationsOut;
import com.priretec.onepass.oms.registration.KeyRecord;

import java.util.Arrays;

/**
 * Holds decoded field values; setters store the given arrays with no checks, so the field rules
 * are enforced only by parse when decoding and by validate when encoding.
 */
public class RegisterCmd2 {
  private static final String TAG = "RegisterCmd";

  /**
   * Null means the trailing 10243 field is absent; parse sets it to null when the data block ends
   * the array.
   */
  private byte[] trailer;
  /**
   * Null means the optional 10244 field is absent and is then neither written nor counted in the
   * length.
   */
  private byte[] optionalHeader;
  private Byte version;
  /**
   * Kept as a boxed Short so that unset is distinguishable; validate accepts only 15879 or 15880,
   * while parse stores any value.
   */
  private Short flags;
  private byte[] dataBlock;
  private byte[] payload;
  private byte[] token;

  // Fields are encoded as tag-length-value: a 2-byte tag, a 2-byte length, then the value.
  public static RegisterCmd2 parse(byte[] bArr) throws FidoException {
    OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));

    try {
      RegisterCmd2 registerCmd = new RegisterCmd2();
      if (bArr == null) {
        OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
        OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
        throw new FidoException();
      }

      int n = 0;

      int n2 = ByteConverter.readShortAt(bArr, 0);
      if (n2 != 13314) {
        OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
        OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
        throw new FidoException(GetRegistrationsOut.decode(""));
      } else {
        // The outer length counts the bytes after the 4-byte tag and length, so a 30-byte array
        // must declare 26.
        n2 = ByteConverter.readLengthAt(bArr, 2);
        if (bArr.length != n2 + 4) {
          OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
          OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
          throw new FidoException(KeyRecord.decode(""));
        } else {
          n2 = ByteConverter.readShortAt(bArr, 4);
          if (n2 != 10253) {
            OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
            OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
            throw new FidoException(GetRegistrationsOut.decode(""));
          }
          // Offset 8 is where the single version byte sits, after outer tag, outer length, version
          // tag and version length.
          n2 = 8;

          n = ByteConverter.readShortAt(bArr, 6);
          // The version field must declare length 1; any other length is rejected rather than
          // skipped.
          if (n != 1) {
            OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
            OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
            throw new FidoException(KeyRecord.decode(""));
          } else {
            registerCmd.setVersion(Byte.valueOf(bArr[n2]));

            // n is 1 here, so this yields 9, the offset just past the version byte.
            n += 8;
            n2 = ByteConverter.readShortAt(bArr, n);
            // If the optional field is absent, n2 stays 9 and the required 11786 tag is expected
            // at offset 9.
            if (n2 == 10244) {
              n2 = ByteConverter.readShortAt(bArr, n + 2);
              registerCmd.setOptionalHeader(ByteConverter.copyRange(bArr, n + 4, (short) n2));
              // For example, a header of declared length 5 at offset 9 has its value at 13 to 17,
              // and the next tag is read at 18.
              n2 = n + (n2 + 4);
            } else {
              n2 = n;
            }

            int n3 = ByteConverter.readShortAt(bArr, n2);
            if (n3 != 11786) {
              OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
              OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
              throw new FidoException(GetRegistrationsOut.decode(""));
            } else {
              n3 = ByteConverter.readShortAt(bArr, n2 + 2);
              // The declared length is cast to short, so a length above 32767 becomes negative
              // when passed to copyRange.
              registerCmd.setPayload(ByteConverter.copyRange(bArr, n2 + 4, (short) n3));

              n2 = n2 + (n3 + 4);
              n3 = ByteConverter.readShortAt(bArr, n2);
              if (n3 != 10246) {
                OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                throw new FidoException(KeyRecord.decode(""));
              } else {
                n3 = ByteConverter.readShortAt(bArr, n2 + 2);
                registerCmd.setToken(ByteConverter.copyRange(bArr, n2 + 4, (short) n3));

                n2 = n2 + (n3 + 4);
                n3 = ByteConverter.readShortAt(bArr, n2);
                if (n3 != 10247) {
                  OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                  OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                  throw new FidoException(GetRegistrationsOut.decode(""));
                } else {
                  n3 = ByteConverter.readShortAt(bArr, n2 + 2);
                  // The flags value is always read as two bytes at the value start, but the
                  // advance below uses the declared length; a declared length of 2 puts the next
                  // tag 6 bytes later.
                  registerCmd.setFlags(ByteConverter.readShort(bArr, n2 + 4));

                  n2 = n2 + (n3 + 4);
                  n3 = ByteConverter.readShortAt(bArr, n2);
                  if (n3 != 10245) {
                    OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                    throw new FidoException(KeyRecord.decode(""));
                  } else {
                    n3 = ByteConverter.readShortAt(bArr, n2 + 2);
                    registerCmd.setDataBlock(ByteConverter.copyRange(bArr, n2 + 4, (short) n3));

                    n2 = n2 + (n3 + 4);
                    // Ending here is accepted, and the trailer is recorded as absent.
                    if (n2 == bArr.length) {
                      OnePassLogger.w(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                      registerCmd.setTrailer(null);
                    } else {
                      n3 = ByteConverter.readShortAt(bArr, n2);
                      if (n3 != 10243) {
                        OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                        OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                        throw new FidoException(GetRegistrationsOut.decode(""));
                      }

                      n = ByteConverter.readShortAt(bArr, n2 + 2);
                      registerCmd.setTrailer(ByteConverter.copyRange(bArr, n2 + 4, (short) n));
                      // The trailer must end exactly at the array end; any extra bytes after it
                      // cause rejection even though the trailer was already stored.
                      if (n2 + (n + 4) != bArr.length) {
                        OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                        OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
                        throw new FidoException(KeyRecord.decode(""));
                      }
                    }

                    // parse never calls validate, so a decoded object with other flags values is
                    // returned here and only fails later in toBytes.
                    OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
                    return registerCmd;
                  }
                }
              }
            }
          }
        }
      }
    } catch (IndexOutOfBoundsException e) {
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode("") + e.getMessage());
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      throw new FidoException(GetRegistrationsOut.decode(""));
    }
  }

  public byte[] getOptionalHeader() {
    return this.optionalHeader;
  }

  public byte[] toBytes() throws FidoException {
    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));

    try {
      // Computes the size first, which also validates; an invalid object throws before the array
      // is allocated.
      int length = getEncodedLength();
      byte[] bArr = new byte[length];

      ByteConverter.writeShortChecked((short)13314, bArr, 0);
      // Writes total minus 4, which is the same rule parse checks on input.
      ByteConverter.writeShortAt((short)(length - 4), bArr, 2);
      ByteConverter.writeShortChecked((short)10253, bArr, 4);
      ByteConverter.writeShortAt((short)1, bArr, 6);
      bArr[8] = this.version.byteValue();

      // Fields start at 9 after the fixed 9-byte header and fixed-length version field.
      int n2 = 9;
      if (this.optionalHeader != null) {
        ByteConverter.writeShortChecked((short)10244, bArr, 9);
        ByteConverter.writeShortAt((short)this.optionalHeader.length, bArr, 11);

        ByteConverter.copyInto(this.optionalHeader, bArr, 13);
        n2 = 13 + this.optionalHeader.length;
      }

      ByteConverter.writeShortChecked((short)11786, bArr, n2);
      ByteConverter.writeShortAt((short)this.payload.length, bArr, n2 + 2);
      ByteConverter.copyInto(this.payload, bArr, n2 + 4);

      n2 += this.payload.length + 4;
      ByteConverter.writeShortChecked((short)10246, bArr, n2);
      ByteConverter.writeShortAt((short)this.token.length, bArr, n2 + 2);
      ByteConverter.copyInto(this.token, bArr, n2 + 4);

      n2 += this.token.length + 4;
      ByteConverter.writeShortChecked((short)10247, bArr, n2);
      // Flags are always encoded with declared length 2, making the field 6 bytes, which matches
      // the constant 6 in getEncodedLength.
      ByteConverter.writeShortAt((short)2, bArr, n2 + 2);
      ByteConverter.writeShort(this.flags.shortValue(), bArr, n2 + 4);

      int npos = n2 + 6;
      ByteConverter.writeShortChecked((short)10245, bArr, npos);
      // n2 + 8 equals npos + 2, so the length and value follow the 10245 tag in the usual 4-byte
      // layout.
      ByteConverter.writeShortAt((short)this.dataBlock.length, bArr, n2 + 8);
      ByteConverter.copyInto(this.dataBlock, bArr, n2 + 10);

      n2 = npos + (this.dataBlock.length + 4);
      if (this.trailer != null) {
        ByteConverter.writeShortChecked((short)10243, bArr, n2);
        ByteConverter.writeShortAt((short)this.trailer.length, bArr, n2 + 2);
        ByteConverter.copyInto(this.trailer, bArr, n2 + 4);

        n2 += this.trailer.length + 4;
      }

      // The final offset must equal the precomputed size; a mismatch throws instead of returning a
      // partly filled array.
      if (n2 != length) {
        OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
        OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
        throw new FidoException(KeyRecord.decode(""));
      } else {
        OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
        return bArr;
      }
    } catch (IndexOutOfBoundsException e) {
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode("") + e.getMessage());
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      throw new FidoException(GetRegistrationsOut.decode(""));
    }
  }

  public byte[] getTrailer() {
    return this.trailer;
  }

  public byte[] getPayload() {
    return this.payload;
  }

  /**
   * Sums 9 header bytes, each present variable field's value plus 4, and 6 for flags. Example:
   * payload 10, token 20, data block 30, no optional fields gives 9 + 14 + 24 + 6 + 34 = 87. The
   * sum is cast to short, so totals above 32767 turn negative.
   */
  short getEncodedLength() throws FidoException {
    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
    try {
      validate();
    } catch (FidoException ex) {
      OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode("") + ex.getMessage());
      OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      throw ex;
    }

    int n = 9;
    if (this.optionalHeader != null) {
      n += this.optionalHeader.length + 4;
    }

    n = n + this.payload.length + 4 + this.token.length + 4 + 6 + this.dataBlock.length + 4;
    if (this.trailer != null) {
      n += this.trailer.length + 4;
    }

    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
    return (short)n;
  }

  /**
   * Arrays.toString prints "null" for an absent array, so unset fields still appear in the output
   * between the decoded labels.
   */
  @Override
  public String toString() {
    return KeyRecord.decode("")
        + this.version
        + GetRegistrationsOut.decode("")
        + Arrays.toString(this.payload)
        + KeyRecord.decode("")
        + Arrays.toString(this.dataBlock)
        + GetRegistrationsOut.decode("")
        + Arrays.toString(this.token)
        + KeyRecord.decode("")
        + Arrays.toString(this.trailer)
        + GetRegistrationsOut.decode("")
        + Arrays.toString(this.optionalHeader)
        + KeyRecord.decode("")
        + this.flags
        + GetRegistrationsOut.decode("");
  }

  public void setPayload(byte[] bArr) {
    this.payload = bArr;
  }

  public void setDataBlock(byte[] bArr) {
    this.dataBlock = bArr;
  }

  public byte[] getDataBlock() {
    return this.dataBlock;
  }

  public void setTrailer(byte[] bArr) {
    this.trailer = bArr;
  }

  public void setOptionalHeader(byte[] bArr) {
    this.optionalHeader = bArr;
  }

  /**
   * Checks run in a fixed order and the first failure throws; the method never returns false. The
   * optional header and trailer may be null.
   */
  boolean validate() throws FidoException {
    OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
    if (this.version == null) {
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      throw new FidoException(GetRegistrationsOut.decode(""));
    }
    if (this.payload == null) {
      OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      throw new FidoException(KeyRecord.decode(""));
    }
    if (this.token == null) {
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      throw new FidoException(GetRegistrationsOut.decode(""));
    }
    if (this.flags == null) {
      OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      throw new FidoException(KeyRecord.decode(""));
    }
    // Comparing the Short against int constants unboxes it, which is only reached after the null
    // check above.
    if (this.flags != 15879
        && this.flags != 15880) {
      OnePassLogger.e(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
      throw new FidoException(GetRegistrationsOut.decode(""));
    }
    if (this.dataBlock == null) {
      OnePassLogger.e(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
      throw new FidoException(KeyRecord.decode(""));
    }
    OnePassLogger.d(TAG, GetRegistrationsOut.decode(""), KeyRecord.decode(""));
    return true;
  }

  public Short getFlags() {
    return this.flags;
  }

  public Byte getVersion() {
    return this.version;
  }

  /**
   * Adds 2 for each present payload, data block and token, and 4 for each present trailer and
   * optional header, leaving out version and flags, so the result differs from getEncodedLength. A
   * payload of 10 alone gives 12.
   */
  public short getLength() {
    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
    int n = 0;
    if (this.payload != null) {
      n = 0 + this.payload.length + 2;
    }
    if (this.dataBlock != null) {
      n += this.dataBlock.length + 2;
    }
    if (this.token != null) {
      n += this.token.length + 2;
    }
    if (this.trailer != null) {
      n += this.trailer.length + 4;
    }
    if (this.optionalHeader != null) {
      n += this.optionalHeader.length + 4;
    }

    OnePassLogger.d(TAG, KeyRecord.decode(""), GetRegistrationsOut.decode(""));
    return (short)n;
  }

  public byte[] getToken() {
    return this.token;
  }

  public void setFlags(Short s) {
    this.flags = s;
  }

  public void setVersion(Byte b) {
    this.version = b;
  }

  public void setToken(byte[] bArr) {
    this.token = bArr;
  }
}
