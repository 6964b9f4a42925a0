/*
 * Implements an HSM client that talks to a remote host over a KSNet socket using framed packets
 * with a 1-byte type and a 2-byte big-endian length. ensureConnected opens the socket on first use
 * and runs two handshake exchanges; most request methods then build a payload with an inherited
 * create/build method, send it with sendPacket, read the reply with readPacket, and pass it to an
 * inherited parse/handle method that updates shared fields such as responseType, responseCode,
 * entries and alternationSource. The int-returning public methods turn an IOException into -101
 * and other exceptions into -1. The Parcelable support writes nothing: unparcelling returns the
 * static instance that the most recent constructor stored.
 */
package com.priretec.onepass.common.crypto.ks;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;

import com.priretec.onepass.common.error.OPResultCode;
import com.priretec.onepass.common.logger.OnePassLogger;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.util.Vector;

public class KSHsmNet extends KSHsm implements Parcelable {
   private String host;
   private int port;
   /**
    * Stays null until ensureConnected or isPurpose creates it; closeHsmSocket sets it back to
    * null.
    */
   private KSNet net = null;
   /**
    * Set true by ensureConnected after its handshake steps and false by the constructors and
    * closeHsmSocket; while it is true, no further handshake is run.
    */
   private boolean connected;
   private String signatureCertPath;
   public boolean mShouldRelay;
   private KSCertificate relayCertificate;
   private static final String emptyPrefix = "";
   private static final String emptySuffix = "";
   /**
    * Set by each constructor to the newly built object, so CREATOR hands back whichever KSHsmNet
    * was constructed last.
    */
   static KSHsmNet instance;
   public static final Creator<KSHsmNet> CREATOR = new Creator<KSHsmNet>() {
      @Override
      public KSHsmNet[] newArray(int size) {
         return new KSHsmNet[size];
      }

      // Nothing is written to the parcel; the last created instance is handed back.
      @Override
      public KSHsmNet createFromParcel(Parcel source) {
         return KSHsmNet.instance;
      }
   };

   /**
    * Starts with no socket and no handshake; the connection is opened lazily on the first request
    * that needs it.
    */
   public KSHsmNet(String host, int port, Context context) {
      super(context);
      this.host = host;
      this.port = port;
      this.connected = false;
      instance = this;
   }

   /**
    * Same as the other constructor, except that aIniPath is passed on to the superclass.
    */
   public KSHsmNet(String host, int port, String aIniPath, Context context) {
      super(aIniPath, context);
      this.host = host;
      this.port = port;
      this.connected = false;
      instance = this;
   }

   /**
    * Returns -101 without touching the network when no request can be built; otherwise it sends
    * the request as packet type 1 and returns handleHandshakeResponse's result for the reply.
    */
   private int handshakeStep() throws IOException, Exception, KSException {
      byte[] data = null;
      data = this.createHandshakeRequest();
      if (data == null) {
         return -101;
      } else {
         this.sendPacket(data, 1);
         data = this.readPacket();
         return this.handleHandshakeResponse(data);
      }
   }

   // Packet layout: 1 byte type, 2 bytes big-endian length, then the payload.
   private void sendPacket(byte[] data, int type) throws IOException, KSException {
      // The length occupies two bytes, so it holds at most 65535; for example, a 300-byte payload
      // gives header bytes 0x01, 0x2C.
      byte[] sendPacket = new byte[data.length + 3];
      sendPacket[0] = (byte) type;
      sendPacket[1] = (byte) ((data.length >>> 8) & 0xFF);
      sendPacket[2] = (byte) (data.length & 0xFF);
      System.arraycopy(data, 0, sendPacket, 3, data.length);
      // Header and payload go out in a single write call.
      this.net.write(sendPacket);
   }

