/*
 * Runs a client exchange with a key server over KSNet, framing each message as a typed,
 * length-prefixed packet, and stores the issued certificate and key under directories named from
 * the certificate. makeHandshake opens the connection on first use and runs the type-1 handshake
 * until ready; getCnum then sends type 101 and 103 packets, and getCertificate sends a type 105
 * packet and saves the result. The net, alive and ready fields are shared: after a successful
 * getCnum the connection stays open and ready, so a following getCertificate reuses it without
 * another handshake. Network failures in getCnum and getCertificate become null or negative codes.
 */
package com.priretec.onepass.common.crypto.ks;

import android.content.Context;
import android.os.Environment;

import com.priretec.onepass.common.error.OPResultCode;

import java.io.EOFException;
import java.io.File;
import java.io.IOException;

public class KSHsaNet extends KSHsa {
    private static final String EMPTY = "";
    private String host = "";
    private int port = 0;
    private String serverName = "";
    private int timeout = 0;

    private KSNet net;

    private Context context;

    /**
     * True once makeHandshake has created the connection; error paths read it to decide whether to
     * close and, in getCertificate, whether an I/O failure maps to -208 or -209.
     */
    private boolean alive = false;

    /**
     * Once true, makeHandshake skips the handshake exchange for the current connection.
     */
    private boolean ready = false;

    private boolean readable = false;

    private int resultCode = 0;

    public KSHsaNet(String host, int port, String serverName, int timeout, Context context) {
	super(context);
	this.context = context;

	this.host = host;
	this.port = port;
	this.serverName = serverName;
	this.timeout = timeout;
    }

    public KSHsaNet(String phoneNumber, String host, int port,
	    String serverName, int timeout, Context context) {
	super(phoneNumber, context);
	this.context = context;

	this.host = host;
	this.port = port;
	this.serverName = serverName;
	this.timeout = timeout;
    }

    // Packet layout: 1 type byte, 2 big-endian length bytes, then the payload
    private byte[] readPacket() throws EOFException, IOException, Exception,
	    KSException {
	// Only header bytes 1 and 2 are used here, to size the payload; the type byte is read but not
	// examined.
	byte[] lengthType = new byte[3];

	this.net.readFully(lengthType);

	// Big-endian length: header bytes 0x01 and 0x02 give 1*256+2 = 258 payload bytes.
	int length = (((lengthType[1] & 0xFF) * 256) + (lengthType[2] & 0xFF));

	// Payloads above 8192 bytes are rejected before any buffer is allocated.
	if (length < 0 || length > 8 * 1024) {
	    throw new Exception(OPResultCode.decodeString("") + length);
	}

	byte[] data = new byte[length];

	this.net.readFully(data);

	return data;
    }

    private void writePacket(byte[] data, int type) throws IOException,
	    KSException, Exception {
	byte[] packet = new byte[data.length + 3];

	packet[0] = (byte) type;
	// High byte then low byte, matching readPacket; a 300-byte payload gives 0x01, 0x2C.
	packet[1] = (byte) ((data.length >>> 8) & 0xFF);
	packet[2] = (byte) (data.length & 0xFF);

	System.arraycopy(data, 0, packet, 3, data.length);
	this.net.write(packet);
    }

    public void close() {
	try {
	    this.net.close();
	} catch (KSNetException e) {
	    e.printStackTrace();
	}
    }

    /**
     * Returns -207 if the handshake fails, -208 if saving fails or an I/O error occurs while
     * alive, -209 for an I/O error otherwise, -210 for any other failure, else the code decoded
     * from the server reply.
     */
    public int getCertificate() {
	try {
	    makeHandshake();
	} catch (Exception e) {
	    return -207;
	}

	try {
	    setReadable(true);
	    // The server's packet is read and passed to decode2 before the type-105 request is sent.
	    decode2(readPacket());
	    writePacket(encode3(), 105);
	    this.resultCode = decode3(readPacket());

	    if (saveCertificate()) {
		return this.resultCode;
	    } else {
		return -208;
	    }
	} catch (IOException e) {
	    if (this.alive == true) {
		this.resultCode = -208;
	    } else {
		this.resultCode = -209;
	    }

	    return this.resultCode;
	} catch (Exception e) {
	    this.resultCode = -210;

	    return this.resultCode;
	} finally {
	    // Runs on every exit, including success, so a live connection is closed after each
	    // attempt.
	    if (this.alive == true) {
		close();
	    }
	}
    }

    public String getCnum() throws KSException {
	String cnum = null;
	KSLogger.d("", OPResultCode.decodeString(""));
	// Throws before any network work when the external storage state does not match the expected
	// value.
	if (!Environment.getExternalStorageState().equals(
		KSCms.decodeString(""))) {
	    throw new KSException(OPResultCode.decodeString(""));
	}

	KSLogger.d("", KSCms.decodeString(""));
	try {
	    KSLogger.trace(OPResultCode.decodeString(""));
	    makeHandshake();

	    KSLogger.trace(KSCms.decodeString(""));
	    writePacket(encode1(), 101);
	    KSLogger.trace(OPResultCode.decodeString(""));
	    cnum = new String(decode1(readPacket()));

	    KSLogger.trace(KSCms.decodeString("") + cnum);
	    // Marked ready so later calls on this connection skip the handshake.
	    this.ready = true;

	    KSLogger.trace(OPResultCode.decodeString(""));
	    writePacket(encode2(), 103);
	    KSLogger.trace(KSCms.decodeString(""));
	    return cnum;
	} catch (IOException ioe) {
	    // Each failure closes a live connection, clears alive and returns null instead of
	    // propagating.
	    if (this.alive == true) {
		this.alive = false;
		close();
	    }
	    return null;
	} catch (KSException e) {
	    if (this.alive == true) {
		this.alive = false;
		close();
	    }
	    return null;
	} catch (Exception e) {
	    if (this.alive == true) {
		this.alive = false;
		close();
	    }
	    return null;
	}
    }

