package com.wkmk.sys.service;

import com.wkmk.sys.bo.SysUserLog;

/**
 * 用户日志服务: the host's Spring bean "sysUserLogManager" that stores the logs.
 */
public interface SysUserLogManager {
	void addSysUserLog(SysUserLog log);
}
