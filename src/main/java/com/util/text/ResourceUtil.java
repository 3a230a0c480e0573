package com.util.text;

import java.util.ResourceBundle;

public class ResourceUtil {

	/**
	 * 返回资源文件标识的字符串
	 * 
	 * @param bundleName
	 *            资源文件
	 * @param s
	 *            资源文件的字符串标识
	 * @return 字符串
	 */
	public static String getBundleString(String bundleName, String s) {
		// Throws MissingResourceException when the bundle or key is absent.
		ResourceBundle rb = ResourceBundle.getBundle(bundleName);
		return rb.getString(s);
	}

}
