/*
 * Static helpers for byte-size formatting, directory listing, tree copy and delete, and splitting
 * path strings. Size formatting and the limit check route through divideScaled, which divides with
 * BigDecimal and rounds half-up. listFilesRecursive and deleteRecursive descend directory trees.
 * copySubdirectories pairs FileCopier.copy with deleteRecursive to lift a subdirectory's contents
 * into its parent. The path helpers treat "/" as the separator and the last "." as the extension
 * marker. FileCopier in turn relies on exists2 and mkdirsIfAbsent.
 */
package com.util.fileutil;

import java.io.File;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 文件工具
 */
public class FileUtils2 {
	/**
	 * 自动格式化数据大小
	 * @param  size 以字节为单位的数值
	 * @param  scale 小数点精度
	 * @return String 格式化后的数值 (以KB,MB,GB为单位)
	 */
	 public static String formatSize(double size, int scale) {	
	  // Below 500*1024 = 512,000 bytes the value is in KB, from there up to 1,073,741,824 in MB,
	  // and above that in GB, e.g. 600,000 with scale 2 gives "0.57". No unit is appended, and NaN
	  // fails every test and returns null.
	  String formatedSize = null;
	  if (size < 500* 1024) {
	   formatedSize = divideScaled(size,(double)1024,scale)+"";
	  } 
	  if (size >= 500* 1024 && size< 1024 * 1024 * 1024) {
	   formatedSize = divideScaled(size,(double)1024 * 1024,scale)+"";
	  } 
	  if (size >= 1024 * 1024 * 1024) {
	   formatedSize = divideScaled(size,(double)1024 * 1024 * 1024,scale)
	     + "";
	  }
	  return formatedSize;
	 }
	 
	 /**
	 * 自动格式化数据大小(精确到小数点后一位)
	 * @param  size 以字节为单位的数值
	 * @return String 格式化后的数值 (以KB,MB,GB为单位)
	 */
	 public static String formatSize(double size) {	
	  // Same thresholds with scale fixed at 1, e.g. 1000 bytes gives 0.9765625, which rounds to
	  // "1.0".
	  String formatedSize = null;
	  if (size < 500* 1024) {
	   formatedSize = divideScaled(size,(double)1024,1)+"";
	  } 
	  if (size >= 500* 1024 && size< 1024 * 1024 * 1024) {
	   formatedSize = divideScaled(size,(double)1024 * 1024,1)+"";
	  } 
	  if (size >= 1024 * 1024 * 1024) {
	   formatedSize = divideScaled(size,(double)1024 * 1024 * 1024,1)
	     + "";
	  }
	  return formatedSize;
	 }
	
	 /**
	 * 返回最大限额的超出量(M为单位)
	 * @param  value  数值(M) 
	 * @param  size 最大值(B) 
	 * @param  scale 小数点精度	
	 * @return double 		
	 */	
	 public static double excessOverLimit( int value, double size, int scale){	  	    
		  // Converts the byte limit to MB at the given scale, e.g. value 10 with size 5,242,880
		  // gives limit 5.0 and returns 5.0; a value at or under the limit returns 0.
		  double limit = Double.valueOf(divideScaled(size,(double)1024*1024,scale));
		  Double tempv = new Double(value);		  
		  if(tempv.doubleValue() > limit){		    
		   return tempv.doubleValue()-limit;
		   }		 
		    return 0;
		 }
		 
		 /**
	 * 格式化数字
	 * @param   v1  被除数 
	 * @param   v2  除数
	 * @param   scale 小数点精度		    
	 */
	public static String divideScaled(double v1,double v2,int scale){		
		// A negative scale is clamped to 0, i.e. whole-number rounding.
		if(scale < 0){
			scale = 0;
		}
		// Building BigDecimal from Double.toString uses the decimal text rather than the exact
		// binary value, e.g. 0.1 stays 0.1.
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// The result goes back through Double, so trailing zeros drop, e.g. 3/2 at scale 2 gives
		// "1.5"; a zero divisor throws ArithmeticException.
		return (new Double(b1.divide(b2,scale,BigDecimal.ROUND_HALF_UP).doubleValue())).toString();
	}
	
