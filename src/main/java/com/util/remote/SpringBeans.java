/*
 * Looks up Spring beans from the web application context. The context is resolved on first use
 * from either a request's servlet context or a given ServletContext, then cached in one static
 * field shared by both overloads.
 */
package com.util.remote;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import org.springframework.context.ApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class SpringBeans {
	private static ApplicationContext context = null;
	
	public static Object getBean(HttpServletRequest request,String beanName) {
		if (null == context){
			// getSession() creates a session if the request has none.
			context=WebApplicationContextUtils.getRequiredWebApplicationContext(request.getSession().getServletContext()); 
		}
		return context.getBean(beanName);
	}
	
	public static Object getBean(ServletContext servletContext, String beanName) {
		if(null == context)
			context = WebApplicationContextUtils.getRequiredWebApplicationContext(servletContext);
		
		return context.getBean(beanName);
	}
}
