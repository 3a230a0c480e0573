/*
 * Pads a list display out to a minimum row count. At the end tag it reads a List from request or
 * session scope, either directly or from inside a PageList, and writes emptyText once for each row
 * the list falls short of minRows. Nothing is written when the list or PageList is absent.
 */
package com.util.paging;

import com.util.search.PageList;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;

/**
 * @function 扩大至指定行
 */
public class EmptyRowsTag implements Tag {
	private PageContext pageContext;
	private Tag parent;
	private String attributeName="pagelist";
	private int minRows=0;
	private String emptyText="暂无数据!";
	private String sourceType="list";
	private String scope="request";

	  
	public void setAttributeName(String attributeName) {
		this.attributeName = attributeName;
	}
	public String getAttributeName() {
		return this.attributeName;
	}
	public void setMinRows(int minRows) {
		this.minRows = minRows;
	}
	public int getMinRows() {
		return this.minRows;
	}

	public String getEmptyText() {
		return emptyText;
	}

	public void setEmptyText(String emptyText) {
		this.emptyText = emptyText;
	}

	public String getSourceType() {
		return sourceType;
	}

	public void setSourceType(String sourceType) {
		this.sourceType = sourceType;
	}
	public String getScope() {
		return scope;
	}
	public void setScope(String scope) {
		this.scope = scope;
	}

	public int doStartTag() throws JspException {
		return Tag.EVAL_PAGE;
	}

	/**
	 * For sourceType "list" the attribute itself is the List, and for "pagelist" it is a PageList
	 * whose inner list is used; any other sourceType keeps the empty ArrayList, so emptyText is
	 * written minRows times.
	 */
	public int doEndTag() throws JspException {
		HttpServletRequest hsr=(HttpServletRequest)pageContext.getRequest();
		List list=new ArrayList();
		if("list".equals(sourceType)){
			if("session".equals(scope)){
				list=(List)hsr.getSession().getAttribute(this.attributeName);
			}else{
				list=(List)hsr.getAttribute(this.attributeName);
			}
		}else if("pagelist".equals(sourceType)){
			// The request attribute is read first and is replaced by the session attribute when
			// scope is "session", so the session value is used even if it is null.
			PageList pagelist = (PageList)hsr.getAttribute(this.attributeName);
			if("session".equals(scope)){
				pagelist = (PageList)hsr.getSession().getAttribute(this.attributeName);
			}
			//分页对象不存在时不输出空行
			list = pagelist != null ? pagelist.getList() : null;
		}

		StringBuffer buf=new StringBuffer();
		if(list!=null){
			int count=list.size();
			// Example: with 3 rows and minRows 5, count runs 3 and 4, writing emptyText twice; a
			// list already at or above minRows writes nothing.
			for(;count<this.minRows;count++){
				buf.append(this.emptyText);
			}
		}
		try {
			//写数据到页面
			pageContext.getOut().write(buf.toString());

		} catch (IOException e) {
			//发现异常抛出到JSP
			throw new JspException("IO Error: " + e.getMessage());
		}


		return Tag.EVAL_PAGE;
	}

	public void release() {
		this.attributeName = null;
	}

	public void setPageContext(PageContext context) {
		this.pageContext = context;
	}

	public void setParent(Tag tag) {
		this.parent = tag;
	}

	public Tag getParent() {
		return this.parent;
	}
}