	public static Integer divideRounded(double v1,double v2){			
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Rounds half-up to a whole number, e.g. 5/2 = 2.5 gives 3.
		return (new Double(b1.divide(b2,0,BigDecimal.ROUND_HALF_UP).doubleValue())).intValue();
	}
	
	/***
	 * list all file in dir*/
	public static List<File> listFilesRecursive( String dir){
		List<File> list = new ArrayList<File>();
		File file = new File(dir);
		File[] files = file.listFiles();  //用于存放文件夹下的所有文件
		if(files == null){
			return list;
		}
		for(int i=0; i<files.length; i++){
			if(files[i].isFile()){
				list.add(files[i]); //将文件对象存放到集合中
			}
			if(files[i].isDirectory()){
				list.addAll(listFilesRecursive(files[i].getPath()));
			}
		}
	return list;	
	}	

	 /***
	  * 复制前dir目录非最下级的文件夹并删除原来文件夹
	  */
	 public static void copySubdirectories(String dir){
		 File file = new File(dir);
		 File[] files = file.listFiles(); 
		 // Acts only when dir holds exactly two entries. Each entry that is a directory has its
		 // contents copied into dir and is then deleted, e.g. dir/sub/a.txt ends up as dir/a.txt.
		 if(files != null && files.length==2){
			 for(int i=0; i<files.length; i++){
			   if(files[i].isDirectory()){	  		  
				  FileCopier.copy(files[i].getPath(), dir);
				  deleteRecursive(files[i].getPath());
			   }
			}
		 }else
			return;		
	 }
	
	 /**
	  * 删除该目录下的名为firstName的文件 
	  */
	 public static boolean deleteFiles(String path, String[] firstName)	{	
		 // Returns true once the loop finishes, whether or not each delete succeeded; false only
		 // if an exception is thrown, such as on a null array.
		 boolean flag = false;
		 try	{	
			for(int i=0; i<firstName.length; i++) {
				File f = new File(path, firstName[i]); 
				if(f.exists()) { 
					f.delete(); 
				
				} 					
			}
			flag = true;
		} catch(Exception e)	{		}    
	      return flag;	
	}
	
	 /**
	  * 递归删除非空文件夹
	  */
	 public static void deleteRecursive(String dir){
		 // Children are deleted before the directory itself, because File.delete removes only
		 // empty directories; a path that is neither a file nor a directory is left alone.
		 File file = new File(dir);
		 if(file.isFile()){
			 file.delete();
		 }else{
			 if(file.isDirectory()){
				 String[] fileList = file.list();
				 for(int i=0; i<fileList.length; i++){
					 deleteRecursive(dir+"/"+fileList[i]);
				 }
				   file.delete();
			} 
		 }
	 }
	
	/*************************************************************************************
	 * 
	 *	@方法一：判断文件是否存在的方法：
	 *	@boolean 存在 true / 不存在 false
	 *
	 *************************************************************************************/
	 public static boolean exists2(String filePath){
		 File file = new File(filePath);
		 return file.exists();
	 }
	 
	/*************************************************************************************
	 * 
	 *	@方法二：新建目录	
	 * 	@boolean 新建成功 true / 新建失败或相同目录名的文件已存在 false
	 *
	 *************************************************************************************/
	 public static boolean mkdirsIfAbsent(String dirPath){
		 File file = new File(dirPath);
		 // Returns false when the path already exists as a file or directory; otherwise returns
		 // the result of mkdirs.
		 return (file!=null && !file.isFile() && !file.exists())? file.mkdirs() : false;
	 }
	 
	/*************************************************************************************
	 * 
	 *	@方法三：获取扩展名
	 *	@return String 文件扩展名
	 *
	 *************************************************************************************/
	 public static String getExtension(String filePath){
		 // Returns the text after the last "."; with no "." the index is -1 + 1 = 0, so the whole
		 // path comes back, e.g. "a/b.txt" gives "txt" and "a/b" gives "a/b".
		 return (filePath==null || "".equals(filePath))? "" : filePath.substring(filePath.lastIndexOf(".")+1, filePath.length());
	 }

