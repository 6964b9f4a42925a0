package com.priretec.onepass.common.crypto.ks;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.security.MessageDigest;

public class KSUtil {
	public static byte[] readFile(String path) throws KSException {
		try {
			return Files.readAllBytes(new File(path).toPath());
		} catch (IOException e) {
			throw new KSException(e.getMessage());
		}
	}

	public static void saveFileAppend(String path, byte[] data, boolean append) throws KSException {
		try (FileOutputStream out = new FileOutputStream(path, append)) {
			out.write(data);
		} catch (IOException e) {
			throw new KSException(e.getMessage());
		}
	}

	public static char forDigit(int digit, int radix) {
		return Character.forDigit(digit, radix);
	}

	public static boolean byteCmp(byte[] a, byte[] b) {
		return MessageDigest.isEqual(a, b);
	}

	public static byte[] intToByte(int n) {
		return new byte[] {(byte) (n >> 24), (byte) (n >> 16), (byte) (n >> 8), (byte) n};
	}
}
