/*
 * Holds integer identifiers grouped by nested class into colors, drawables, mipmaps, strings and
 * styles. Every class here has a private constructor, so none can be instantiated and the values
 * are read only as static fields, for example ResourceIds.color.white.
 */
package com.velbenor.cjmall.domain;

public final class ResourceIds {

	private ResourceIds() {
	}

	public static final class color {
		/**
		 * Static but not final, so reads are not inlined at compile time and see the field's
		 * current value.
		 */
		public static int black = 2131099684;
		public static int purple_200 = 2131100710;
		public static int purple_500 = 2131100711;
		public static int purple_700 = 2131100712;
		public static int teal_200 = 2131100734;
		public static int teal_700 = 2131100735;
		public static int white = 2131100747;

		private color() {
		}
	}

	public static final class drawable {
		public static int ic_launcher_background = 2131231742;
		public static int ic_launcher_foreground = 2131231743;

		private drawable() {
		}
	}

	public static final class mipmap {
		public static int ic_launcher = 2131689472;
		public static int ic_launcher_round = 2131689480;

		private mipmap() {
		}
	}

	public static final class string {
		public static int app_name = 2131886206;

		private string() {
		}
	}

	public static final class style {
		public static int Theme_CJmall = 2131952436;

		private style() {
		}
	}
}
