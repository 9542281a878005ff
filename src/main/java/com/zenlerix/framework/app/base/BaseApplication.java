package com.zenlerix.framework.app.base;

import android.app.Application;

import com.wiyun.engine.opengl.Texture2D;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Holds the settings that the app sets in its onCreate and the framework reads: platform, sounds,
 * loading page, categories and the category icons loaded on the home screen.
 */
public class BaseApplication extends Application {
	public static boolean DEBUG_INFO = false;
	public static int PLATFORM;
	public static int VERSION;
	/**
	 * With 0 the ad lift moves nothing until the app sets a height.
	 */
	public static int AD_HEIGHT = 0;
	/**
	 * The design size given to the Director; layouts use these coordinates, e.g. the centre is
	 * (240, 400).
	 */
	public static int BASE_WIDTH = 480;
	public static int BASE_HEIGHT = 800;
	public static String appPackageName;
	/** background music asset */
	public static String BG;
	/** loading page picture and its tap button */
	public static String bgPath;
	public static String tapPath;
	public static boolean isLoadingPage;
	/**
	 * These three arrays are parallel: entry i of each belongs to category i.
	 */
	public static String[] currentCategory;
	public static String[] listItems;
	public static String[] lvChooseItem;
	/** category name to the icon textures of its items */
	public static HashMap<String, ArrayList<Texture2D>> type_icons;
}
