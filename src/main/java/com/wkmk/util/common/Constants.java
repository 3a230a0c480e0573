package com.wkmk.util.common;

import java.util.MissingResourceException;

import com.util.text.ResourceUtil;

/**
 * 编码表: the host's code tables, read from the classpath bundle "codetype", one key per code
 * type with its codes in order, e.g. sex=1:男,2:女. A missing bundle or type gives empty tables.
 */
public class Constants {

	public static String[] getCodeTypeid(String codeType) {
		return codes(codeType, 0);
	}

	public static String[] getCodeTypename(String codeType) {
		return codes(codeType, 1);
	}

	private static String[] codes(String codeType, int part) {
		String[] pairs;
		try {
			pairs = ResourceUtil.getBundleString("codetype", codeType).split(",");
		} catch (MissingResourceException e) {
			return new String[0];
		}
		String[] retval = new String[pairs.length];
		for (int i = 0; i < pairs.length; i++) {
			retval[i] = pairs[i].split(":", 2)[part].trim();
		}
		return retval;
	}
}
