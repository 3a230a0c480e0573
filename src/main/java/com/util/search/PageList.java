package com.util.search;

import java.io.Serializable;
import java.util.List;

/**
 * 分页结果: one page of a query, as GenericDao.findPage returns it.
 */
public class PageList implements Serializable {
	private static final long serialVersionUID = 1L;
	private List list;

	public List getList() {
		return list;
	}
}
