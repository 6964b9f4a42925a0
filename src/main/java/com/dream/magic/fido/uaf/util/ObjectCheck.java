package com.dream.magic.fido.uaf.util;

import com.dream.magic.fido.uaf.exception.ErrorCode;
import com.dream.magic.fido.uaf.exception.InvalidException;

import java.lang.reflect.Array;

public class ObjectCheck {

	private final String className;

	private Object object;

	public ObjectCheck(String className) {
		this.className = className;
	}

	public void setObject(Object object) {
		this.object = object;
	}

	public void nullCheck() throws InvalidException {
		if (object == null) {
			throw new InvalidException(ErrorCode.NULL_VALUE, className);
		}
	}

	public void emptyCheck() throws InvalidException {
		if (object != null && size() == 0) {
			throw new InvalidException(ErrorCode.EMPTY_VALUE, className);
		}
	}

	public void bufferMaxCheck(int max) throws InvalidException {
		if (object != null && size() > max) {
			throw new InvalidException(ErrorCode.BUFFER_SIZE_OUT, className);
		}
	}

	public void bufferMinCheck(int min) throws InvalidException {
		if (object != null && size() < min) {
			throw new InvalidException(ErrorCode.BUFFER_SIZE_OUT, className);
		}
	}

	public void checkBase64URL() throws InvalidException {
		if (object instanceof String && !((String) object).matches("[A-Za-z0-9_-]*=*")) {
			throw new InvalidException(ErrorCode.INVALID_VALUE, className);
		}
	}

	private int size() {
		if (object instanceof String) {
			return ((String) object).length();
		}
		if (object.getClass().isArray()) {
			return Array.getLength(object);
		}
		return 1;
	}
}