   /**
    * Reads exactly 3 header bytes and then exactly as many payload bytes as the header's length
    * field states, so the stream stays aligned on frame boundaries.
    */
   private byte[] readPacket() throws EOFException, IOException, Exception, KSException {
      byte[] header = new byte[3];
      this.net.readFully(header);
      // Only when KSPhoneInfo.Protocol is 76 are headers whose type byte is 0x0F discarded; each
      // following header replaces the previous one until a different type arrives.
      if (KSPhoneInfo.Protocol == 76) {
         // skip headers of type 0x0F
         while (header[0] == 0xF) {
            this.net.readFully(header);
         }
      }

      KSLogger.printHex(KSDH.unmask(""), header);
      // Masking with 0xFF stops sign extension on bytes of 0x80 and above; for example, bytes
      // 0x01, 0x2C give 1*256+44 = 300.
      int size = (0xFF & header[1]) * 256 + (0xFF & header[2]);
      // Any length above 8192 is rejected before an array is allocated or any payload is read.
      if (size < 0 || size > 8192) {
         throw new Exception(OPResultCode.unmask("") + size);
      } else {
         byte[] data = new byte[size];
         this.net.readFully(data);
         KSLogger.printHex(KSDH.unmask(""), data);
         KSLogger.d("", OPResultCode.unmask("") + data);
         return data;
      }
   }

   /**
    * Creates the socket only once, then runs the two handshake steps back to back when not yet
    * connected. The stage codes they return are only logged. If a step throws, connected stays
    * false, so the next call repeats the handshake on the same socket.
    */
   private void ensureConnected() throws IOException, Exception, KSException {
      if (this.net == null) {
         this.net = new KSNet(this.host, this.port);
      } else {
         KSLogger.trace(OPResultCode.unmask(""));
      }

      if (!this.connected) {
         KSLogger.trace(KSDH.unmask(""));
         int stage = this.handshakeStep();
         KSLogger.trace(OPResultCode.unmask("") + stage);
         KSLogger.trace(KSDH.unmask(""));
         stage = this.handshakeStep();
         KSLogger.trace(OPResultCode.unmask("") + stage);
      } else {
         KSLogger.trace(OPResultCode.unmask(""));
      }

      this.connected = true;
   }

   /**
    * If close throws, including when net is already null, net and connected keep their values and
    * the exception is only traced.
    */
   public void closeHsmSocket() {
      try {
         this.net.close();
         this.net = null;
         this.connected = false;
      } catch (Exception e) {
         KSLogger.trace(OPResultCode.unmask(""));
      }

   }

   /**
    * Runs the init exchange and then counts the loader's certificates that are not expired; for
    * example, 3 certificates with 1 expired returns 2. A nonzero init result is returned
    * unchanged.
    */
   public int getAcceptableList() {
      try {
         int result = -1;
         result = this.sendInitRequest();
         if (result == 0) {
            Vector<KSCertificate> vCerts = KSCertificateLoader.getUserCertificateList(this);
            result = 0;

            for (int i = 0; i < vCerts.size(); ++i) {
               KSCertificate cert = vCerts.elementAt(i);
               if (!cert.isExpired()) {
                  ++result;
               }
            }
         }

         return result;
      } catch (KSException e) {
         KSLogger.trace(e.toString());
         return -1;
      } catch (IOException e) {
         KSLogger.trace(e.toString());
         return -101;
      } catch (Exception e) {
         KSLogger.trace(e.toString());
         return -1;
      }
   }

   /**
    * Returns the inherited array itself, not a copy.
    */
   public byte[][] getAcceptablelist() {
      return this.acceptableList;
   }

   /**
    * Decodes alternationSource with the platform default charset.
    */
   public String getAlternationSignsource() {
      return new String(this.alternationSource);
   }

   /**
    * The socket must already be open, because this method does not call ensureConnected. A failed
    * saveCertificate replaces the parse result with -100.
    */
   public int getCertificate() throws IOException, Exception, KSException {
      byte[] result = null;
      int ret = -1;
      byte[] sendData = this.createCertificateRequest();
      this.sendPacket(sendData, 102);
      result = this.readPacket();
      KSLogger.printHex(KSDH.unmask(""), result);
      ret = this.parseCertificate(result);
      if (!this.saveCertificate()) {
         ret = -100;
      }

      return ret;
   }

