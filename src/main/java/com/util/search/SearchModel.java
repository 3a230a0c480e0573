package com.util.search;

import java.io.Serializable;

/**
 * 查询条件: one condition of a GenericDao query.
 */
public class SearchModel implements Serializable {
	private static final long serialVersionUID = 1L;
}
