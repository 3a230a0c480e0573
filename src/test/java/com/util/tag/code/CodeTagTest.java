/*
 * Checks the code-table JSP tags, which turn a stored code value into its display name, or into
 * select options and radio buttons. An instance initialiser gives each test a page attribute
 * "model" that maps state to "1". It also sets a UTF-8 response, so non-ASCII option text reads
 * back intact. The tags find the current value through that model and setProperty.
 */
package com.util.tag.code;

import static org.junit.Assert.*;

import java.util.Collections;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class CodeTagTest {

	MockPageContext page = new MockPageContext();

	{
		page.setAttribute("model", Collections.singletonMap("state", "1"));
		page.getResponse().setCharacterEncoding("UTF-8");
	}

	String written() throws Exception {
		page.getOut().flush();
		return ((MockHttpServletResponse) page.getResponse()).getContentAsString();
	}

	// CodeNameTag
	@Test
	public void codeNameShowsTheNameOfTheBeanCode() throws Exception {
		CodeNameTag tag = new CodeNameTag();
		tag.setPageContext(page);
		tag.setCodeType("state");
		tag.setProperty("state");
		tag.setHighlightValue("1");
		tag.doEndTag();
		// Highlight value 1 matches the model's state of 1, so the name comes back wrapped in a
		// red font tag.
		assertEquals("<font color='red'>open</font>", written());
	}

	// CodeSelectTag
	CodeSelectTag select() {
		CodeSelectTag tag = new CodeSelectTag();
		tag.setPageContext(page);
		tag.setCodeType("state");
		tag.setProperty("state");
		tag.setElementName("state");
		// Code 2 is excluded, so it must appear neither as an option nor as a radio button.
		tag.setExcludes("2");
		return tag;
	}

	@Test
	public void codeSelectWritesTheOptions() throws Exception {
		CodeSelectTag tag = select();
		// With firstOption "2", the list starts with an empty-valued prompt option, and the
		// model's value 1 is the one marked selected.
		tag.setFirstOption("2");
		tag.setJsHandler("reload()");
		tag.doEndTag();
		String html = written();
		assertTrue(html, html.matches("<select +onchange=\"javascript:reload\\(\\)\" +name='state' id='state'>"
				+ "<option value=''>请选择</option><option value='0' >draft</option><option value='1' selected>open</option></select>"));
	}

	@Test
	public void codeSelectWritesRadios() throws Exception {
		CodeSelectTag tag = select();
		tag.setRadio("1");
		tag.doEndTag();
		String html = written();
		// The radio for value 1 gets the id state_2 and is checked to match the model. Its label
		// points back at that id.
		assertTrue(html.contains("id='state_2' value='1' checked/><label for=\"state_2\" class='hand'>open</label>"));
		assertFalse(html.contains("closed"));
	}
}