   public int getNumberOfPolicy() {
      return super.numberOfPolicy;
   }

   /**
    * Builds text only from response state already stored, with no network traffic. For
    * responseType 1: codes 1 and 17 give null, -1 and 2 give the first entry, 3, 4, 19 and 20 give
    * alternationSource, 18 joins all entries, and any other code gives an empty string. For
    * responseType 2 it returns sourceText; any other type gives null.
    */
   public String getPlainText() {
      StringBuffer source = new StringBuffer();
      KSLogger.d("", OPResultCode.unmask("") + super.responseCode);
      if (super.responseType == 1) {
         switch (super.responseCode) {
            case -1:
            case 2:
               try {
                  source.append(new String(super.entries[0], KSDH.unmask("")));
               } catch (UnsupportedEncodingException e) {
                  OnePassLogger.e("", OPResultCode.unmask(""), e.getMessage());
               }

               KSLogger.d("", KSDH.unmask("") + source);
               break;
            case 1:
               return null;
            case 3:
            case 4:
            case 19:
            case 20:
               try {
                  source.append(new String(alternationSource, OPResultCode.unmask("")));
                  KSLogger.d("", KSDH.unmask("") + source);
               } catch (UnsupportedEncodingException e) {
                  OnePassLogger.e("", OPResultCode.unmask(""), e.getMessage());
               }
               break;
            case 17:
               return null;
            case 18:
               // Each entry is followed by '\n'; with entryCount 2 and entries "a" and "b", the
               // result is "a\nb\n". An entry that fails to decode is logged and left out.
               for (int i = 0; i < super.entryCount; ++i) {
                  try {
                     source.append(new String(super.entries[i], KSDH.unmask("")) + '\n');
                  } catch (UnsupportedEncodingException e) {
                     OnePassLogger.e("", OPResultCode.unmask(""), e.getMessage());
                  }
               }
         }

         KSLogger.d("", KSDH.unmask("") + source.toString());
         return source.toString();
      } else {
         return super.responseType == 2 ? new String(super.sourceText) : null;
      }
   }

   public KSCertificate getRelayCertificate() {
      return this.relayCertificate;
   }

   public int getShouldShowSource() {
      KSLogger.trace(KSDH.unmask("") + super.responseCode);
      return super.responseCode;
   }

   public String getSignatureCertPath() {
      return this.signatureCertPath;
   }

   /**
    * Unlike getPlainText, this first fetches the data: source request type 103 when responseType
    * is 1, or text request type 10 when it is 2. The type-1 branch switches on the responseCode
    * that handleSourceResponse just set; here code 1 returns the first entry, and 17 joins the
    * entries the same way 18 does.
    */
   public String getSource() throws IOException, Exception, KSException {
      byte[] result = null;
      if (super.responseType == 1) {
         StringBuffer source = new StringBuffer();
         byte[] sendData = this.createSourceRequest();
         KSLogger.d("", OPResultCode.unmask("") + sendData);
         this.sendPacket(sendData, 103);
         result = this.readPacket();
         KSLogger.d("", KSDH.unmask("") + result);
         this.handleSourceResponse(result);
         KSLogger.d("", OPResultCode.unmask("") + super.responseCode);
         switch (super.responseCode) {
            case -1:
            case 2:
               source.append(new String(super.entries[0]));
               KSLogger.d("", KSDH.unmask("") + super.entries);
               KSLogger.d("", OPResultCode.unmask("") + source);
               return source.toString();
            case 1:
               source.append(new String(super.entries[0]));
               KSLogger.d("", KSDH.unmask("") + super.entries);
               KSLogger.d("", OPResultCode.unmask("") + source);
               return source.toString();
            case 3:
            case 4:
            case 19:
            case 20:
               source.append(new String(super.alternationSource, KSDH.unmask("")));
               KSLogger.d("", OPResultCode.unmask("") + super.alternationSource);
               KSLogger.d("", KSDH.unmask("") + source);
               return source.toString();
            case 17:
            case 18:
               for (int i = 0; i < super.entryCount; ++i) {
                  source.append(new String(super.entries[i], OPResultCode.unmask("")) + '\n');
               }

               KSLogger.d("", KSDH.unmask("") + super.entries);
               KSLogger.d("", OPResultCode.unmask("") + source);
               return source.toString();
            default:
               return source.toString();
         }
      } else if (super.responseType == 2) {
         this.sendPacket(this.createTextRequest(), 10);
         result = this.readPacket();
         this.handleTextResponse(result);
         return new String(super.sourceText);
      } else {
         return null;
      }
   }

