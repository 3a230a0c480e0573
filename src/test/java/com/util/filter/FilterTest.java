/*
 * Drives the servlet filters and the AttackChecker string tests with Spring's mock request,
 * response and filter chain. Each check reads back what a filter left on the request, or what it
 * passed down the chain. Every test builds its own objects, so no state carries over between
 * tests.
 */
package com.util.filter;

import static org.junit.Assert.*;

import javax.servlet.http.HttpServletRequest;

import org.junit.Test;
import org.springframework.mock.web.MockFilterChain;
import org.springframework.mock.web.MockFilterConfig;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockHttpServletResponse;

public class FilterTest {

	// EncodingFilter
	@Test
	public void encodingFilterSetsTheEncodingOutsideTheSkippedUrl() throws Exception {
		MockFilterConfig config = new MockFilterConfig();
		config.addInitParameter("encoding", "UTF-8");
		// Both parameters are added before init(config), so the filter can see them when it
		// initialises; "/upload" is the URL the filter must leave untouched.
		config.addInitParameter("notFilterUrl", "/upload");
		EncodingFilter filter = new EncodingFilter();
		filter.init(config);
		MockHttpServletRequest request = new MockHttpServletRequest("POST", "/lesson/save.do");
		// Starting from ISO-8859-1 shows that the filter replaces an encoding already on the
		// request, not only fills in a missing one.
		request.setCharacterEncoding("ISO-8859-1");
		MockHttpServletResponse response = new MockHttpServletResponse();
		MockFilterChain chain = new MockFilterChain();
		filter.doFilter(request, response, chain);
		assertEquals("UTF-8", request.getCharacterEncoding());
		assertEquals("UTF-8", response.getCharacterEncoding());
		// assertSame shows the chain received the very same request object, not a wrapper around
		// it.
		assertSame(request, chain.getRequest());
		MockHttpServletRequest upload = new MockHttpServletRequest("POST", "/upload/file.do");
		filter.doFilter(upload, new MockHttpServletResponse(), new MockFilterChain());
		// A request under the skipped /upload URL goes through unchanged, so its encoding stays
		// null.
		assertNull(upload.getCharacterEncoding());
	}

	// RequestWrapFilter and SafeRequestWrapper
	@Test
	public void requestWrapFilterHandsOnAWrapper() throws Exception {
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.setParameter("q", "微课");
		request.addHeader("Referer", "/list.do");
		MockFilterChain chain = new MockFilterChain();
		new RequestWrapFilter().doFilter(request, new MockHttpServletResponse(), chain);
		// This cast fails unless the filter handed the chain a SafeRequestWrapper.
		SafeRequestWrapper wrapped = (SafeRequestWrapper) chain.getRequest();
		assertEquals("微课", wrapped.getSafeParameter("q"));
		// An absent parameter comes back as null rather than as an empty string.
		assertNull(wrapped.getSafeParameter("none"));
		assertEquals("/list.do", wrapped.getSafeHeader("Referer"));
		// unwrap returns the request inside the wrapper, and hands a plain request back as it is.
		assertSame(request, SafeRequestWrapper.unwrap(wrapped));
		assertSame(request, SafeRequestWrapper.unwrap((HttpServletRequest) request));
	}

	// AttackChecker
	@Test
	public void attackChecker() {
		// Each helper is checked with one input it flags and one it passes; the empty string
		// counts as no match.
		assertTrue(AttackChecker.containsSqlInjection("1' OR 1=1"));
		assertFalse(AttackChecker.containsSqlInjection(""));
		assertTrue(AttackChecker.containsXss("x<SCRIPT>alert(1)"));
		assertFalse(AttackChecker.containsXss("hello"));
	}
}
