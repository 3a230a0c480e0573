/*
 * Declares the remote document-conversion operations that ServiceLocator exposes as an XFire
 * web-service proxy. The submit variants take a task id, a numeric file id, a source path and a
 * conversion base directory, plus optional format, category, callback bean, page count and logo
 * resolution, and return a boolean.
 */
package com.util.remote;

public interface DocService {
	public boolean submitDocWithPages(String taskId,long fileId, String sourceFilePath,int totalPageNum,
			String convertBaseDir, String convertFormat);	
	public boolean submitDocSimple(String taskId,long fileId, String sourceFilePath,String convertBaseDir) ;
	public boolean submitDoc(String taskId,long fileId,String sourceFilePath, 
			String convertBaseDir, String convertFormat) ;	
	public boolean submitDocWithPath(String taskId,long fileId,String sourceFilePath, 
			String convertBaseDir, String convertFormat,String categoryPath);	
	public boolean submitDocExtended(String taskId,long fileId, String sourceFilePath,String convertBaseDir,
			String convertFormat,String categoryPath, String callbackbean,String categoryValue);	
	public boolean submitDocFull(String taskId,long fileId, String sourceFilePath, 
			String convertBaseDir, String convertFormat,String categoryPath,
			String callbackbean,int totalPageNum,String logoResolution,String categoryValue);
	/**
	 * 批量提交
	 */
	public boolean submitDocBatch(String[] docs);
	/**
	 * Cancellation takes the file id as a string, unlike the long used by the submit methods.
	 */
	public boolean cancelTask(String fileId);
}
