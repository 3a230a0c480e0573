/*
 * Hashes, via Md5Util, the DateUtil.format result for pattern yyyyMMddHHmmssS into an id.
 */
package com.util.text;

import com.util.crypto.Md5Util;
import com.util.date.DateUtil;

public class TimestampUtil {
	/**
	 * 获取当前时间作为id
	 */
	public static String currentTimestampId() {
		return Md5Util.md5(DateUtil.format("yyyyMMddHHmmssS"));
	}
}
