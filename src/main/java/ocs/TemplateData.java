package ocs;

import java.util.HashMap;
import java.util.Map;

/**
 * The values a message template's placeholders take.
 */
public class TemplateData {

	private final Map<String, String> values = new HashMap<>();

	public Map<String, String> getValues() {
		return values;
	}
}
