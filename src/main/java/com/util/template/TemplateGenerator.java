/*
 * Renders a FreeMarker template with a data map into a UTF-8 file and reports success as a boolean
 * instead of throwing. generate loads the template through a fresh Configuration on each call,
 * creates the target directory when it is missing, writes the output, and returns true only after
 * the writer is flushed and closed. Load and write failures are printed to standard output and
 * give false.
 */
package com.util.template;

import com.util.fileutil.FileUtils2;

import freemarker.template.Configuration;
import freemarker.template.Template;
import freemarker.template.TemplateException;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Locale;
import java.util.Map;

public class TemplateGenerator {
	public boolean generateWithDefaultLocale(String templatePath,
			String tempalteName, Map templateData, String targetPath,
			String targetFile) {

		return generate(templatePath, tempalteName, templateData, targetPath,
				targetFile, Locale.getDefault());
	}

	public boolean generate(String templatePath, String tempalteName,
			Map templateData, String targetPath, String targetFile,  
			Locale locale) {

		boolean isSuccess = false;
		Template template;
		try {
			template = loadTemplate(templatePath, tempalteName, locale);
			// loadTemplate returns null on any error after printing it, so this only reports
			// failure.
			if (template == null) {
				return isSuccess;
			}
			template.setEncoding("UTF-8");
			template.setOutputEncoding("UTF-8");
			//目标文件路径不存在，则创建该路径下的全部子目录
			if(!FileUtils2.exists2(targetPath)){
				FileUtils2.mkdirsIfAbsent(targetPath);
			}
			// The path and file name are joined by plain concatenation, so targetPath needs its
			// own trailing separator, as in "out/" + "a.html".
			File outputFile = new File(targetPath + targetFile);

			Writer out = new BufferedWriter(new OutputStreamWriter(
					new FileOutputStream(outputFile), "UTF-8"));

			template.process(templateData, out);
			out.flush();
			out.close();
			isSuccess = true;
		} catch (TemplateException e) {
			System.out.println("未能加载模板:" + e.getMessage());
		} catch (IOException e) {
			System.out.println("目标文件生成错误:" + e.getMessage());
		}
		return isSuccess;
	}

	private freemarker.template.Template loadTemplate(String templatePath,
			String tempalteName, Locale locale) {
		Configuration cfg = new freemarker.template.Configuration();
		Template template = null;
		try {
			// Template names resolve relative to templatePath. The locale selects both the UTF-8
			// source encoding and any locale-specific variant of the template file.
			cfg.setDirectoryForTemplateLoading(new File(templatePath));
			cfg.setEncoding(locale, "UTF-8");
			cfg.setOutputEncoding("UTF-8");
			template = cfg.getTemplate(tempalteName, locale);
		} catch (Exception e) {
			System.out.println("未能加载模板:" + e.getMessage());
		}
		return template;
	}
}
