package com.wkmk.vwh.bo;

import java.io.Serializable;

/**
 * 微课视频
 */
public class VwhFilmPix implements Serializable {
	private static final long serialVersionUID = 1L;
	private String srcpath;
	private String imgpath;
	private String flvpath;
	private String timelength;
	private String resolution;
	private String convertstatus;

	public String getSrcpath() {
		return srcpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}

	public void setFlvpath(String flvpath) {
		this.flvpath = flvpath;
	}

	public void setTimelength(String timelength) {
		this.timelength = timelength;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	public void setConvertstatus(String convertstatus) {
		this.convertstatus = convertstatus;
	}
}
