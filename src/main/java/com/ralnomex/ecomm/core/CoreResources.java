/*
 * Holds integer resource identifiers grouped by kind; DataBinderMapperImpl reads the two layout
 * values to key both of its lookup tables. Names that also appear in AppResources carry the same
 * values here.
 */
package com.ralnomex.ecomm.core;

public final class CoreResources {
	private CoreResources() {
	}

	/**
	 * Unlike AppResources, these nested classes have no private constructor, so they get the
	 * default public one, even though they hold only static fields.
	 */
	public static final class color {
		public static int black = 2131099684;
		public static int purple_200 = 2131100710;
		public static int purple_500 = 2131100711;
		public static int purple_700 = 2131100712;
		public static int teal_200 = 2131100734;
		public static int teal_700 = 2131100735;
		public static int white = 2131100747;
	}

	public static final class drawable {
		public static int ic_launcher_background = 2131231742;
		public static int ic_launcher_foreground = 2131231743;
	}

	public static final class id {
		public static int iv_thumbnail = 2131363310;
		public static int layout_root = 2131363619;
		public static int layout_web_view = 2131363660;
	}

	/**
	 * Both DataBinderMapperImpl tables read these fields directly, so changing a value here moves
	 * the id-to-code lookup and the tag-to-id lookup together.
	 */
	public static final class layout {
		public static int dialog_core_popup_webview = 2131558552;
		public static int view_video_thumbnail = 2131559550;
	}

	public static final class mipmap {
		public static int ic_launcher = 2131689472;
		public static int ic_launcher_round = 2131689480;
	}

	public static final class string {
		public static int alert_dialog_chooser_title = 2131886184;
		public static int alert_dialog_title = 2131886190;
		public static int app_name = 2131886206;
		public static int cancel = 2131886354;
		public static int confirm = 2131886461;
		public static int video_des_controller = 2131887891;
	}

	public static final class style {
		public static int CoreAppTheme = 2131952095;
		public static int CoreAppTheme_NoActionBar = 2131952096;
		public static int CoreDialogFullscreen = 2131952097;
	}
}
