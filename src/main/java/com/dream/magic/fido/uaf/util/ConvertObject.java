package com.dream.magic.fido.uaf.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.ObjectStreamClass;
import java.util.Arrays;
import java.util.List;

public class ConvertObject {

	// The option and retry tables are Hashtables of String keys to Integer or Boolean values.
	private static final List<String> READABLE_CLASSES = Arrays.asList(
			"java.util.Hashtable", "java.lang.Integer", "java.lang.Number", "java.lang.Boolean");

	public static byte[] objectToByteArray(Object obj) {
		try {
			ByteArrayOutputStream bos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(bos);
			oos.writeObject(obj);
			oos.close();
			return bos.toByteArray();
		} catch (Exception e) {
			return null;
		}
	}

	public static Object ByteArrayToObject(byte[] data) {
		try {
			ObjectInputStream ois = new ObjectInputStream(new ByteArrayInputStream(data)) {
				@Override
				protected Class<?> resolveClass(ObjectStreamClass desc) throws IOException, ClassNotFoundException {
					if (!READABLE_CLASSES.contains(desc.getName())) {
						throw new InvalidClassException(desc.getName(), "not a table class");
					}
					return super.resolveClass(desc);
				}
			};
			return ois.readObject();
		} catch (Exception e) {
			return null;
		}
	}
}
