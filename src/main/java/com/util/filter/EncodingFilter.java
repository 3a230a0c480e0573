/*
 * Servlet filter that applies the configured character encoding to requests, and also to responses
 * when forcing is on, unless the request URL contains the excluded substring. init reads the three
 * parameters once, doFilter uses them on every request, and the request is always passed down the
 * chain.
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

public class EncodingFilter implements Filter {
	private String encoding = null;
	private boolean forceEncoding = false;
	private String notFilterUrl=null;
	 /**
     * Reset all properties to their default values.
     */
    public void destroy() {
        this.encoding = null;
        this.forceEncoding = false;
    }
    
	public void doFilter(ServletRequest request, ServletResponse response,  
			FilterChain chain) throws IOException, ServletException{
		String url=((HttpServletRequest)request).getRequestURL().toString();
		// Exclusion is a plain substring test on the full URL, so notFilterUrl "/ws" skips every
		// URL containing "/ws" anywhere.
		if(notFilterUrl==null||(url.indexOf(notFilterUrl)==-1)){
			// Without forcing, an encoding the client already declared is kept. The request
			// encoding is set before chain.doFilter because it only takes effect if set before
			// parameters are read.
			if (encoding != null 
			 && (forceEncoding || request.getCharacterEncoding() == null)){
			  request.setCharacterEncoding(encoding);
			}
			if(forceEncoding){
			  response.setCharacterEncoding(encoding);
			}
		}
        chain.doFilter(request, response);
	}
	    
	public void init(FilterConfig config) throws ServletException {
	    encoding = config.getInitParameter("encoding");
	    String value = config.getInitParameter("forceEncoding");
	    // A missing forceEncoding parameter turns forcing on. Only "true" or "yes", in any case,
	    // also turn it on; any other value turns it off.
	    if (value == null){
	      forceEncoding = true;
	    }
	    else if (value.equalsIgnoreCase("true")){
	      forceEncoding = true;
	    }
	    else if (value.equalsIgnoreCase("yes")){
	      forceEncoding = true;
	    }
	    else {
	      forceEncoding = false;
	    }
	    notFilterUrl= config.getInitParameter("notFilterUrl");
	}
	    
}
