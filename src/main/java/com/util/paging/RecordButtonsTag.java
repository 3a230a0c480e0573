/*
 * Renders up to three image buttons for one record row: edit, delete and view. At the end tag it
 * reads the record id from the named bean property, chooses the buttons from operations, and
 * writes each one as an img. The onclick of each img calls a page-level JavaScript function with
 * recordKey and that id. Both arguments pass through toJsAttribute, so they can sit inside a
 * single-quoted JavaScript string that is itself inside a double-quoted HTML attribute.
 */
package com.util.paging;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.PageContext;
import javax.servlet.jsp.tagext.Tag;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;
import org.apache.struts.util.ResponseUtils;

public class RecordButtonsTag extends TagSupport{

	private static final long serialVersionUID = 1L;

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	   /** 作用域 */
    private String scope=null;

    /**
     * This default bean name is used in doEndTag when the page sets no name attribute.
     */
    private String name="model";

	/**
	 * 设置name
	 * @param name
	 */
	public void setName(String name){
		this.name=name;
	}

	/**
	 * 获取name
	 * @return name
	 */
	public String getName(){
		return this.name;
	}


	/**指定的操作*/
	private String operations = "";

	/**
	 * 设置operations
	 * @param operations
	 */
	public void setOperations(String operations){
		this.operations=operations;
	}

	/**
	 * 获取operations
	 * @return operations
	 */
	public String getOperations(){
		return this.operations;
	}


	/**
	 * 从对象中获取弟二主键
	 */
	private String secondaryName = null;

	/**
	 * 获取从对象中获取从键值
	 * @return   secondaryName   从键值
	 */
	public String getSecondaryName() {
        return secondaryName;
    }

	/**
	 * 设置从对象中获取从键值
	 * @param secondaryName   从键值
	 */
	public void setSecondaryName(String secondaryName) {
        this.secondaryName = secondaryName;
    }

    /**
     * Property属性值
     */
	private String property = null;

	  /**
     * 设置Property属性值
     * @param property Property属性值
     */
    public void setProperty(String property) {
        this.property = property;
    }

    /**
     * 获取Property属性值
     * @return Property属性值
     */
    public String getProperty() {
        return this.property;
    }

	/**
	 * 设置recordValue
	 * @param recordValue
	 */
	public void setRecordValue(String recordValue){
		this.recordValue=recordValue;
	}

	/**
	 * 获取recordValue
	 * @return recordValue
	 */
	public String getRecordValue(){
		return this.recordValue;
	}
	/**
	 * 设置recordKey
	 * @param recordKey
	 */
	public void setRecordKey(String recordKey){
		this.recordKey=recordKey;
	}

	/**
	 * 获取recordKey
	 * @return recordKey
	 */
	public String getRecordKey(){
		return this.recordKey;
	}

	/**
	 * 记录主键
	 */
	private String recordKey;


	/**
	 * 记录ID值
	 */
	private String recordValue="";




	/**
	 * Holds the parent tag for setParent and getParent, in place of the inherited field.
	 */
	private Tag parent;

	/**
	 * 转换为可放入HTML属性中JavaScript单引号字符串的文本
	 */
	private static String toJsAttribute(String s) {
		// Null is returned unchanged, and appending it to the HTML buffer writes the text "null".
		if (s == null) {
			return null;
		}
		// The order matters: backslashes, quotes and line breaks are first escaped for JavaScript,
		// then ResponseUtils.filter HTML-escapes the result. The browser decodes the entities in
		// the attribute back into the escaped JavaScript form, so "O'Neil" reaches the script as
		// 'O\'Neil'.
		StringBuffer sb = new StringBuffer(s.length() + 16);
		for (int i = 0; i < s.length(); i++) {
			char c = s.charAt(i);
			switch (c) {
				case '\\': sb.append("\\\\"); break;
				case '\'': sb.append("\\'"); break;
				case '"': sb.append("\\\""); break;
				case '\n': sb.append("\\n"); break;
				case '\r': sb.append("\\r"); break;
				default:
					if (c < 0x20 || c == '\u2028' || c == '\u2029') {
						String hex = Integer.toHexString(c);
						sb.append("\\u");
						for (int j = hex.length(); j < 4; j++) {
							sb.append('0');
						}
						sb.append(hex);
					} else {
						sb.append(c);
					}
			}
		}
		return ResponseUtils.filter(sb.toString());
	}

	public int doStartTag() throws JspException {
		return (EVAL_PAGE);
	}

	public int doEndTag() throws JspException {
        Object bean=RequestUtils.lookup(pageContext, name, property, scope);
        // recordValue is recomputed from the bean on every call, so a value given through
        // setRecordValue is overwritten here.
        recordValue=String.valueOf(com.util.text.TextUtil.objToString(bean));

		StringBuffer html = new StringBuffer();
		String operation = "";
		// Empty operations shows all three buttons, and "P" takes the button letters from the
		// bean's flago property. Any other value keeps only the letters E, D and V that it
		// contains, in that fixed order, so "VE" yields "EV".
		if("".equals(operations)){
			operation = "EDV";
		}else if("P".equals(operations)){
			Object bean2=RequestUtils.lookup(pageContext, name, "flago", scope);
			operation = String.valueOf(com.util.text.TextUtil.objToString(bean2));
		}else{
			if(operations.indexOf("E") >= 0){
				operation += "E";
			}
			if(operations.indexOf("D") >= 0){
				operation += "D";
			}
			if(operations.indexOf("V") >= 0){
				operation += "V";
			}
		}
		// Buttons always come out in edit, delete, view order, whatever order the letters have in
		// operation.
		if(operation.indexOf("E")>=0 ){
			html.append("<img alt=\"修改\" style=\"cursor:hand\" onclick=\"javascript:editThisRecord('").append(toJsAttribute(recordKey));
			html.append("','").append(toJsAttribute(recordValue)).append("')\" border=\"0\"  src=\"/public/images/main/edit.gif\"/>&nbsp;");
		}
		if(operation.indexOf("D")>=0){
			html.append("<img alt=\"删除\" style=\"cursor:hand\" onclick=\"javascript:delThisRecord('").append(toJsAttribute(recordKey));
			html.append("','").append(toJsAttribute(recordValue)).append("')\" border=\"0\"  src=\"/public/images/main/del.gif\"/>&nbsp;");
		}
		if(operation.indexOf("V")>=0){
			html.append("<img alt=\"查看\" style=\"cursor:hand\" onclick=\"javascript:previewThisRecord('").append(toJsAttribute(recordKey));
			html.append("','").append(toJsAttribute(recordValue)).append("')\" border=\"0\"  src=\"/public/images/main/preview.gif\"/>&nbsp;");
		}
        try {
			//写数据到页面
			pageContext.getOut().write(html.toString());

		} catch (IOException e) {
			//发现异常抛出到JSP
			throw new JspException("IO Error: " + e.getMessage());
		}
        return (EVAL_PAGE);
	}

	public void release () {
		name = null;
		recordKey=null;
		scope = null;
		recordValue=null;
		secondaryName = null;
    }

	/**
	 * Sets the page context for this tag instance.
	 *
	 * @param context the page context for this tag instance
	 */
	public void setPageContext(PageContext context) {
		this.pageContext = context;
	}

	/**
	 * Sets the parent tag within this tag instance.
	 *
	 * @param tag the parent tag of this instance
	 */
	public void setParent(Tag tag) {
		this.parent = tag;
	}

	/**
	 * Returns the parent tag within this tag instance.
	 *
	 * @return the parent of this tag
	 */
	public Tag getParent() {
		return (parent);
	}
}
