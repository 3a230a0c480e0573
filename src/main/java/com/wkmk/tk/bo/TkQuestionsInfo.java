package com.wkmk.tk.bo;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 题库试题: the parts of one question (题号, 题干, 选A项 to 选E项, 答案, 解析, 地区, 年份, 分值, 难度), each
 * a text or the url of its part file, in document order.
 */
public class TkQuestionsInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	private Map<String, String> items = new LinkedHashMap<String, String>();

	public void setItem(String name, String value) {
		items.put(name, value);
	}
}