    /**
     * Sends encode0 as a type-1 packet and returns decode0's reading of the reply.
     */
    public int handshake() throws IOException, Exception, KSException {
	int result = 0;

	writePacket(encode0(), 1);

	result = decode0(readPacket());

	return result;
    }

    public boolean isReadable() {
	return this.readable;
    }

    public void makeHandshake() throws IOException, Exception, KSException {
	// The connection is created lazily and reused while net stays non-null.
	if (this.net == null) {
	    this.net = new KSNet(this.host, this.port, this.serverName,
		    this.timeout);
	    setAlive(true);
	}

	if (this.ready == false) {
	    this.resultCode = handshake();

	    // A result of -100 gets one retry, whose code is kept in resultCode.
	    if (this.resultCode == -100) {
		this.resultCode = handshake();
	    } else if (this.resultCode > 0) {
		this.ready = true;
	    }
	}

	// ready ends true whatever the handshake returned, so no further handshake runs on this
	// connection.
	this.ready = true;
    }

    public void setAlive(boolean alive) {
	this.alive = alive;
    }

    public void setReadable(boolean readable) {
	this.readable = readable;
    }

    /**
     * Returns false rather than throwing when parsing, validation, directory creation or writing
     * fails.
     */
    private boolean saveCertificate() throws IOException {
	try {
	    KSX509Util x509Util = new KSX509Util(this.cert);
	    KSLogger.trace(KSCms.decodeString(""));

	    // The issuer's organisation value selects the save directory: fixed names map to preset
	    // directories, and any other value gets a directory pair built from decoded prefixes plus
	    // the name.
	    String dirName = new String(x509Util.issuerName.getO());

	    String saveDir;

	    KSLogger.trace(OPResultCode.decodeString(""));
	    File file;
	    if (dirName.equals("")) {
		saveDir = "";
	    } else if (dirName.equals("")) {
		saveDir = "";
	    } else if (dirName.equals("")) {
		saveDir = "";
	    } else if (dirName.equals("")) {
		saveDir = "";
	    } else if (dirName.equals("")) {
		saveDir = "";
	    } else if (dirName.equals("")) {
		saveDir = "";
	    } else {
		// Validated as a single path component, so an issuer value such as ../x throws and the
		// save returns false.
		checkPathName(dirName);
		saveDir = KSCms.decodeString("") + dirName
			+ OPResultCode.decodeString("") + "";

		String d = KSCms.decodeString("") + dirName;
		file = new File(d);
		if (!file.exists()) {
		    file.mkdir();
		}

		file = new File(saveDir);
		if (!file.exists()) {
		    file.mkdir();
		}
	    }

	    KSLogger.trace(OPResultCode.decodeString(""));

	    KSCertificateLoader.initDir();

	    KSLogger.trace(KSCms.decodeString(""));
	    String subjectDn = String.valueOf(x509Util.getSubjectDn());
	    // The subject DN becomes the leaf directory name and must pass the same check.
	    checkPathName(subjectDn);
	    String dirPath = saveDir + OPResultCode.decodeString("")
		    + subjectDn;

	    file = new File(dirPath);
	    file.mkdir();

	    KSLogger.trace(KSCms.decodeString("") + dirPath
		    + OPResultCode.decodeString(""));

	    KSLogger.printHex(KSCms.decodeString(""), this.cert);

	    KSUtil.saveFileAppend(
		    dirPath + KSCms.decodeString(""), this.cert, false);

	    KSUtil.saveFileAppend(
		    dirPath + OPResultCode.decodeString(""), this.key, false);

	    // Wipe the certificate and key material once written to disk
	    for (int i = 0; i < this.cert.length; i++) {
		this.cert[i] = 0;
	    }
	    KSLogger.trace(KSCms.decodeString(""));
	    KSLogger.printHex(OPResultCode.decodeString(""), this.cert);
	    this.cert = null;

	    for (int i = 0; i < this.key.length; i++) {
		this.key[i] = 0;
	    }
	    KSLogger.trace(KSCms.decodeString(""));
	    KSLogger.printHex(OPResultCode.decodeString(""), this.key);
	    this.key = null;

	    KSLogger.trace(KSCms.decodeString(""));
	    return true;

	} catch (Exception e) {
	    e.printStackTrace();
	    return false;
	}
    }

    /**
     * Rejects ., .., and any name containing '/', the platform separator or NUL, keeping the name
     * one component inside its parent directory.
     */
    private static void checkPathName(String name) throws IOException {
	if (name.equals(".") || name.equals("..")
		|| name.indexOf('/') >= 0
		|| name.indexOf(File.separatorChar) >= 0
		|| name.indexOf('\0') >= 0) {
	    throw new IOException();
	}
    }
}
