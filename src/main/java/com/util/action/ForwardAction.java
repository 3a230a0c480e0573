/*
 * Sends the request to the Struts forward named by the "method" request parameter, or to "index"
 * when that parameter converts to an empty string.
 */
package com.util.action;

import com.util.text.TextUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.struts.action.ActionForm;
import org.apache.struts.action.ActionForward;
import org.apache.struts.action.ActionMapping;

/**
 * 通用转向
 */
public class ForwardAction extends BaseAction {
    public ForwardAction() {
    }

    /**
     * 按method参数转向，参数为空时转向index
     */
    public ActionForward forward(ActionMapping mapping, ActionForm form, HttpServletRequest request, HttpServletResponse response) {
        final String methodname = TextUtil.objToString((Object) request.getParameter("method"));
        if (!"".equals(methodname)) {
            // For method=list this returns the forward named "list".
            return mapping.findForward(methodname);
        } else {
            return mapping.findForward("index");
        }
    }
}
