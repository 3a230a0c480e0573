/*
 * Writes a list of files into one flat zip archive using java.util.zip. zipFiles opens the output
 * file, writeFiles adds one entry per path in order, and zipFiles then closes the stream, which
 * finishes the archive.
 */
package com.util.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

/**
 * 将多个文件放入一个ZIP文件中
 */
public class ZipPacker {
 	 /**
 	  * 生成ZIP文件
 	  * @param zipFileName ZIP文件名
 	  * @param files 待打包的文件路径列表
 	  */
 	  public void zipFiles(String zipFileName, String[] files)throws IOException {
 	    ZipOutputStream zipOutput = new ZipOutputStream(new FileOutputStream(
 	        zipFileName));
 	    writeFiles(zipOutput, files);
 	    zipOutput.close();
 	  }
 	 
 	  /**
 	   * 将所有的文件添加到ZIP文件中去
 	   */
 	  public void writeFiles(ZipOutputStream zipOutput, String[] files)
 	      throws IOException {
 	    // 分别创建各文件的流，读入后写入到ZipOutputStream中
 	    for (int index = 0; index < files.length; ++index) {
 	      // Entries use only the file name, so a/x.txt and b/x.txt both give entry x.txt, and
 	      // ZipOutputStream rejects the second with a ZipException.
 	      File file = new File(files[index]);
 	      // 将文件名写入Zip文件中
 	      zipOutput.putNextEntry(new ZipEntry(file.getName()));
 	      // 读入文件内容，然后写入ZipOutputStream
 	      FileInputStream fileInput = new FileInputStream(file);
 	      // Bytes are copied one read() call at a time until -1, so each file is fully written
 	      // before the next entry begins.
 	      for (int byteRead = fileInput.read(); byteRead != -1; byteRead = fileInput
 	          .read()) {
 	        zipOutput.write(byteRead);
 	      }
 	      fileInput.close();
 	    }
 	  }
 	}