   /**
    * Opens the socket if needed but skips the handshake, sends packet type 2, and returns the
    * third byte of the reply payload. A reply shorter than 3 bytes throws
    * ArrayIndexOutOfBoundsException.
    */
   public byte isPurpose() throws IOException, Exception, KSException {
      byte[] result = null;
      if (this.net == null) {
         this.net = new KSNet(this.host, this.port);
      } else {
         KSLogger.trace(KSDH.unmask(""));
      }

      byte[] sendPacket = this.createPurposeRequest();
      KSLogger.printHex(OPResultCode.unmask(""), sendPacket);
      this.sendPacket(sendPacket, 2);
      result = this.readPacket();
      KSLogger.printHex(KSDH.unmask(""), result);
      return result[2];
   }

   /**
    * Sends the built request as packet type 102 and returns decodePutEM's result; it does not call
    * ensureConnected.
    */
   public int putEM() {
      try {
         byte[] result = null;
         byte[] buf = this.buildEmRequest();
         this.sendPacket(buf, 102);
         result = this.readPacket();
         return this.decodePutEM(result);
      } catch (KSException e) {
         KSLogger.trace(e.toString());
         return -1;
      } catch (IOException e) {
         KSLogger.trace(e.toString());
         return -101;
      } catch (Exception e) {
         KSLogger.trace(e.toString());
         return -1;
      }
   }

   /**
    * Unlike putEM, this method ensures the handshake has run first, and its exceptions reach the
    * caller.
    */
   public byte[] putMsgToBill(byte[] msgdata) throws IOException, Exception, KSException {
      byte[] result = null;
      this.ensureConnected();
      KSLogger.trace(KSDH.unmask(""));
      byte[] sendData = this.buildBillMessage(msgdata);
      this.sendPacket(sendData, 230);
      KSLogger.trace(OPResultCode.unmask(""));
      result = this.readPacket();
      byte[] re = this.decodeBillResponse(result);
      KSLogger.trace(KSDH.unmask(""));
      return re;
   }

