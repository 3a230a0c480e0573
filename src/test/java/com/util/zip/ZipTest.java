/*
 * Round-trips directories and files through the zip classes and checks the results on disk or by
 * reading the archive with java.util.zip. One test checks that unpacking restores nested and empty
 * directories and non-ASCII names, one that an entry pointing outside the target is refused, and
 * one that files from different folders are packed without their directories.
 */
package com.util.zip;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipOutputStream;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class ZipTest {

	@Rule
	public TemporaryFolder tmp = new TemporaryFolder();

	File write(String path, String text) throws Exception {
		File file = new File(tmp.getRoot(), path);
		file.getParentFile().mkdirs();
		Files.write(file.toPath(), text.getBytes(StandardCharsets.UTF_8));
		return file;
	}

	// ZipArchiver
	@Test
	public void zipsADirectoryAndUnzipsIt() throws Exception {
		write("src/a.txt", "a");
		// A non-ASCII directory name and an empty directory both have to survive the round trip.
		write("src/课件/b.txt", "b");
		new File(tmp.getRoot(), "src/empty").mkdirs();
		String root = tmp.getRoot().getPath();
		// Writes root/pack.zip; unzip then extracts into root/out, and the archive keeps the
		// top-level "src" folder, so files land under out/src.
		assertTrue(new ZipArchiver().zipDirectory(root + "/src", root, "pack"));
		assertTrue(new ZipArchiver().unzip(root + "/pack.zip", root, "out"));
		assertEquals("b", new String(Files.readAllBytes(new File(root, "out/src/课件/b.txt").toPath()), StandardCharsets.UTF_8));
		assertTrue(new File(root, "out/src/empty").isDirectory());
	}

	@Test
	public void unzipRefusesEntriesOutsideTheTarget() throws Exception {
		File zip = new File(tmp.getRoot(), "evil.zip");
		try (ZipOutputStream out = new ZipOutputStream(new FileOutputStream(zip))) {
			// With target a/b, "../evil.txt" would resolve to a/evil.txt, which the checks below
			// expect unzip to reject and never write.
			out.putNextEntry(new ZipEntry("../evil.txt"));
			out.write('x');
		}
		assertFalse(new ZipArchiver().unzip(zip.getPath(), tmp.getRoot() + "/a", "b"));
		assertFalse(new File(tmp.getRoot(), "a/evil.txt").exists());
	}

	// ZipPacker
	@Test
	public void packsFilesFlat() throws Exception {
		File a = write("x/a.txt", "aa"), b = write("y/b.txt", "b");
		String zip = tmp.getRoot() + "/files.zip";
		// Entries carry only the file names, in the order given, so x/ and y/ do not appear;
		// a.txt's two bytes "aa" give size 2.
		new ZipPacker().zipFiles(zip, new String[] { a.getPath(), b.getPath() });
		try (ZipFile file = new ZipFile(zip)) {
			List<? extends ZipEntry> entries = Collections.list(file.entries());
			assertEquals("a.txt", entries.get(0).getName());
			assertEquals("b.txt", entries.get(1).getName());
			assertEquals(2, entries.get(0).getSize());
		}
	}
}
