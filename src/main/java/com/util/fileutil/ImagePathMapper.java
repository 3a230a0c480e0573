/*
 * Derives a new path from an existing one. Each method keeps the directory part and replaces the
 * base name with Md5Util.md5 applied one, two or three times, plus a fixed suffix. Each method
 * cuts basePath up to and including the last "/" and baseName between that "/" and the last ".". A
 * path without "." makes substring throw. For example "img/cat.gif" gives basePath "img/" and
 * baseName "cat", and toPngPath returns "img/" + md5("cat") + ".png".
 */
package com.util.fileutil;

import com.util.crypto.Md5Util;

/**
 * 功能：文件映射路径工具类 用于生成路径
 */ 
public class ImagePathMapper { 
	
	public static String toPngPath(String path){ 
		String basePath = path.substring(0, path.lastIndexOf("/") + 1); 
		String baseName = path.substring(path.lastIndexOf("/") + 1,path.lastIndexOf(".")); 
		return basePath + Md5Util.md5(baseName) + ".png"; 
	} 
	 
	public static String toPdfPath(String path){ 
		String basePath = path.substring(0, path.lastIndexOf("/") + 1); 
		String baseName = path.substring(path.lastIndexOf("/") + 1,path.lastIndexOf(".")); 
		return basePath + Md5Util.md5(Md5Util.md5(baseName)) + ".pdf";
	} 
	
	/**
	 * Delegates with version "1", which takes the else branch in toEncodedPath.
	 */
	public static String toMappedPath(String path){ 
		return toEncodedPath(path,"1"); 
	} 
	
	public static String toEncodedPath(String path, String version){ 
		String basePath = path.substring(0, path.lastIndexOf("/") + 1); 
		String baseName = path.substring(path.lastIndexOf("/") + 1,path.lastIndexOf(".")); 
		// Applies md5 three times to the base name, unlike the single pass in toPngPath and
		// toJpgPath and the double pass in toPdfPath and toBasePath.
		String encodetPath = basePath + Md5Util.md5(Md5Util.md5(Md5Util.md5(baseName))); 
		if("2".equals(version)){ 
			encodetPath += "";
		}else{ 
			encodetPath += ""; 
		} 
		return encodetPath; 
	} 
	
	public static String toJpgPath(String path){ 
		String basePath = path.substring(0, path.lastIndexOf("/") + 1); 
		String baseName = path.substring(path.lastIndexOf("/") + 1,path.lastIndexOf(".")); 
		return basePath + Md5Util.md5(baseName) + ".jpg"; 
	} 
	
	public static String toBasePath(String path){ 
		String basePath = path.substring(0, path.lastIndexOf("/") + 1); 
		String baseName = path.substring(path.lastIndexOf("/") + 1,path.lastIndexOf(".")); 
		return basePath + Md5Util.md5(Md5Util.md5(baseName)) + ""; 
	} 
	
}
