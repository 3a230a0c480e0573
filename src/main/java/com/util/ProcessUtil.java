/*
 * Lists running Windows processes and ends them by running external commands. findProcesses gets a
 * reader from createProcessReader, which writes a small VBScript into a directory once and runs it
 * through cscript. It then turns each output line of handle, tab and name into a "name;handle"
 * entry. killProcess passes an id to tskill. Errors are caught and printed, so callers get an
 * empty or partial list instead of an exception.
 */
package com.util;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileWriter;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>此类可以看内存中是否存在进程，可以结束进程</p>
 */
public class ProcessUtil {

    /**
     * 列出进程，结果为"名称;句柄"；app不为空时只列出名称中含有app的进程
     */
    public static List<String> findProcesses(String app) {
        // Entries are collected here and returned even if reading fails partway, because the catch
        // below falls through to the return.
        List<String> pslist = new ArrayList<String>();
        try {
            BufferedReader reader = createProcessReader();
            String line;
            while ((line = reader.readLine()) != null) {
                // A null or empty app means no name filter; otherwise app must occur at an index
                // above zero, which a name match does, since each line starts with the handle.
                if (app == null || "".equals(app)) {
                    if (line.endsWith(".exe")) {
                        // For "1234\tnotepad.exe" the split yields ["1234","notepad.exe"], and the
                        // loop adds "notepad.exe;1234", reading fields two at a time.
                        String appM[] = line.split("\\t");
                        for (int i = 0, n = appM.length; i < n; i += 2) {
                            pslist.add(appM[i + 1] + ";" + appM[i]);
                        }
                    }
                } else if (line.indexOf(app) > 0 && line.endsWith(".exe")) {
                    String appM[] = line.split("\\t");
                    for (int i = 0, n = appM.length; i < n; i += 2) {
                        pslist.add(appM[i + 1] + ";" + appM[i]);
                    }
                }
            }
            reader.close();
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return pslist;
    }

    public static void killProcess(String sid) {
        try {
            // The command is started without waiting for it to finish or reading its output.
            Runtime.getRuntime().exec("tskill " + sid);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private static BufferedReader createProcessReader() {
        return createProcessReader(System.getProperty("user.dir"));
    }

    /**
     * 在path下生成列出进程的VBScript脚本，运行并返回其输出
     */
    private static BufferedReader createProcessReader(String path) {
        // A null or empty path falls back to the working directory, the same default the
        // no-argument overload uses.
        if (path == null || "".equals(path)) {
            path = System.getProperty("user.dir");
        }
        BufferedReader reader = null;
        try {
            File tempscript = new File(path + "\\mytempscript.vbe");
            // The script is written only when the file is absent, so an existing file of that name
            // is reused unchanged.
            if (!tempscript.exists()) {
                tempscript.createNewFile();
                PrintWriter output = new PrintWriter(new FileWriter(tempscript, true), true);
                output.println("for each ps in getobject(\"winmgmts:\\\\.\\root\\cimv2:win32_process\").instances_");
                output.println("wscript.echo ps.handle&vbtab&ps.name");
                output.println("next");
                output.close();
            }
            // cscript runs the script, and its standard output, one process per line, is what the
            // returned reader reads.
            InputStream input = Runtime.getRuntime().exec(new String[] {"cscript", path + "\\mytempscript.vbe"}).getInputStream();
            InputStreamReader in = new InputStreamReader(input);
            reader = new BufferedReader(in);
        } catch (Exception e) {
            System.out.println(e.getMessage());
        }
        return reader;
    }
}
