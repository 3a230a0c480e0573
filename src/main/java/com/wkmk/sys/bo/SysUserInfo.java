package com.wkmk.sys.bo;

import java.io.Serializable;

/**
 * 系统用户: the signed-in user kept in the session as "s_sysuserinfo".
 */
public class SysUserInfo implements Serializable {
	private static final long serialVersionUID = 1L;
}
