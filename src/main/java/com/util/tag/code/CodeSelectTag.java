/*
 * Renders a coded field either as a group of radio buttons or as a select box, built from the id
 * and name arrays for codeType. At the end tag it reads the current value from the named bean
 * property, skips the ids listed in excludes, and marks the matching entry checked or selected.
 * disabled, boxHeight, openDirection and firstOption affect only the select form. jsHandler
 * becomes onclick on each radio button or onchange on the select.
 */
package com.util.tag.code;

import com.wkmk.util.common.Constants;

import java.io.IOException;

import javax.servlet.jsp.JspException;
import javax.servlet.jsp.tagext.TagSupport;

import org.apache.struts.util.RequestUtils;

/**
 * <p>Title:Selected标签</p>
 * <p>Description:Selected标签</p>
 */
public class CodeSelectTag extends TagSupport{

	private static final long serialVersionUID = 1L;

	   /** 作用域 */
	    private String scope=null;

		//标签属性（名称）
		private String elementName="";

		//标签属性（编码类型名）
		private String codeType="";

		//是否生成Radio
		private String radio="";

		//第一个选项的类型
		private String firstOption="";


		//标签属性（选中的值）
		private String value="";

		//bean name
		private String name="model";

	    public String getProperty() {
	        return property;
	    }

	    public void setProperty(String property) {
	        this.property = property;
	    }


		//标签属性（属性名）
		private String property=null;

		//是否可编辑
		private String disabled  = "false";

		//js事件处理
		private String jsHandler = "";

		//排除的编码
		private String excludes = "";

		/**
		 * The default of 130 is the only value that is ever written, and only when the code list
		 * has five or more entries.
		 */
		private String boxHeight = "130";


		/**
		 * Written as an openDirection attribute on the select whenever it is not empty.
		 */
		private String openDirection = "";

		public String getScope() {
			return scope;
		}

		public void setScope(String scope) {
			this.scope = scope;
		}


		public String getJsHandler() {
			return jsHandler;
		}

		public void setJsHandler(String jsHandler) {
			this.jsHandler = jsHandler;
		}


		public String getFirstOption() {
			return firstOption;
		}

		public void setFirstOption(String firstOption) {
			this.firstOption = firstOption;
		}


		public String getDisabled() {
			return disabled;
		}

		public void setDisabled(String disabled) {
			this.disabled = disabled;
		}


		/**
		 * 设置ElementName
		 * @param elementName
		 */
		public void setElementName(String elementName){
			this.elementName=elementName;
		}

		/**
		 * 获取ElementName
		 * @return elementName
		 */
		public String getElementName(){
			return this.elementName;
		}

		/**
		 * 设置是否生成Radio
		 * @param radio
		 */
		public void setRadio(String radio){
			this.radio=radio;
		}

