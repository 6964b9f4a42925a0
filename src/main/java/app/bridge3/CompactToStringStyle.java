package app.bridge3;

import format.FormatConstants;

/**
 * 기능 : 정보 구성
 * 주요 설명 : 커스텀 정보 구성
 */
public final class CompactToStringStyle extends org.apache.commons.lang3.builder.ToStringStyle {

	private static final long STYLE_VERSION = 1L;

	public CompactToStringStyle() {
		this.setUseShortClassName(true);
		this.setUseIdentityHashCode(false);
		this.setContentStart(i_2.M(""));
		this.setFieldSeparator(FormatConstants.SEPARATOR_PREFIX + i_2.M(""));
		this.setFieldSeparatorAtStart(true);
		this.setContentEnd(FormatConstants.SEPARATOR_PREFIX + i_2.M(""));
	}

}
