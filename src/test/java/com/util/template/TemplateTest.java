/*
 * Tests the FreeMarker helpers. TemplateGenerator renders a template file from a folder into a
 * named output file. TextTruncator shortens text by display width, and TruncateDirective exposes
 * that truncation to templates as a user directive. All files live in a JUnit TemporaryFolder that
 * is removed after each test.
 */
package com.util.template;

import static org.junit.Assert.*;

import java.io.File;
import java.io.StringWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import freemarker.template.Configuration;
import freemarker.template.Template;

public class TemplateTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	// TemplateGenerator
	@Test
	public void generatesAUtf8FileFromATemplate() throws Exception {
		File dir = tmp.newFolder("tpl");
		Files.write(new File(dir, "page.ftl").toPath(), "<h1>${title}</h1>".getBytes(StandardCharsets.UTF_8));
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("title", "微课");
		// The site/news folder does not exist yet, so the generator has to create it.
		String out = tmp.getRoot() + "/site/news/";
		assertTrue(new TemplateGenerator().generateWithDefaultLocale(dir.getPath(), "page.ftl", data, out, "1.html"));
		// Reading the file back as UTF-8 shows it was written in that charset, with the Chinese
		// title intact.
		assertEquals("<h1>微课</h1>", new String(Files.readAllBytes(new File(out, "1.html").toPath()), StandardCharsets.UTF_8));
	}

	// TextTruncator
	@Test
	public void truncatesByDisplayWidth() {
		// A Chinese character counts as one unit of length and an ASCII character as half. Length
		// 2 keeps "中文", "ab中" already fits, and "abcde" (2.5) is cut to "abcd" before the suffix.
		assertEquals("中文...", TextTruncator.truncate("中文abc", 2, "..."));
		assertEquals("ab中", TextTruncator.truncate("ab中", 2, "..."));
		assertEquals("abcd..", TextTruncator.truncate("abcde", 2, ".."));
	}

	// TruncateDirective
	@Test
	public void directiveTruncatesInTemplates() throws Exception {
		// The directive reaches the template as data under "cut". The second call leaves out
		// length and ext, so the one-character text comes back unchanged.
		Template template = new Template("t", "<@cut text=s length=2 ext='…'/>|<@cut text='短'/>",
				new Configuration(Configuration.VERSION_2_3_31));
		Map<String, Object> data = new HashMap<String, Object>();
		data.put("cut", new TruncateDirective());
		data.put("s", "中文课程");
		StringWriter out = new StringWriter();
		template.process(data, out);
		assertEquals("中文…|短", out.toString());
	}
}