		/**
		 * 获取是否生成Radio
		 * @return radio
		 */
		public String getRadio(){
			return this.radio;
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
		 * 设置Excludes
		 * @param excludes
		 */
		public void setExcludes(String excludes){
			this.excludes=excludes;
		}

		/**
		 * 获取Excludes属性
		 * @return excludes
		 */
		public String getExcludes(){
			return this.excludes;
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
		 * 判断编码值是否被排除
		 * @param code 编码值
		 * @param excludeList 排除的编码数组
		 * @return 是否被排除
		 */
		private boolean isExcluded(String code, String[] excludeList) {
			// A null or empty exclude list excludes nothing; otherwise the code must exactly equal
			// one of the entries.
			boolean result = false;
			if ((excludeList == null) || (excludeList.length == 0))
				return result;
			for (int i = 0; i < excludeList.length; i++) {
				if (excludeList[i].equals(code)) {
					return true;
				}
			}
			return result;
		}

			public int doEndTag() throws JspException {
    		  //获取选中的值
    		  Object bean=RequestUtils.lookup(pageContext, name, property, scope);
   		      // The looked-up bean property replaces any value given through the value attribute.
   		      value=String.valueOf(com.util.text.TextUtil.objToString(bean));
    			// With excludes left as "", split gives one empty entry, so only an empty id could
    			// be excluded. Entries are not trimmed, so "1, 2" excludes "1" and " 2".
    			try {
    				//排除编码类型数组
    				String[] excludeList=excludes.split(",");
    				//界面值数组
    				String[] codeTypeids=Constants.getCodeTypeid(codeType);
    				//编码名称数组
    				String[] codeTypenames=Constants.getCodeTypename(codeType);

    				//HTML字符串
    				StringBuffer html=new StringBuffer();

    				//radio为1时，生成radio
    				if("1".equals(this.radio)){
    					//循环生成Radio
    					for(int t=0;t<codeTypeids.length;t++){
    						//根据参数排除不需要显示的类型
    						if(isExcluded(codeTypeids[t],excludeList))continue;
    						// The separator and the _N id suffix use position t in the full id
    						// list, not the count of rendered radios. If the first id is excluded,
    						// the first rendered radio still gets a leading separator and the
    						// suffix _2.
    						if(t>0)html.append("&nbsp;&nbsp;");
    						html.append("<input type=\"radio\" style=\"margin-right:2px;\"");
    						html.append(" name='").append(this.elementName);
    						html.append("' id='").append(this.elementName).append("_").append(t+1);
    						html.append("' value='").append(codeTypeids[t]).append("' ");
    						if(codeTypeids[t].equals(value))html.append("checked");
    						if(!"".equals(jsHandler))html.append(" onclick=\"javascript:").append(jsHandler).append("\" ");
    						html.append("/>");
    						// The label's for attribute repeats the radio id, so clicking the name
    						// selects that radio.
    						html.append("<label for=\"").append(this.elementName).append("_").append(t+1).append("\" class='hand'>");
    						html.append(codeTypenames[t]);
    						html.append("</label>");
    					}
    				}else{
    					html.append("<select ");
    					//是否可编辑
    					if("true".equals(disabled)){
    						// Only the exact string "true" disables the select.
    						html.append(" disabled=\"disabled\" ");
    					}
    					//添加JavaScript处理
    					if(!"".equals(jsHandler)){
    						html.append(" onchange=\"javascript:").append(jsHandler).append("\" ");
    					}

    					html.append(" name='").append(this.elementName);
    					html.append("' id='").append(this.elementName).append("'");
    					// boxHeight is written only when it is "130" and there are at least five
    					// ids, counted before exclusions; any other non-empty value adds nothing.
    					if(!"".equals(boxHeight)){
	    					//长度较长时设置下拉框高度
	    					if("130".equals(boxHeight))
	    						if(codeTypeids.length >= 5) html.append(" boxHeight=\"").append(boxHeight).append("\" ");
    					}
    					if(!"".equals(openDirection)){
    						html.append(" openDirection=\"").append(openDirection).append("\" ");
    					}
    					html.append(">");
    					// firstOption 1, 2 or 3 adds a placeholder option with an empty value,
    					// reading "all", "please select", or "please select" with an ellipsis; any
    					// other value adds no placeholder.
    					if("1".equals(firstOption)){
    						html.append("<option value=''>全部</option>");
    					}else if("2".equals(firstOption)){
    						html.append("<option value=''>请选择</option>");
    					}else if("3".equals(firstOption)){
    						html.append("<option value=''>请选择…</option>");
    					}
    					for(int t=0;t<codeTypeids.length;t++){
    						//根据参数排除不需要显示的类型
    						if(isExcluded(codeTypeids[t],excludeList))continue;
    						// Only an id exactly equal to the value string is marked selected;
    						// when none matches, the browser shows the first option.
    						html.append("<option value='").append(codeTypeids[t]).append("' ");
    						if(codeTypeids[t].equals(value))html.append("selected");
    						html.append(">").append(codeTypenames[t]).append("</option>");
    					}
    					html.append("</select>");
    				}

    				//写数据到页面
    				pageContext.getOut().write(html.toString());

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
    			// Attributes are reset to null, not to their defaults; excludes, jsHandler,
    			// firstOption, boxHeight and openDirection keep their current values.
    			elementName=null;
    			radio=null;
    			codeType=null;
    			value=null;
    			name = null;
                property = null;
                scope = null;
                disabled = null;
    		}

			public String getBoxHeight() {
				return boxHeight;
			}

			public void setBoxHeight(String boxHeight) {
				this.boxHeight = boxHeight;
			}

			public String getOpenDirection() {
				return openDirection;
			}

			public void setOpenDirection(String openDirection) {
				this.openDirection = openDirection;
			}

}
