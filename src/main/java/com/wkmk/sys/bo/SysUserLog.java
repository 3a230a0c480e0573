package com.wkmk.sys.bo;

import java.io.Serializable;

/**
 * 用户操作日志
 */
public class SysUserLog implements Serializable {
	private static final long serialVersionUID = 1L;
	private String createdate;
	private String descript;
	private String userip;
	private SysUserInfo sysUserInfo;
	private Integer unitid;
	private String logtype;

	public void setCreatedate(String createdate) {
		this.createdate = createdate;
	}

	public void setDescript(String descript) {
		this.descript = descript;
	}

	public void setUserip(String userip) {
		this.userip = userip;
	}

	public void setSysUserInfo(SysUserInfo sysUserInfo) {
		this.sysUserInfo = sysUserInfo;
	}

	public void setUnitid(Integer unitid) {
		this.unitid = unitid;
	}

	public void setLogtype(String logtype) {
		this.logtype = logtype;
	}
}
