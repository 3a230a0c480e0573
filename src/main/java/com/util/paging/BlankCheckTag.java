/*
 * Serves as a Struts conditional tag that looks up the bean named by name in scope and compares it
 * with a new BlankObject titled "blankuser"; condition() asks for a match, and subclasses pass a
 * different desired flag to checkBlank to reverse the test.
 */
package com.util.paging;

import com.util.bo.BlankObject;

import javax.servlet.jsp.JspException;

import org.apache.struts.taglib.logic.ConditionalTagBase;
import org.apache.struts.util.RequestUtils;

public class BlankCheckTag extends ConditionalTagBase{
	private static final long serialVersionUID = 1L;

    protected boolean condition() throws JspException {
        return checkBlank(true);
    }

    /**
	 * 是否空对象
	 * @param desired 期望的判断结果
	 * @return 查找到的对象是否与期望一致
	 * @throws JspException 未指定name属性时
	 */
    protected boolean checkBlank(boolean desired) throws JspException {
        boolean result = true;
        Object value = null;

        // Look up the requested bean
        if (this.name == null) {
            JspException e =
                new JspException(messages.getMessage("empty.noNameAttribute"));
            RequestUtils.saveException(pageContext, e);
            throw e;
        }


        Object obj = new BlankObject();
        ((BlankObject)obj).setTitle("blankuser");

        value = RequestUtils.lookup(pageContext, this.name, this.scope);
		// The result is true when the equals outcome agrees with desired: with desired true only a
		// bean equal to the placeholder passes, and with false any other bean passes.
		if (obj.equals(value) != desired) {
			result = false;
		}

        return (result);



    }

}
