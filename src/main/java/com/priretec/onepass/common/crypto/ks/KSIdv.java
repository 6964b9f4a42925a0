/*
 * Builds a byte message made of three length-prefixed fields: an identity value taken from a
 * certificate, random bytes, and an optional text encoded by XOR in codec. The overloads reduce a
 * certificate plus key info, or a parsed KSX509Util, to the byte-array form that does the packing.
 */
package com.priretec.onepass.common.crypto.ks;

public class KSIdv {
   // XOR with a repeating 16-byte key
   public byte[] codec(byte[] aData) {
      byte[] ks = new byte[]{};
      byte[] result = new byte[aData.length];

      // index cycles through 0 to 15, so byte i is combined with key byte i % 16.
      int index = 0;
      for (int i = 0; i < aData.length; ++i) {
         result[i] = (byte) (aData[i] ^ ks[index++]);
         if (index >= 16) {
            index = 0;
         }
      }

      return result;
   }

   public byte[] getIdvMsg(byte[] cert, KSPrivateKeyInfo ki) throws KSException {
      return this.getIdvMsg(cert, ki, null);
   }

   /**
    * Takes the identity value from the parsed certificate and the random bytes from the key info.
    */
   public byte[] getIdvMsg(byte[] cert, KSPrivateKeyInfo ki, String msg) throws KSException {
      KSX509Util newX509Info = new KSX509Util(cert);
      return this.getIdvMsg(newX509Info.getVidMsg(), ki.getRandom(), msg);
   }

   public byte[] getIdvMsg(KSX509Util xi, byte[] kRan, String msg) throws KSException {
      byte[] vid = xi.getVidMsg();
      return this.getIdvMsg(vid, kRan, msg);
   }

   // Layout: [len][vid][len][kRan][len][encoded msg]
   public byte[] getIdvMsg(byte[] vid, byte[] kRan, String aMsg) throws KSException {
      // For example, a 20-byte vid, 16-byte kRan and "abc" give 3+20+16+3 = 42 bytes: 20 at offset
      // 0, vid at 1-20, 16 at 21, kRan at 22-37, 3 at 38, and the encoded text at 39-41. Each
      // length is one byte, so only its low 8 bits are kept.
      byte[] result = null;
      if (aMsg == null) {
         result = new byte[3 + vid.length + kRan.length];
      } else {
         result = new byte[3 + vid.length + kRan.length + aMsg.getBytes().length];
      }

      result[0] = (byte) (vid.length & 255);
      System.arraycopy(vid, 0, result, 1, vid.length);
      result[vid.length + 1] = (byte) kRan.length;
      System.arraycopy(kRan, 0, result, vid.length + 2, kRan.length);
      if (aMsg != null) {
         byte[] encData = this.codec(aMsg.getBytes());
         result[vid.length + 2 + kRan.length] = (byte) (encData.length & 255);
         System.arraycopy(encData, 0, result, vid.length + 2 + kRan.length + 1, encData.length);
      } else {
         // A null message still gets its length byte, set to 0.
         result[vid.length + 2 + kRan.length] = 0;
      }

      return result;
   }
}
