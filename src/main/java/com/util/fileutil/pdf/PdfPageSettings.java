package com.util.fileutil.pdf;

/**
 * 切分后每页的大小, in points.
 */
public class PdfPageSettings {
	private float width;
	private float height;

	public float getWidth() {
		return width;
	}

	public void setWidth(float width) {
		this.width = width;
	}

	public float getHeight() {
		return height;
	}

	public void setHeight(float height) {
		this.height = height;
	}
}
