/*
 * Declares the remote video-conversion operations, obtained through ServiceLocator as an XFire
 * proxy. The variants take task and file ids, source and destination paths, download/upload
 * indexes, a capture start, an image destination and a callback bean name, and return a boolean.
 */
package com.util.remote;

public interface VideoService {

	public boolean submitVideoFull(String taskId,
	            			long fileId,
	            			String source,
	            			int downloadIndex,
	            			int uploadIndex,
	            			String destination,
	            			int captureBegin,
	            			String imageDestination,
	            			String callbackBean);
	public boolean submitVideoWithPath(String taskId,
			long fileId,
			String source,
			int downloadIndex,
			int uploadIndex,
			String destination,
			String callbackBean);
	public boolean submitVideoSimple(String taskId,long fileId, String source,String destination);
	public boolean submitVideo(String taskId,long fileId, String source,String destination,String callbackBean);
	/**
	 * Unlike the other submit variants, this one takes no source path.
	 */
	public boolean submitVideoWithPages(String taskId,
			long fileId,
			String destination,
			String imageDestination,
			String callbackBean,
			int captureBegin,
			int downloadIndex,
			String logoResolution,
			int uploadIndex,
			String filecheck,
			String categoryValue);
	/**
	 * 批量提交
	 */
	public boolean submitVideoBatch(String[] videos);	
	public boolean cancelVideoTask(String fileId);
}
