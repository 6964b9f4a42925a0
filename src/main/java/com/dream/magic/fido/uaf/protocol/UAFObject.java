/*
 * Contract every protocol message shares: load from wire text, serialize back, and check its
 * fields.
 */
package com.dream.magic.fido.uaf.protocol;

import com.dream.magic.fido.uaf.exception.InvalidException;

public interface UAFObject {
	void fromJSON(String jsonStr) throws InvalidException;

	String toJSON();

	void validate() throws InvalidException;
}
