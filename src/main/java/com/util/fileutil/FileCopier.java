/*
 * Copies a single file or a whole directory tree. copy checks what the source path is and hands a
 * regular file to copyFile or a directory to copyDirectory; a path that is neither is silently
 * skipped. copyDirectory creates the target directory, then walks the source listing, calling
 * copyFile for each file and itself for each subdirectory. Both helpers build child paths with "/"
 * and create the destination's parent through FileUtils2 before writing. copyFile prints failures
 * instead of throwing, so copy returns normally either way.
 */
package com.util.fileutil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**  
* 文件、目录拷贝
*/
public class FileCopier {
	
	public static void copy ( String sourceFileName,String destFileName )
	{
		File file = new File ( sourceFileName );
		if( file.isFile())
		{
			copyFile ( sourceFileName ,destFileName );
		}     
		if( file.isDirectory())
		{
			copyDirectory ( sourceFileName ,destFileName );
		}
	}
 
	private static void copyFile ( String sourceFileName, String destFileName )
	{

		InputStream inStream = null;
		OutputStream outStream = null;
		try{
		
			// Takes everything up to and including the last "/" as the parent directory, e.g.
			// "out/a/b.txt" gives "out/a/". A name without "/" makes substring(0, -1) throw, which
			// the catch below turns into a printed message.
			String destPath = destFileName.substring(0, destFileName.lastIndexOf("/")) + "/";
			if (!FileUtils2.exists2(destPath)) {
				FileUtils2.mkdirsIfAbsent(destPath);
			}
			File sFile = new File ( sourceFileName );
			File dFile = new File( destFileName);
			inStream = new FileInputStream ( sFile );
			outStream = new FileOutputStream( dFile );
			
			byte[] buffer = new byte[1024];
			int  hasRead = 0;
			// Writes only hasRead bytes each pass, so the last, partly filled 1024-byte chunk is
			// not padded with stale buffer data.
			while ( ( hasRead = inStream.read(buffer) )!= -1)
			{
				outStream.write(buffer,0,hasRead);
			}
			inStream.close();
			outStream.close();
		} catch( Exception e )
		{
			e.printStackTrace ( );
			// Closes whichever streams were opened before the failure; the failure message is
			// printed once, either here on a close error or after the closes.
			try
			{
				if ( inStream != null )
				{
					inStream.close();
				}
				if ( outStream != null )
				{
					outStream.close();
				}
			}catch ( IOException ioe)
			{
				System.out.println( "文件拷贝失败！" );
				return;
			}
			System.out.println( "文件拷贝失败！");
		}
	}
	
	private static void copyDirectory ( String sourceDirectory, String destDirectory )
	{ 
		// The parent is made first, and mkdirs below then makes the destination directory itself,
		// so a nested target such as "x/y/z" is created whole.
		String destPath = destDirectory.substring(0, destDirectory.lastIndexOf("/")) + "/";
		if (!FileUtils2.exists2(destPath)) {
			FileUtils2.mkdirsIfAbsent(destPath);
		}
		new File(destDirectory).mkdirs();
		File dir = new File ( sourceDirectory );
		File[ ] file = dir.listFiles( );
		for( int count =0;count<file.length;count++)   
		{
			if ( file[count].isFile())  //如果是文件则直接调用copyFile完成拷贝
			{
				copyFile ( sourceDirectory + "/"+ file[count].getName ( ),destDirectory +"/"+ file[count].getName( ) );
			}     
			if ( file[count].isDirectory ( ))  //如果是目录，递归调用本方法
			{
				String dir1 = sourceDirectory +"/"+ file[count].getName ( );
				String dir2 = destDirectory + "/" + file[count].getName ( );
				new File(dir2).mkdir();
				copyDirectory ( dir1, dir2 );
			}
		}
	}
}
