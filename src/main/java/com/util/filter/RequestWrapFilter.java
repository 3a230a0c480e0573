/*
 * Filter that wraps every incoming request in SafeRequestWrapper before passing it on, so later
 * filters and servlets can reach getSafeParameter and getSafeHeader. It keeps no state, and init
 * and destroy do nothing.
 */
package com.util.filter;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;

public class RequestWrapFilter implements Filter {

    public void destroy() {
    }
    
    public void doFilter(ServletRequest request, ServletResponse response,  
                         FilterChain chain) throws IOException, ServletException {
    	chain.doFilter(new SafeRequestWrapper((HttpServletRequest)request), response);
    }

    public void init(FilterConfig config) throws ServletException {} 
}
