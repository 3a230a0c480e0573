/*
 * Gives Struts dispatch actions shared access to Spring beans and to user activity logging.
 * getBean looks up the web application context once and keeps it in a static field that every
 * subclass shares. saveLog uses getBean to fetch the log manager bean, then records an entry built
 * from the session, the request and the given description and type.
 */
package com.util.action;

import com.util.date.DateUtil;
import com.wkmk.sys.bo.SysUserInfo;
import com.wkmk.sys.bo.SysUserLog;
import com.wkmk.sys.service.SysUserLogManager;
import com.wkmk.util.common.IpUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.struts.actions.DispatchAction;
import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * <p>Action基类</p>
 */

public class BaseAction extends DispatchAction {

    /**
     * Set lazily by the first getBean call, so the action's servlet must be attached by then.
     */
    private static ApplicationContext applicationContext = null;

    protected final Log log = LogFactory.getLog(getClass());

    /**
     * 从Spring上下文中取得Bean
     *
     * @param beanName String
     * @return Object
     */
    public Object getBean(String beanName) {
        if (applicationContext == null) {
            applicationContext = WebApplicationContextUtils.getRequiredWebApplicationContext(super.servlet.getServletContext());
        }
        return applicationContext.getBean(beanName);
    }


    /**
     * 功能：保存日志，日志类型为"0"
     */
    public void saveLog(HttpServletRequest aRequest, String active) {
        // Delegates with log type "0".
        saveLog(aRequest, active, "0");
    }

    /**
     * 功能：保存日志
     */
    public void saveLog(HttpServletRequest aRequest, String active, String logtype) {
        SysUserLogManager statlogger = (SysUserLogManager) this.getBean("sysUserLogManager");
        HttpSession session = aRequest.getSession();
        // Either session value may be absent, in which case the entry is saved with a null unit or
        // user, since casting null succeeds.
        Integer unitid = (Integer) session.getAttribute("s_unitid");
        SysUserInfo currUser = (SysUserInfo) session.getAttribute("s_sysuserinfo");
        //记录访问日志
        SysUserLog log = new SysUserLog();
        log.setCreatedate(DateUtil.nowDateTime());
        log.setDescript(active);
        // The client address comes from the request rather than the session.
        log.setUserip(IpUtil.getIpAddr(aRequest));
        log.setSysUserInfo(currUser);
        log.setUnitid(unitid);
        log.setLogtype(logtype);
        statlogger.addSysUserLog(log);
        // The local variable named log shadows the logger field, so this.log is needed to reach
        // the logger.
        if (this.log.isDebugEnabled()) {
            this.log.debug(active);
        }
    }
}