   /**
    * The password is checked against the key before anything is sent, and a nonzero check result
    * is returned as is. For responseType 1, the key is encrypted and sent as type 105. For other
    * types, a password packet of type 12 is exchanged first.
    */
   public int putSignature(String password, byte[] signatureKey) {
      int ret = -1;
      KSPkcs8Util newpkcs8util = new KSPkcs8Util();
      byte[] encryptedKey;
      byte[] reponse;
      if (super.responseType == 1) {
         try {
            ret = newpkcs8util.checkPassword(password, signatureKey);
            KSLogger.d(OPResultCode.unmask(""), KSDH.unmask("") + ret);
            if (ret != 0) {
               return ret;
            } else {
               // After this line, getSignatureCertPath returns the password string.
               this.signatureCertPath = password;
               encryptedKey = this.encryptPrivateKey(password, signatureKey);

               int i;
               // Zeroes the caller's key array in place once the encrypted copy exists; if an
               // exception occurs earlier, the array is left intact.
               for (i = 0; i < signatureKey.length; ++i) {
                  signatureKey[i] = 0;
               }

               // When encryption yields null, nothing is sent and the inherited errorCode is
               // returned.
               if (encryptedKey == null) {
                  KSLogger.d(OPResultCode.unmask(""), KSDH.unmask("") + super.errorCode);
                  ret = super.errorCode;
                  return ret;
               } else {
                  this.sendPacket(encryptedKey, 105);
                  reponse = this.readPacket();
                  ret = this.parseSignatureResult(reponse);
                  KSLogger.d(OPResultCode.unmask(""), KSDH.unmask("") + ret);
               }
            }
         } catch (KSException e) {
            KSLogger.trace(e.toString());
            return -1;
         } catch (IOException e) {
            KSLogger.trace(e.toString());
            return -101;
         } catch (Exception e) {
            KSLogger.trace(e.toString());
            return -1;
         }
      } else {
         try {
            ret = newpkcs8util.checkPassword(password, signatureKey);
            KSLogger.d(OPResultCode.unmask(""), KSDH.unmask("") + ret);
            if (ret != 0) {
               return ret;
            } else {
               encryptedKey = this.buildPasswordRequest(password);
               this.sendPacket(encryptedKey, 12);
               reponse = this.readPacket();
               // The return value is not checked here; only an exception thrown by
               // checkPasswordResponse stops the flow before the key is sent.
               this.checkPasswordResponse(reponse);
               encryptedKey = this.encryptPrivateKey(password, signatureKey);

               for (int i = 0; i < signatureKey.length; ++i) {
                  signatureKey[i] = 0;
               }

               this.sendPacket(encryptedKey, 105);
               reponse = this.readPacket();
               ret = this.parseSignatureResult(reponse);
            }
         } catch (KSException e) {
            KSLogger.trace(e.toString());
            return -1;
         } catch (IOException e) {
            KSLogger.trace(e.toString());
            return -101;
         } catch (Exception e) {
            KSLogger.trace(e.toString());
            return -1;
         }
      }

      if (ret != 0) {
         KSLogger.d(OPResultCode.unmask(""), KSDH.unmask("") + ret);
         return ret;
      } else {
         return 0;
      }
   }

   public boolean shouldDoRelay() {
      return this.mShouldRelay;
   }

   /**
    * Unparcelling yields the static instance instead of reading any data, because writeToParcel
    * writes nothing.
    */
   @Override
   public int describeContents() {
      return 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
   }

   /**
    * Same count as the no-argument overload, but it first runs a policy check for aPurpose instead
    * of the init exchange and returns any nonzero policy code unchanged.
    */
   public int getAcceptableList(String aPurpose) {
      try {
         int result = this.verifyPolicy(aPurpose);
         KSLogger.trace(OPResultCode.unmask("") + result + KSDH.unmask(""));
         if (result != 0) {
            KSLogger.trace(OPResultCode.unmask("") + result + KSDH.unmask(""));
            return result;
         } else {
            Vector<KSCertificate> vCerts = KSCertificateLoader.getUserCertificateList(this);
            result = 0;

            for (int i = 0; i < vCerts.size(); ++i) {
               KSCertificate cert = vCerts.elementAt(i);
               if (!cert.isExpired()) {
                  ++result;
               }
            }

            return result;
         }
      } catch (KSException e) {
         KSLogger.trace(e.toString());
         return -1;
      } catch (IOException e) {
         KSLogger.trace(e.toString());
         return -101;
      } catch (Exception e) {
         KSLogger.trace(e.toString());
         return -1;
      }
   }

   /**
    * Returns -1 without sending anything when no request is built, -200 for an empty reply, and 0
    * once handleInitResponse has consumed a non-empty reply.
    */
   private int sendInitRequest() throws IOException, Exception, KSException {
      this.ensureConnected();
      byte[] sendData = this.createInitRequest();
      KSLogger.printHex(OPResultCode.unmask(""), sendData);
      if (sendData == null) {
         return -1;
      } else {
         this.sendPacket(sendData, 101);
         byte[] result = this.readPacket();
         KSLogger.printHex(KSDH.unmask(""), result);
         if (result.length == 0) {
            return -200;
         } else {
            this.handleInitResponse(result);
            return 0;
         }
      }
   }

