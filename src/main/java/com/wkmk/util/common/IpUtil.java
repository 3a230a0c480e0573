package com.wkmk.util.common;

import javax.servlet.http.HttpServletRequest;

public class IpUtil {

	/**
	 * 客户端IP: the first address of x-forwarded-for when a proxy set it, else the remote address.
	 */
	public static String getIpAddr(HttpServletRequest request) {
		String ip = request.getHeader("x-forwarded-for");
		if (ip == null || ip.length() == 0 || "unknown".equalsIgnoreCase(ip)) {
			return request.getRemoteAddr();
		}
		return ip.split(",")[0].trim();
	}
}
