/*
 * Parses a tag-length-value byte message into an EnrollRequest. parse checks the outer tag 15874,
 * then walks its records through parseRecord, which routes each tag to a handler. Tag 15876 is a
 * nested container whose records are walked the same way, with 15876 as their parent. Each handler
 * checks the expected parent, rejects a repeat through the shared seenTags map, copies its value
 * into the request and returns the bytes it used, header included. After the walk, parse requires
 * the lengths to add up exactly, every mandatory tag to be present and optional data to agree with
 * the version.
 */
package com.priretec.onepass.fido.message;

import com.priretec.onepass.fido.codec.ByteConverter;
import com.priretec.onepass.fido.protocol.FidoException;
import com.priretec.onepass.fido.protocol.TagConstants;
import com.priretec.onepass.oms.asm.command.Transaction;
import com.priretec.onepass.oms.registration.KeyInfoDao;

import java.util.Hashtable;

public class ResponseParser {
   /**
    * Holds which known tags have appeared during one parse. initTagFlags puts every looked-up key
    * in with false, so the unboxing in the handlers never meets a missing key during parse.
    */
   private Hashtable<Short, Boolean> seenTags;

   /**
    * Reads the app ID: its value length is at offset+2 and its bytes start at offset+4. It is
    * accepted once, and only inside the 15876 container. It returns the length plus the 4-byte
    * header, so a 32-byte value returns 36.
    */
   private int parseTag11786(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11786))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         request.setAppId(ByteConverter.copyRange(data, offset + 4, length));
         this.seenTags.put(Short.valueOf((short) 11786), true);
         return length + 4;
      }
   }

   /**
    * Walks the records of the nested 15876 container, which must sit directly under the outer
    * 15874 message. Its records are parsed with 15876 as parent so the field handlers accept them.
    */
   private int parseContainer(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 15876))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (parentTag != 15874) {
         throw new FidoException(Transaction.decode(""));
      } else {
         int length = ByteConverter.readShortChecked(data, offset + 2);
         int consumed = 0;
         int position = 4;

         // A do-while, so at least one record is read even when the declared length is zero.
         do {
            int recordLength = this.parseRecord(request, data, offset + position, (short)15876);
            consumed += recordLength;
            position += recordLength;
         } while(consumed < length);

         // Overshoot means the last record ran past the container. With length 20 and records of
         // 13 and 8 bytes, consumed reaches 21 and this throws.
         if (consumed != length) {
            throw new FidoException(KeyInfoDao.decode(""));
         } else {
            this.seenTags.put(Short.valueOf((short) 15876), true);
            // Adds the header so the returned size covers tag, length and body.
            length += 4;
            // the whole container, header included
            request.setExtra(ByteConverter.copyRange(data, offset, length));
            return length;
         }
      }
   }

   /**
    * Reads the 2-byte tag at offset and routes it. Every branch that returns gives the record's
    * full size, header included, so callers can advance by it.
    */
   private int parseRecord(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      short tag = ByteConverter.readShortAt(data, offset);
      // Tags for which isBit12Set is false go to the per-field switch. The rest are checked
      // against the container tag and two special tags.
      if (!TagConstants.isBit12Set(tag)) {
         switch(tag) {
         case 11782:
            return this.parseTag11782(request, data, offset, parentTag);
         case 11785:
            return this.parseTag11785(request, data, offset, parentTag);
         case 11786:
            return this.parseTag11786(request, data, offset, parentTag);
         case 11787:
            return this.parseTag11787(request, data, offset, parentTag);
         case 11789:
            return this.parseTag11789(request, data, offset, parentTag);
         case 11790:
            return this.parseTag11790(request, data, offset, parentTag);
         case 11791:
            return this.parseTag11791(request, data, offset, parentTag);
         case 11792:
            return this.parseTag11792(request, data, offset, parentTag);
         default:
            // Any other tag in this group goes to skipUnknownTag, which either throws or returns
            // the record's size.
            return this.skipUnknownTag(tag, ByteConverter.readShortChecked(data, offset + 2));
         }
      } else if (tag != 15876) {
         if (tag != 15889) {
            if (tag == 15890) {
               // Tag 15890 is stepped over without being stored or marked as seen.
               return ByteConverter.readShortChecked(data, offset + 2) + 4;
            } else {
               return this.skipUnknownTag(tag, ByteConverter.readShortChecked(data, offset + 2));
            }
         } else {
            // Tag 15889 is rejected wherever it appears.
            throw new FidoException(Transaction.decode(""));
         }
      } else {
         // parentTag is passed on so parseContainer can insist that the container is top-level.
         return this.parseContainer(request, data, offset, parentTag);
      }
   }

   /**
    * Key handle: variable length, copied whole, accepted once and only inside the container.
    */
   private int parseTag11791(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11791))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         request.setKeyHandle(ByteConverter.copyRange(data, offset + 4, length));
         this.seenTags.put(Short.valueOf((short) 11791), true);
         return length + 4;
      }
   }

   /**
    * Counter: the value must be exactly 4 bytes and is read as one int, so this record always
    * takes 8 bytes.
    */
   private int parseTag11789(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11789))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         if (length != 4) {
            throw new FidoException(Transaction.decode(""));
         } else {
            request.setCounter(Integer.valueOf(ByteConverter.readIntAt(data, offset + 4)));
            this.seenTags.put(Short.valueOf((short) 11789), true);
            return length + 4;
         }
      }
   }

   /**
    * The value is fixed at 5 bytes: a 2-byte type at offset+4, a 1-byte version at offset+6 and a
    * 2-byte status at offset+7, giving a 9-byte record.
    */
   private int parseTag11790(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11790))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         int length = ByteConverter.readShortChecked(data, offset + 2);
         if (length != 5) {
            throw new FidoException(Transaction.decode(""));
         } else {
            request.setType(Short.valueOf(ByteConverter.readShort(data, offset + 4)));
            request.setVersion(Byte.valueOf(data[offset + 6]));
            request.setStatus(Short.valueOf(ByteConverter.readShort(data, offset + 7)));
            this.seenTags.put(Short.valueOf((short) 11790), true);
            length += 4;
            return length;
         }
      }
   }

   /**
    * The value must be 9 bytes and is stored raw as the header, so the record is 13 bytes.
    */
   private int parseTag11787(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11787))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(Transaction.decode(""));
      } else {
         int length = ByteConverter.readShortChecked(data, offset + 2);
         if (length != 9) {
            throw new FidoException(KeyInfoDao.decode(""));
         } else {
            request.setHeader(ByteConverter.copyRange(data, offset + 4, length));
            this.seenTags.put(Short.valueOf((short) 11787), true);
            length += 4;
            return length;
         }
      }
   }

   /**
    * Payload: unlike the other fields, it must sit directly in the outer 15874 message, not in the
    * container.
    */
   private int parseTag11782(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11782))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15874) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         request.setPayload(ByteConverter.copyRange(data, offset + 4, length));
         this.seenTags.put(Short.valueOf((short) 11782), true);
         return length + 4;
      }
   }

   // XORs characters from the end, alternating the keys 0x7c and 0x5f
   public static String decodeText(String ciphertext) {
      int length = ciphertext.length();
      char[] result = new char[length];

      // Steps two at a time from the last index. Index length-1, length-3 and so on use '|', and
      // the index before each uses '_'. For length 3, indexes 2 and 0 get '|' and index 1 gets
      // '_'.
      for(int i = length - 1; i >= 0; i -= 2) {
         result[i] = (char)(ciphertext.charAt(i) ^ '|');
         // Stops when an odd length leaves index 0 without a partner.
         if (i - 1 < 0) {
            break;
         }

         result[i - 1] = (char)(ciphertext.charAt(i - 1) ^ '_');
      }

      return new String(result);
   }

   /**
    * Public key: variable length, accepted once and only inside the container.
    */
   private int parseTag11785(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11785))) {
         throw new FidoException(Transaction.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         request.setPublicKey(ByteConverter.copyRange(data, offset + 4, length));
         this.seenTags.put(Short.valueOf((short) 11785), true);
         return length + 4;
      }
   }

   /**
    * The entry point. It resets the tag flags first, so one instance can parse message after
    * message.
    */
   public EnrollRequest parse(byte[] data) throws FidoException {
      EnrollRequest request = new EnrollRequest();
      int consumed = 0;
      // The message must open with tag 15874. Its body length is at offset 2 and its records begin
      // at offset 4.
      if (ByteConverter.readShortAt(data, 0) != 15874) {
         throw new FidoException(Transaction.decode(""));
      } else {
         this.initTagFlags();
         int totalLength = ByteConverter.readShortChecked(data, 2);
         int offset = 4;

         do {
            // Top-level records get 15874 as parent, so at this level the field handlers other
            // than the payload reject them.
            int recordLength = this.parseRecord(request, data, offset, (short)15874);
            consumed += recordLength;
            offset += recordLength;
         } while(consumed < totalLength);

         // The same overshoot check as in parseContainer, against the outer body length.
         if (consumed != totalLength) {
            throw new FidoException(KeyInfoDao.decode(""));
         } else {
            this.checkAllTagsSeen();
            // Version 1 must not carry optional data and version 2 must. Other versions pass
            // without this check.
            if (request.getVersion() == 1 && request.getOptionalData() != null) {
               throw new FidoException(Transaction.decode(""));
            } else if (request.getVersion() == 2 && request.getOptionalData() == null) {
               throw new FidoException(KeyInfoDao.decode(""));
            } else {
               return request;
            }
         }
      }
   }

   /**
    * Throws on the first mandatory tag not seen. 11792 is left out, so optional data is governed
    * only by the version rule in parse.
    */
   private void checkAllTagsSeen() throws FidoException {
      if (!this.seenTags.get(Short.valueOf((short) 15876))) {
         throw new FidoException(Transaction.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11787))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11790))) {
         throw new FidoException(Transaction.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11791))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11786))) {
         throw new FidoException(Transaction.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11785))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11789))) {
         throw new FidoException(Transaction.decode(""));
      } else if (!this.seenTags.get(Short.valueOf((short) 11782))) {
         throw new FidoException(KeyInfoDao.decode(""));
      }
   }

   private int parseTag11792(EnrollRequest request, byte[] data, int offset, short parentTag) throws FidoException {
      if (this.seenTags.get(Short.valueOf((short) 11792))) {
         throw new FidoException(KeyInfoDao.decode(""));
      } else if (parentTag != 15876) {
         throw new FidoException(Transaction.decode(""));
      } else {
         short length = ByteConverter.readShortChecked(data, offset + 2);
         request.setOptionalData(ByteConverter.copyRange(data, offset + 4, length));
         this.seenTags.put(Short.valueOf((short) 11792), true);
         return length + 4;
      }
   }

   // unknown tags are skipped unless flagged as mandatory
   private int skipUnknownTag(short tag, short length) throws FidoException {
      // The length is used only to compute the skip size, 4 plus the length.
      if (TagConstants.isBit13Set(tag)) {
         throw new FidoException(KeyInfoDao.decode("") + tag + Transaction.decode(""));
      } else {
         return length + 4;
      }
   }

   /**
    * Nine tags start at false. These are the only keys the handlers and checkAllTagsSeen look up.
    */
   private void initTagFlags() {
      this.seenTags = new Hashtable<>();
      this.seenTags.put(Short.valueOf((short) 15876), false);
      this.seenTags.put(Short.valueOf((short) 11787), false);
      this.seenTags.put(Short.valueOf((short) 11790), false);
      this.seenTags.put(Short.valueOf((short) 11791), false);
      this.seenTags.put(Short.valueOf((short) 11786), false);
      this.seenTags.put(Short.valueOf((short) 11785), false);
      this.seenTags.put(Short.valueOf((short) 11792), false);
      this.seenTags.put(Short.valueOf((short) 11789), false);
      this.seenTags.put(Short.valueOf((short) 11782), false);
   }
}
