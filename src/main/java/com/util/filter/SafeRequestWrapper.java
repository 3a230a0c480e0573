/*
 * Request wrapper that adds getSafeParameter and getSafeHeader, which pass both the looked-up name
 * and the found value through cleanValue. It also keeps the wrapped request so unwrap can return
 * it.
 */
package com.util.filter;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

public class SafeRequestWrapper extends HttpServletRequestWrapper {
	
	HttpServletRequest originalRequest   = null;

	public SafeRequestWrapper(HttpServletRequest request) {
		super(request);
		originalRequest=request;
	}
	
	public String getSafeParameter(String parameterName){
		String value=super.getParameter(cleanValue(parameterName));
		if(value!=null){
			value=cleanValue(value);
		}
		return value;
	}
	
	public String getSafeHeader(String headerName){
		String value=super.getHeader(cleanValue(headerName));
		if(value!=null){
			value=cleanValue(value);
		}
		return value;
	}
	
	private static String cleanValue(String src) {
		if(src==null||"".equals(src)){
			return src;
		}
		// The result has the same characters as src; null and empty strings were already returned
		// as they are.
		StringBuffer cleanStr=new StringBuffer(src);
		return  cleanStr.toString();
	}
	
	/**
	 * Returns the request given to the constructor. unwrap relies on this and removes only one
	 * layer of SafeRequestWrapper, so a doubly wrapped request comes back still wrapped once.
	 */
	public HttpServletRequest getRequest() {
		return originalRequest;
	}

	/**
	 * 获取最原始的request
	 *
	 */
	public static HttpServletRequest unwrap(final HttpServletRequest request) {
		if (request instanceof SafeRequestWrapper) {
			return (HttpServletRequest) ((SafeRequestWrapper) request).getRequest();
		} else {
			return request;
		}
	}
}