   private int verifyPolicy(String purpose) throws IOException, Exception, KSException {
      this.ensureConnected();
      byte[] sendData = this.buildPolicyRequest(purpose);
      KSLogger.printHex(KSDH.unmask(""), sendData);
      if (sendData == null) {
         return -1;
      } else {
         this.sendPacket(sendData, 111);
         byte[] result = this.readPacket();
         KSLogger.printHex(OPResultCode.unmask(""), result);
         if (result.length == 0) {
            return -200;
         } else {
            // Only -501, -502 and -504 to -507 are passed through; every other value, including
            // -503, counts as success and returns 0.
            switch (this.parsePolicyResponse(result)) {
               case -507:
                  return -507;
               case -506:
                  return -506;
               case -505:
                  return -505;
               case -504:
                  return -504;
               case -502:
                  return -502;
               case -501:
                  return -501;
               default:
                  return 0;
            }
         }
      }
   }

   /**
    * Chooses a base directory from the certificate issuer's O value, then creates a subdirectory
    * named after the subject DN and writes the certificate and key files into it. On success,
    * certificateData and keyData are wiped and set to null, so a second call fails inside the try
    * and returns false.
    */
   private boolean saveCertificate() throws IOException {
      try {
         KSX509Util newutil = new KSX509Util(this.certificateData);
         String push = new String(newutil.issuer.getO());
         String outpath;
         if (push.equals("")) {
            outpath = "";
         } else if (push.equals("")) {
            outpath = "";
         } else if (push.equals("")) {
            outpath = "";
         } else if (push.equals("")) {
            outpath = "";
         } else if (push.equals("")) {
            outpath = "";
         } else if (push.equals("")) {
            outpath = "";
         } else {
            // The issuer value becomes a directory name, so anything that could name a different
            // level is rejected.
            if (!isPathComponent(push)) {
               return false;
            }

            outpath = OPResultCode.unmask("") + push + KSDH.unmask("") + "";
            File dir = new File(OPResultCode.unmask("") + push);
            if (!dir.exists()) {
               // mkdir creates one level only, and its result is not checked.
               dir.mkdir();
            }

            File dir2 = new File(outpath);
            if (!dir2.exists()) {
               dir2.mkdir();
            }
         }

         KSCertificateLoader.initDir();
         String subjectDn = "" + newutil.getSubjectDn();
         // The subject DN also becomes a directory name, so it passes the same check.
         if (!isPathComponent(subjectDn)) {
            return false;
         }

         outpath = outpath + KSDH.unmask("") + subjectDn;
         (new File(outpath)).mkdir();
         KSLogger.printHex(OPResultCode.unmask(""), this.certificateData);
         KSLogger.printHex(KSDH.unmask(""), this.keyData);
         KSUtil.saveFileAppend(outpath + OPResultCode.unmask(""), this.certificateData, false);
         KSUtil.saveFileAppend(outpath + KSDH.unmask(""), this.keyData, false);

         // wipe the in-memory copies once written
         int i;
         // Overwrites the bytes before the reference is dropped, so the certificate and key do not
         // remain in the array.
         for (i = 0; i < this.certificateData.length; ++i) {
            this.certificateData[i] = 0;
         }

         KSLogger.printHex(OPResultCode.unmask(""), this.certificateData);
         this.certificateData = null;

         for (i = 0; i < this.keyData.length; ++i) {
            this.keyData[i] = 0;
         }

         KSLogger.printHex(KSDH.unmask(""), this.keyData);
         this.keyData = null;
         return true;
      } catch (Exception e) {
         OnePassLogger.e("", OPResultCode.unmask(""), e.getMessage());
         return false;
      }
   }

   // A directory name taken from certificate data must name a single entry.
   private static boolean isPathComponent(String name) {
      // Rejects null, "." and "..", and any name containing '/', '\\' or NUL; for example,
      // "CN=a/b" fails.
      return name != null
            && !name.equals(".")
            && !name.equals("..")
            && name.indexOf('/') < 0
            && name.indexOf('\\') < 0
            && name.indexOf('\0') < 0;
   }
}
