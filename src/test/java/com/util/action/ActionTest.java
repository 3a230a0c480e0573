/*
 * Runs two Struts actions outside a container by using Spring's mock request, response and servlet
 * context. The first test gives ForwardAction a mapping with two forwards and checks which path
 * each request parameter selects. The second builds a static Spring web context holding one log
 * manager bean and makes it reachable through an ActionServlet's servlet context. It then calls
 * BaseAction.saveLog twice and checks, through Gson output, the log entries handed to that bean.
 */
package com.util.action;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;

import javax.servlet.ServletContext;

import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;
import org.apache.struts.action.ActionServlet;
import org.junit.Test;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockServletContext;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.StaticWebApplicationContext;

import com.google.gson.Gson;
import com.util.date.DateUtil;
import com.wkmk.sys.bo.SysUserInfo;
import com.wkmk.sys.bo.SysUserLog;
import com.wkmk.sys.service.SysUserLogManager;

public class ActionTest {

	// ForwardAction, dispatched by Struts on the mapping's parameter "action"
	@Test
	public void forwardGoesToTheNamedForwardOrIndex() throws Exception {
		ActionMapping mapping = new ActionMapping();
		// The mapping's parameter names the request parameter ("action") whose value picks the
		// dispatch method, here "forward".
		mapping.setParameter("action");
		mapping.addForwardConfig(new ActionForward("index", "/index.jsp", false));
		mapping.addForwardConfig(new ActionForward("list", "/lesson/list.jsp", false));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("action", "forward");
		ForwardAction action = new ForwardAction();
		// Without a "method" parameter the "index" forward is used. With method=list the forward
		// of that name is used.
		assertEquals("/index.jsp", action.execute(mapping, null, request, new MockHttpServletResponse()).getPath());
		request.setParameter("method", "list");
		assertEquals("/lesson/list.jsp", action.execute(mapping, null, request, new MockHttpServletResponse()).getPath());
	}

	// BaseAction
	@Test
	public void saveLogHandsTheLogToTheSpringBean() {
		final List<SysUserLog> logs = new ArrayList<SysUserLog>();
		final MockServletContext servletContext = new MockServletContext();
		StaticWebApplicationContext spring = new StaticWebApplicationContext();
		spring.setServletContext(servletContext);
		// The manager is given as a lambda, so the log entries land in the local list. BaseAction
		// finds it by the bean name "sysUserLogManager".
		spring.getBeanFactory().registerSingleton("sysUserLogManager", (SysUserLogManager) logs::add);
		spring.refresh();
		// Registering the context under the root attribute is what lets code holding only the
		// servlet context find the Spring beans.
		servletContext.setAttribute(WebApplicationContext.ROOT_WEB_APPLICATION_CONTEXT_ATTRIBUTE, spring);
		BaseAction action = new BaseAction();
		// The servlet only supplies the mock servlet context, the single path from the action to
		// Spring here.
		action.setServlet(new ActionServlet() {
			public ServletContext getServletContext() {
				return servletContext;
			}
		});
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("x-forwarded-for", "127.0.0.8, 127.0.0.9");
		request.getSession().setAttribute("s_unitid", 3);
		request.getSession().setAttribute("s_sysuserinfo", new SysUserInfo());
		action.saveLog(request, "登录");
		// The two-argument form logs type "0", and the three-argument form stores the given type
		// "2".
		action.saveLog(request, "删除", "2");
		assertEquals(2, logs.size());
		String log = new Gson().toJson(logs.get(0));
		// The pattern also fixes Gson's field order: createdate is today plus an eight-character
		// time, then descript, userip, the session's user, unitid 3 and logtype.
		assertTrue(log, log.matches("\\{\"createdate\":\"" + DateUtil.today() + " [0-9:]{8}\",\"descript\":\"登录\","
				+ "\"userip\":\"127.0.0.8\",\"sysUserInfo\":\\{\\},\"unitid\":3,\"logtype\":\"0\"\\}"));
		assertTrue(new Gson().toJson(logs.get(1)).endsWith("\"logtype\":\"2\"}"));
	}
}
