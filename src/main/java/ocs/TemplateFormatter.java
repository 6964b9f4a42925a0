package ocs;

import java.util.Map;

/**
 * Fills a message template: each {name} takes the data's value of that name.
 */
public class TemplateFormatter {

	private final String template;

	public TemplateFormatter(String template) {
		this.template = template;
	}

	public String format(TemplateData data) {
		String text = template;
		for (Map.Entry<String, String> value : data.getValues().entrySet()) {
			text = text.replace("{" + value.getKey() + "}", value.getValue());
		}
		return text;
	}
}
