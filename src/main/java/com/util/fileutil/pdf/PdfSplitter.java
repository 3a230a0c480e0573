package com.util.fileutil.pdf;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.common.PDRectangle;

/**
 * PDF切分: each page of srcPdf becomes its own file saveDir/namePrefix_n.pdf (n from 1), cut to the
 * top-left width x height points of settings, scaled by zoom percent and never larger than the page.
 */
public class PdfSplitter {

	public PdfSplitter(String srcPdf, String saveDir, String namePrefix, int zoom, PdfPageSettings settings) {
		try (PDDocument src = Loader.loadPDF(new File(srcPdf))) {
			new File(saveDir).mkdirs();
			for (int i = 0; i < src.getNumberOfPages(); i++) {
				PDPage page = src.getPage(i);
				PDRectangle box = page.getMediaBox();
				float width = Math.min(box.getWidth(), settings.getWidth() * zoom / 100f);
				float height = Math.min(box.getHeight(), settings.getHeight() * zoom / 100f);
				PDRectangle cut = new PDRectangle(box.getLowerLeftX(), box.getUpperRightY() - height, width, height);
				try (PDDocument part = new PDDocument()) {
					PDPage partPage = part.importPage(page);
					partPage.setMediaBox(cut);
					partPage.setCropBox(cut);
					part.save(new File(saveDir, namePrefix + "_" + (i + 1) + ".pdf"));
				}
			}
		} catch (IOException e) {
			throw new UncheckedIOException("PDF split failed: " + srcPdf, e);
		}
	}
}
