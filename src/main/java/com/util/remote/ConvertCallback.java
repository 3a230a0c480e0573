package com.util.remote;

/**
 * 转换后台处理完文件转换的回调函数，完成必须的处理
 *
 */
public interface ConvertCallback {
	/**
	 * 文件转换结束后的回调函数，用来根据转换结果处理文件
	 * @param fileInfo 传入回调函数的文件标识（文件编号）
	 * @param success true : 转换成功，应将转换后的文件记录到相应的数据表中，false : 转换失败，应记录失败结果，或重新转换
	 * @param convertedInfo 指定转换后的文件相对于转换目录的路径，如果是视频文件，包括播放长度和分辨率
	 */
	public boolean onConvertFinished(String fileInfo,boolean success,String convertedInfo);

}
