/*
 * Exercises the paging JSP tags against a MockPageContext field. JUnit makes a new PagingTest for
 * each test, so attributes and output never leak between tests. Each test sets a tag up through
 * its setters and calls the lifecycle methods in the order a container would: setPageContext
 * first, then doStartTag, doAfterBody and doEndTag. It then reads the tag's output through
 * written(). BlankObject values stand for the padding rows that the tags insert or recognise.
 */
package com.util.paging;

import static org.junit.Assert.*;

import java.io.StringWriter;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.Tag;

import org.junit.Test;
import org.springframework.mock.web.MockBodyContent;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

import com.google.gson.Gson;
import com.util.bo.BlankObject;
import com.util.search.PageList;

public class PagingTest {

	MockPageContext page = new MockPageContext();

	/**
	 * Flushing the JspWriter moves buffered text into the mock response. Output accumulates, so
	 * each call returns everything written so far in the test.
	 */
	String written() throws Exception {
		page.getOut().flush();
		return ((MockHttpServletResponse) page.getResponse()).getContentAsString();
	}

	/**
	 * Builds the BlankObject that plays a padding row in the blank-check test.
	 */
	static BlankObject blank() {
		BlankObject blank = new BlankObject();
		blank.setTitle("blankuser");
		return blank;
	}

	// BlankCheckTag and NotBlankCheckTag
	@Test
	public void blankChecksShowTheBodyForPaddingOrForRealRows() throws Exception {
		BlankCheckTag blank = new BlankCheckTag();
		NotBlankCheckTag notBlank = new NotBlankCheckTag();
		// The array is typed BlankCheckTag[], so NotBlankCheckTag must extend BlankCheckTag, and
		// one loop sets up both tags.
		for (BlankCheckTag tag : new BlankCheckTag[] { blank, notBlank }) {
			tag.setPageContext(page);
			tag.setName("row");
		}
		// With a BlankObject under "row", only the blank tag shows its body; with an ordinary
		// value the two results swap.
		page.setAttribute("row", blank());
		assertEquals(Tag.EVAL_BODY_INCLUDE, blank.doStartTag());
		assertEquals(Tag.SKIP_BODY, notBlank.doStartTag());
		page.setAttribute("row", "lesson");
		assertEquals(Tag.SKIP_BODY, blank.doStartTag());
		assertEquals(Tag.EVAL_BODY_INCLUDE, notBlank.doStartTag());
		// With no name set, doStartTag must fail with a JspException.
		blank.setName(null);
		try {
			blank.doStartTag();
			fail();
		} catch (JspException expected) {
		}
	}

	// EmptyRowsTag
	@Test
	public void emptyRowsFillUpToMinRows() throws Exception {
		EmptyRowsTag tag = new EmptyRowsTag();
		tag.setPageContext(page);
		tag.setMinRows(4);
		tag.setEmptyText("<tr/>");
		// With no source type, the request attribute is read as a plain list. It has 2 rows
		// against minRows 4, so 2 empty rows are written.
		page.getRequest().setAttribute("pagelist", Arrays.asList("a", "b"));
		tag.doEndTag();
		assertEquals("<tr/><tr/>", written());
		tag.setSourceType("pagelist");
		// With sourceType "pagelist", the same attribute is a PageList that Gson builds from JSON.
		// Its 3 rows leave 1 empty row, and written() returns the earlier two rows plus this one.
		page.getRequest().setAttribute("pagelist", new Gson().fromJson("{list:[1,2,3]}", PageList.class));
		tag.doEndTag();
		assertEquals("<tr/><tr/><tr/>", written());
	}

	// IterateTag
	String iterate(int length, int limit) throws Exception {
		IterateTag tag = new IterateTag();
		tag.setPageContext(page);
		tag.setCollection(new String[] { "a", "b" });
		tag.setItemName("row");
		tag.setIndexName("i");
		tag.setLength(length);
		tag.setLimit(limit);
		// Loops the way a container does, calling doAfterBody until it returns SKIP_BODY. Each
		// pass records the row and index that the tag exposed, then gives that text to the tag as
		// its body content.
		for (int rc = tag.doStartTag(); rc != Tag.SKIP_BODY; rc = tag.doAfterBody()) {
			Object row = page.getAttribute("row");
			// Padding rows print as "-", so padding shows up in the joined result.
			String pass = (row instanceof BlankObject ? "-" : row) + "" + page.getAttribute("i") + ";";
			tag.setBodyContent(new MockBodyContent(pass, new StringWriter()));
		}
		tag.doEndTag();
		return written();
	}

	@Test
	public void iteratePadsWithBlankRowsUpToLength() throws Exception {
		// Two items with length 4 give a at index 1, b at 2, and padding at 3 and 4, so the index
		// starts at 1.
		assertEquals("a1;b2;-3;-4;", iterate(4, 0));
	}

	@Test
	public void iterateStopsAtTheLimit() throws Exception {
		// Limit 1 stops after the first item, even though the length asks for 4.
		assertEquals("a1;", iterate(4, 1));
	}

	// RecordButtonsTag
	String buttons(String operations) throws Exception {
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("id", 7);
		model.put("flago", "D");
		// The tag finds the record through the page attribute "model". Property "id" gives 7 as
		// the value passed with the record key "lessonid".
		page.setAttribute("model", model);
		RecordButtonsTag tag = new RecordButtonsTag();
		tag.setPageContext(page);
		tag.setProperty("id");
		tag.setRecordKey("lessonid");
		tag.setOperations(operations);
		tag.doEndTag();
		return written();
	}

	@Test
	public void recordButtonsCallTheRecordScripts() throws Exception {
		String html = buttons("VE");
		assertTrue(html.contains("onclick=\"javascript:editThisRecord('lessonid','7')\""));
		// V comes before E in the operations string, yet the preview call comes after the edit
		// image, so the buttons follow the tag's own order, not the string's.
		assertTrue(html.indexOf("previewThisRecord('lessonid','7')") > html.indexOf("edit.gif"));
		assertFalse(html.contains("delThisRecord"));
	}

	@Test
	public void recordButtonsFromTheFlagoProperty() throws Exception {
		// "P" takes the letters from the model's flago value, here "D", and that yields only the
		// delete button.
		String html = buttons("P");
		assertTrue(html.contains("delThisRecord('lessonid','7')"));
		assertFalse(html.contains("editThisRecord"));
	}
}
