package com.util.zip;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Enumeration;

import org.apache.tools.zip.ZipEntry;
import org.apache.tools.zip.ZipFile;
import org.apache.tools.zip.ZipOutputStream;

/**
 * Packs a file or directory tree into a zip archive and extracts archives into a target
 * subdirectory, using one byte buffer for every copy and a success flag for the result.
 */
public class ZipArchiver {

	private ZipFile zipFile;
    private ZipEntry currentEntry;
    /**
     * Static, so it is shared by every instance; changing it later does not resize the buffer an
     * existing instance already allocated.
     */
    private static int bufferSize;
    private ZipOutputStream zipStream;
    private int bytesRead;
    private byte[] buffer;
    /**
     * Reset to true at the start of zipDirectory and unzip, and set to false when an IOException
     * is caught.
     */
    boolean success=true;
    
    public ZipArchiver(){
      this(1024);
    }
    
    public ZipArchiver(final int buffer){
        ZipArchiver.bufferSize = buffer;
        this.buffer = new byte[ZipArchiver.bufferSize];
    }
    
    /**
     * 生成一个zip文件
     * @param dirToZip 待压缩的目录或文件
     * @param zipDir 压缩包文件保存的目录(绝对地址)
     * @param zipFileName 压缩包文件名称
     * @return boolean
     */
    public boolean zipDirectory(String dirToZip, String zipDir, String zipFileName){
        File fileToZip = new File(dirToZip);
        //接受请求的参数中没有包含文件名，则使用默认的文件名。
        if (zipFileName == null || "".equals(zipFileName)) {
            zipFileName = "ZipFile";
        }
        //如果没有指定扩展名，则添加。
        if (!zipFileName.endsWith(".zip")) {
            zipFileName +=".zip";
        }
        success=true;
        try {
            // The archive is written to zipDir joined with the platform separator and the
            // completed name.
            zipStream = new ZipOutputStream(new FileOutputStream(new File(zipDir+ File.separator + zipFileName)));
            // An empty prefix makes the top-level name the first path segment, so a directory
            // "docs" holding a.txt yields the entry "docs/a.txt".
            addToZip(fileToZip,"", zipStream);
            zipStream.close();
        } catch (IOException ioe) {
        	success=false;
            ioe.printStackTrace();
        }
        return success;
    }
    
    /**
     * 添加文件到压缩包
     * @param path 压缩包中存放的文件路径
     */
    public void addToZip(File file, String path, ZipOutputStream oos) throws IOException {
        if (file.isDirectory()) {
            // Directories recurse with their name plus "/" appended to the prefix, so nested
            // entries carry their full relative path.
            addDirectoryEntries(file,path + file.getName() + "/", oos);
        }
        if (file.isFile()) {
            ZipEntry zipEntry = new ZipEntry(path + file.getName());
            // Every failure while writing the entry is rethrown as an IOException, which ends the
            // zipDirectory call with false.
            try {
                oos.putNextEntry(zipEntry);
                FileInputStream input = new FileInputStream(file);
                while ((bytesRead = input.read(buffer)) > 0) {
                    oos.write(buffer, 0, bytesRead);
                }
                input.close();
                oos.closeEntry();
            } catch (Exception excep) {
                throw new IOException(excep);
            }
        }
    }
    
    /**
     * 递归添加所有文件/目录到压缩包
     */
    private void addDirectoryEntries(File dir, String dest, ZipOutputStream oos) throws IOException {
        //遍历所有文件
        File[] fileList = dir.listFiles();
        //如果是空目录则保存该目录名
        if (fileList.length == 0) {
            // A directory with no children is still recorded, as an entry whose name ends in "/",
            // so it reappears on extraction.
            oos.putNextEntry(new ZipEntry(dest));
            if (dir.isFile()) {
                FileInputStream input = new FileInputStream(dir);
                while ((bytesRead = input.read(buffer)) > 0) {
                    oos.write(buffer, 0, bytesRead);
                }
                input.close();
            }
            oos.closeEntry();
        } else {
        	//否则递归添加
            for (File f : fileList) {
                // Each child goes back through addToZip, which picks the file or directory
                // handling.
                addToZip(f, dest, oos);
            }
        }
    }
   
    /**
     * 从ZIP文件中解压文件
     * @param zipSteam ZIP文件路径
     * @param toDir 输出的文件地址
     * @param fileName 输出的子目录名
     * @return boolean
     */
    public boolean unzip(String zipSteam,String toDir,String fileName){
        InputStream fin = null;
        FileOutputStream fos=null;
        success=true;
        try {
        	zipFile = new ZipFile(zipSteam);
            // The canonical form resolves "..", so it can be compared against each entry's
            // resolved destination.
            String basePath = new File(toDir + "/" + fileName).getCanonicalPath();
            Enumeration files = zipFile.getEntries();
            while (files.hasMoreElements()) {
                currentEntry = (ZipEntry) files.nextElement();
                File destFile = new File(toDir + "/"+fileName+"/" +currentEntry.getName());
                // An entry whose resolved path lies outside basePath aborts the whole extraction
                // with false; files already written by earlier entries remain on disk.
                if (!isInsideDirectory(destFile, basePath)) {
                    throw new IOException("Entry is outside of the target dir: " + currentEntry.getName());
                }
                if (currentEntry.isDirectory()) {
                	//目录不存在则自动创建该目录
                    destFile.mkdirs();
                    continue;
                } else {
                	//父目录不存在则自动创建该目录及其父目录
                    File destinationParent = destFile.getParentFile();
                    if (destinationParent == null||!destinationParent.exists()){
                    	destinationParent.mkdirs();
                    } 
                    // Bytes are copied in chunks the size of the shared buffer until read returns
                    // no more data.
                    fin = zipFile.getInputStream(currentEntry);
                    fos = new FileOutputStream(destFile);
                    while ((bytesRead = fin.read(buffer)) > 0) {
                        fos.write(buffer, 0, bytesRead);
                    }
                    fos.close();
                    fin.close();
                }
            }
        } catch (IOException ioe) {
            success=false;
            ioe.printStackTrace();
        } finally {
            // The archive is closed in finally, so it is released whether the loop finished or
            // failed.
            if (zipFile != null) {
                try {
                    zipFile.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }
    
    private static boolean isInsideDirectory(File file, String basePath) throws IOException {
        String path = file.getCanonicalPath();
        // The separator is appended before the prefix test, so with base "/out/a" the path
        // "/out/ab/x" is rejected while "/out/a/x" and "/out/a" itself pass.
        return path.equals(basePath) || path.startsWith(basePath.endsWith(File.separator) ? basePath : basePath + File.separator);
    }
    
    public static void setBufferSize(final int buffer) {
    	// Only the static size changes; buffers that already exist keep their original length.
    	ZipArchiver.bufferSize = buffer;
    }
}
