/*
 * Groups fixed integer resource ids by kind (color, drawable, mipmap, string and style) as static
 * fields of nested classes. Callers read an id through its class and field name.
 */
package com.velbenor.cjmall.data;

/**
 * Resource class
 */
public final class AppResources
{
	private AppResources(){}

	/**
	 * Color Resources
	 */
	public static final class color 
	{
		/**
		 * Like the outer class and the other nested classes, this one has a private constructor,
		 * so it can't be instantiated and only its static fields are reachable.
		 */
		private color(){}
		public static int black             = 2131099684;
		public static int purple_200        = 2131100710;
		public static int purple_500        = 2131100711;
		public static int purple_700        = 2131100712;
		public static int teal_200          = 2131100734;
		public static int teal_700          = 2131100735;
		public static int white             = 2131100747;
	}

	/**
	 * Drawable Resources
	 */
	public static final class drawable
	{
		private drawable(){}
    public static int ic_launcher_background = 2131231742;
    public static int ic_launcher_foreground = 2131231743;
	}

	/**
	 * Mipmap Resources
	 */
	public static final class mipmap
	{
		private mipmap(){}
		public static int ic_launcher       = 2131689472;
        public static int ic_launcher_round = 2131689480;
	}

	/**
	 * String Resources
	 */
	public static final class string
	{
		private string(){}
		public static int app_name          = 2131886206;
	}

	/**
	 * Style Resources
	 */
	public static final class style
	{
		private style(){}
		public static int Theme_CJmall      = 2131952436;
	}
}
