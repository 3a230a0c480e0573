/*
 * Reverses BlankCheckTag, so the body runs when the bean is not blank.
 */
package com.util.paging;

import javax.servlet.jsp.JspException;

public class NotBlankCheckTag extends BlankCheckTag{
	@Override
	protected boolean condition() throws JspException {
        return checkBlank(false);
    }
}