	/*************************************************************************************
		*
		*	@方法四：获取不含扩展名的文件路径
		*	@return String 不含扩展名的文件路径
		*
	*************************************************************************************/
	 public static String getBaseName(String filePath){
		 // "a/b.txt" gives "a/b"; a path without "." is returned unchanged.
		 return (filePath==null || "".equals(filePath))? "" : filePath.lastIndexOf(".") < 0 ? filePath : filePath.substring(0, filePath.lastIndexOf("."));
	 }

	/*************************************************************************************
		*
		*	@方法五：获取文件名
		*	@return String 文件名
		*
	*************************************************************************************/
	 public static String getFileName(String filePath){
		 // Text after the last "/", or the whole string if there is none.
		 return (filePath==null || "".equals(filePath))? "" : filePath.substring(filePath.lastIndexOf("/")+1, filePath.length());
	 }
	 
		/*************************************************************************************
		 * 
		 *	@方法六：不区分大小写判断是否在指定可选数列之中
		 *	@return boolean 存在 true / 不存在 false
		 *
		 *************************************************************************************/
		 public static boolean containsIgnoreCase(String s, String[] range){
			 // Both sides are lowercased before comparing; a null s gives false.
			 boolean result = false;
			 if(s==null) return result;
			 s = s.toLowerCase();				  
			 for(int i=0; i<range.length; i++){
				 if(s.equals(range[i].toLowerCase())){
					 return true;
				 }
			 }
			 return result;
		 }
		 
		/*************************************************************************************
		 * 
		 *	@方法七：不区分大小写判断是否在已知列表之中
		 *	@return boolean 存在 true / 不存在 false
		 *
		 *************************************************************************************/
		 public static boolean isInKnownList(String cc){
			 // Same case-insensitive match as containsIgnoreCase, but against the fixed codesList
			 // built here.
			 boolean result = false;
			 if(cc==null) return result;
			 String[] codesList = {"", "", "", "", "", "", "", "", "", "", "", "", "",
					 				  "", "", "", "", "", "", "", "", "", "", "", "", "", "",
					 				  "", "", "", "", "", "", "", "", "", "", "", ""};
			 cc = cc.toLowerCase();				 
			 for(int i=0; i<codesList.length; i++){
				 if(cc.equals(codesList[i].toLowerCase())){
					 return true;
				 }
			 }		 
			 return result;
		 }
	/*************************************************************************************
	 * 
	 *	@方法八：获取子目录列表
	 *	@return Vector 子目录名列表
	 *
	 *************************************************************************************/
	 public static Vector listSubdirectories( String aDirPath ) {
		 // Collects bare names, not paths, of the direct child directories; a non-directory gives
		 // an empty Vector.
		 File file = new File( aDirPath );
		 Vector   vdir      = new  Vector();
		 if ( !file.isDirectory() ) {
			 return vdir;
		 }
		 else {
			 String[]  list  = file.list();
			 int i;
			 File     f;
			 for ( i = 0; i<list.length; i++ ) {
				 f = new File( aDirPath + "/" + list [i]);
		 	if ( f.isDirectory() )     vdir.addElement( list[i] );   
			}
		 }
		 return  vdir;
	 }
	/*************************************************************************************
	 * 
	 *	@方法九：获取目录下的文件列表
	 *	@return Vector 文件名列表
	 *
	 *************************************************************************************/
	 public static Vector listFileNames( String aDirPath ) {
		 // Collects bare names of the regular files directly inside the directory, without
		 // recursing.
		 File      file  = new  File( aDirPath );
		 Vector   vdir   = new  Vector();
		 if ( !file.isDirectory() ) {
			 return vdir;  // 不是目录，返回空列表
		 } 
		 else {
			 String[] list  = file.list();
			 int i;
			 File f;
			 for ( i = 0; i < list.length; i++ ) {
				 f = new File( aDirPath + "/" + list [i] );
				if ( f.isFile() )     vdir.addElement( list[i] );
			}
		}
		return vdir;
	 }
}
