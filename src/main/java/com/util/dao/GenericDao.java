/*
 * Declares generic persistence operations. These cover saving, updating, merging and deleting
 * entities, loading one by id, and querying lists, pages and counts. Search criteria are passed as
 * SearchModel lists along with an order clause.
 */
package com.util.dao;

import com.util.search.PageList;
import com.util.search.SearchModel;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import org.hibernate.type.NullableType;

/**
 *
 * <p>统一管理数据库操作的DAO接口</p>
 */
public interface GenericDao {

	Object save(String className, Object entity);
	/**
	 * 分页查询
	 */
	PageList findPage(String STR, String STR2, int range, int page);
	/**
	 * Paged variant that also takes criteria values and an order clause.
	 */
	PageList findPageWithOrder(String STR, String STR2, List<SearchModel> values, String orderClause, int range, int page);
	Object load(String className, Class clazz, Serializable id);
	List findList(String STR, int max);
	List findListWithOrder(String STR, String STR2,List<SearchModel> values, String orderClause, int max);
	List findListOrdered(String STR, List<SearchModel> values, String orderClause, int last);
    List findByFields(String STR, List<String> StringList, Map<String,NullableType> hashMap) ;
	void delete(String className);
	void deleteAll(List list);
	Object update(String className, Object entity);
	List findAll(String STR);
	/**
	 * Returns the number of matches for the given criteria values as a long.
	 */
	long count(String className, String STR2, List<SearchModel> values);
	long countAll(String STR);
	
    public Object merge(String className, Object entity);

    public Object saveOrUpdate(String className, Object entity);
    
}
