/*
 * Prints the display name for a coded value. It reads the value from the named bean property,
 * finds its position in the id array for codeType, and writes the name at the same position in the
 * name array. The name is wrapped in a colored font tag when the value equals highlightValue. When
 * no id matches, an empty string is written.
 */
package com.util.tag.code;

import com.wkmk.util.common.Constants;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;

public class CodeNameTag extends TagSupport{
	private static final long serialVersionUID = 1L;

    private String scope=null;

	//标签属性（编码类型名）
	private String codeType="";
	//标签属性（选中的值）
	private String value="";
	//bean name
	private String name="model";
	//标签属性（属性名）
	private String property=null;

	/**
	 * This is the font color for the highlight tag; it is applied only when highlightValue matches
	 * the value.
	 */
	private String color="red";

	private String highlightValue="";


	public String getProperty() {
		return property;
	}

	public void setProperty(String property) {
		this.property = property;
	}

	public String getScope() {
		return scope;
	}

	public void setScope(String scope) {
		this.scope = scope;
	}

	/**
	 * 设置highlightValue
	 * @param highlightValue
	 */
	public void setHighlightValue(String highlightValue){
		this.highlightValue=highlightValue;
	}

	/**
	 * 获取highlightValue
	 * @return highlightValue
	 */
	public String getHighlightValue(){
		return this.highlightValue;
	}

	/**
	 * 设置Color
	 * @param color
	 */
	public void setColor(String color){
		this.color=color;
	}

	/**
	 * 获取Color
	 * @return color
	 */
	public String getColor(){
		return this.color;
	}



	/**
	 * 设置CodeType
	 * @param codeType
	 */
	public void setCodeType(String codeType){
		this.codeType=codeType;
	}

	/**
	 * 获取CodeType
	 * @return codeType
	 */
	public String getCodeType(){
		return this.codeType;
	}



	/**
	 * 设置Value
	 * @param value
	 */
	public void setValue(String value){
		this.value=value;
	}

	/**
	 * 获取Value属性
	 * @return value
	 */
	public String getValue(){
		return this.value;
	}




	/**
	 * 设置bean name
	 * @param name
	 */
	public void setName(String name){
		this.name=name;
	}

	/**
	 * 获取bean name属性
	 * @return name
	 */
	public String getName(){
		return this.name;
	}


	/**
	 * The value attribute is replaced by the looked-up bean property on each call, so the value
	 * setter does not change the output.
	 */
	public int doEndTag() throws JspException {
		//获取编码值
		value=String.valueOf(com.util.text.TextUtil.objToString(RequestUtils.lookup(pageContext, name, property, scope)));
			//变量。对应的中文字符
			String codeName="";
			// The names array is read at the matching id's position, so it must be at least as
			// long as the ids array for codeType.
			try {
				//界面值数组
				String[] codeTypeids=Constants.getCodeTypeid(codeType);


				//编码名称数组
				String[] codeTypenames=Constants.getCodeTypename(codeType);

				//循环查找名称
				for(int t=0;t<codeTypeids.length;t++){
					//与Value的值相同
					if(value.equals(codeTypeids[t])){
						//找打中文名称
						codeName=codeTypenames[t];
						// Example: with highlightValue "1" and color "red", a value "1" named Yes
						// renders <font color='red'>Yes</font>; the break keeps the first match if
						// an id repeats.
						if(highlightValue.equals(value)){
							codeName="<font color='"+color+"'>"+codeName+"</font>";
						}
						break;
					}
				}

				//写数据到页面
				pageContext.getOut().write(codeName);

			} catch (IOException e) {
				//发现异常抛出到JSP
				throw new JspException("IO Error: " + e.getMessage());
			}

			return EVAL_PAGE;
		}

		/**
		 * 释放标签所引用的资源
		 */
		public void release () {
			codeType=null;
			value=null;
			name = null;
            property = null;
            scope = null;
		}
	}
