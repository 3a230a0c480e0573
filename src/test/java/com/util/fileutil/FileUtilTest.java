/*
 * Exercises the file utilities through the real file system: each test builds its own input tree
 * under a JUnit temporary folder, calls the code under test with absolute paths built from that
 * folder's root, and checks the files or values that come back. Copying, hashing, size formatting,
 * directory handling, hashed path naming and PDF splitting are each covered, and no test depends
 * on another's files.
 */
package com.util.fileutil;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

import com.util.crypto.Md5Util;
import com.util.fileutil.pdf.PdfPageSettings;
import com.util.fileutil.pdf.PdfSplitter;

public class FileUtilTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	/**
	 * Creates any missing parent directories first, so a test can write "src/sub/b.txt" in one
	 * call; text is stored as UTF-8 bytes.
	 */
	File write(String path, String text) throws Exception {
		File file = new File(tmp.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	static String read(File file) throws Exception {
		return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
	}

	// FileCopier
	@Test
	public void copiesAFileOrATree() throws Exception {
		write("src/a.txt", "a");
		write("src/sub/b.txt", "b");
		String root = tmp.getRoot().getPath();
		// Neither "new" nor "dst" exists beforehand, so the copy must create the nested
		// destination and keep the "sub" level of the tree.
		FileCopier.copy(root + "/src", root + "/new/dst");
		assertEquals("b", read(new File(root, "new/dst/sub/b.txt")));
		// A single file goes to a new name whose parent directory "one" is also missing.
		FileCopier.copy(root + "/src/a.txt", root + "/one/a2.txt");
		assertEquals("a", read(new File(root, "one/a2.txt")));
	}

	// FileHasher
	@Test
	public void hashesAreMd5Hex() throws Exception {
		// The expected digest of the three bytes "abc"; all five entry points must agree on it as
		// lower-case hex.
		String md5 = "900150983cd24fb0d6963f7d28e17f72";
		File file = write("abc.txt", "abc");
		assertEquals(md5, FileHasher.hashString("abc"));
		assertEquals(md5, FileHasher.hashFile(file));
		assertEquals(md5, FileHasher.hashMappedFile(file));
		assertEquals(md5, FileHasher.hashBytes("abc".getBytes()));
		assertTrue(FileHasher.verifyHash("abc", md5));
	}

	// FileUtils2
	@Test
	public void sizesAndDivisions() {
		// 2048 bytes over 1024 gives 2, shown with one decimal as "2.0".
		assertEquals("2.0", FileUtils2.formatSize(2048));
		// 1536 * 1024 = 1,572,864 bytes, expected as "1.5" when the second argument is 2, which
		// matches dividing by 1024 twice.
		assertEquals("1.5", FileUtils2.formatSize(1536 * 1024, 2));
		assertEquals("2.0", FileUtils2.formatSize(2d * 1024 * 1024 * 1024));
		// The limit is 3 MiB (3,145,728 bytes); 5 is expected to exceed it by 2.0 and 2 by
		// nothing, so the result never goes below zero here.
		assertEquals(2.0, FileUtils2.excessOverLimit(5, 3 * 1024 * 1024, 1), 0);
		assertEquals(0.0, FileUtils2.excessOverLimit(2, 3 * 1024 * 1024, 1), 0);
		assertEquals("3.33", FileUtils2.divideScaled(10, 3, 2));
		// 10 / 4 = 2.5 is expected to round up to 3.
		assertEquals(Integer.valueOf(3), FileUtils2.divideRounded(10, 4));
	}

	@Test
	public void fileOperations() throws Exception {
		String root = tmp.getRoot().getPath();
		write("d/x.txt", "x");
		write("d/in/y.txt", "y");
		// Counts only files, at any depth: x.txt and in/y.txt give 2.
		assertEquals(2, FileUtils2.listFilesRecursive(root + "/d").size());
		FileUtils2.copySubdirectories(root + "/d");
		// After copySubdirectories, d holds exactly x.txt and y.txt, so y.txt has been lifted out
		// of "in" and "in" itself is gone.
		assertEquals(Arrays.asList("x.txt", "y.txt"), sorted(new File(root, "d").list()));
		// A name that does not exist ("none") does not make the call report failure.
		assertTrue(FileUtils2.deleteFiles(root + "/d", new String[] { "x.txt", "none" }));
		assertFalse(FileUtils2.exists2(root + "/d/x.txt"));
		assertTrue(FileUtils2.mkdirsIfAbsent(root + "/e/f"));
		assertFalse(FileUtils2.mkdirsIfAbsent(root + "/e/f"));
		FileUtils2.deleteRecursive(root + "/d");
		assertFalse(FileUtils2.exists2(root + "/d"));
		// A missing directory yields an empty list rather than an exception, and the next call
		// must likewise finish without throwing.
		assertEquals(0, FileUtils2.listFilesRecursive(root + "/d").size());
		FileUtils2.copySubdirectories(root + "/d");
	}

	/**
	 * Arrays.asList is backed by the array and allows set, so sorting in place works; sorting
	 * makes the check independent of File.list order.
	 */
	static List<String> sorted(String[] names) {
		List<String> list = Arrays.asList(names);
		Collections.sort(list);
		return list;
	}

	@Test
	public void namesAndLists() {
		assertEquals("pdf", FileUtils2.getExtension("/a/b.c.pdf"));
		// Only the last extension is cut and the directory part is kept; a name with no dot comes
		// back unchanged.
		assertEquals("/a/b.c", FileUtils2.getBaseName("/a/b.c.pdf"));
		assertEquals("/a/README", FileUtils2.getBaseName("/a/README"));
		assertEquals("b.c.pdf", FileUtils2.getFileName("/a/b.c.pdf"));
		assertTrue(FileUtils2.containsIgnoreCase("DOC", new String[] { "pdf", "doc" }));
		assertFalse(FileUtils2.containsIgnoreCase("xls", new String[] { "pdf", "doc" }));
	}

	@Test
	public void listsSubdirectoriesAndFiles() throws Exception {
		write("l/one/a.txt", "a");
		write("l/b.txt", "b");
		String dir = tmp.getRoot().getPath() + "/l";
		assertEquals(Arrays.asList("one"), FileUtils2.listSubdirectories(dir));
		assertEquals(Arrays.asList("b.txt"), FileUtils2.listFileNames(dir));
		assertTrue(FileUtils2.listFileNames(dir + "/none").isEmpty());
	}

	// ImagePathMapper
	@Test
	public void mappedPathsHashTheName() {
		String p = "/v/2024/c.mp4";
		// The base name "c", without ".mp4", is hashed once for image paths, twice for the PDF and
		// base paths, and three times for the mapped path; the directory stays as it was.
		String once = Md5Util.md5("c"), twice = Md5Util.md5(once);
		assertEquals("/v/2024/" + once + ".png", ImagePathMapper.toPngPath(p));
		assertEquals("/v/2024/" + once + ".jpg", ImagePathMapper.toJpgPath(p));
		assertEquals("/v/2024/" + twice + ".pdf", ImagePathMapper.toPdfPath(p));
		assertEquals("/v/2024/" + twice, ImagePathMapper.toBasePath(p));
		assertEquals("/v/2024/" + Md5Util.md5(twice), ImagePathMapper.toMappedPath(p));
	}

	// PdfSplitter
	@Test
	public void splitsAPdfIntoOnePartPerPage() throws Exception {
		File src = new File(tmp.getRoot(), "q.pdf");
		try (PDDocument doc = new PDDocument()) {
			doc.addPage(new PDPage(PDRectangle.A4));
			doc.addPage(new PDPage(PDRectangle.A4));
			doc.save(src);
		}
		PdfPageSettings settings = new PdfPageSettings();
		// A height of 2000 is larger than an A4 page, so the checks below show that the crop never
		// reaches beyond the page.
		settings.setWidth(300);
		settings.setHeight(2000);
		// The constructor alone performs the split; the parts are numbered from 1 as q_1.pdf,
		// q_2.pdf.
		new PdfSplitter(src.getPath(), tmp.getRoot() + "/parts", "q", 100, settings);
		for (int i = 1; i <= 2; i++) {
			try (PDDocument part = Loader.loadPDF(new File(tmp.getRoot(), "parts/q_" + i + ".pdf"))) {
				assertEquals(1, part.getNumberOfPages());
				PDRectangle box = part.getPage(0).getCropBox();
				assertEquals(300, box.getWidth(), 0.01);
				// The crop box runs from 0 to the full A4 height, not to the requested 2000.
				assertEquals(PDRectangle.A4.getHeight(), box.getUpperRightY(), 0.01);
				assertEquals(0, box.getLowerLeftY(), 0.01);
			}
		}
		// Two source pages give exactly two parts.
		assertFalse(new File(tmp.getRoot(), "parts/q_3.pdf").exists());
	}
}
