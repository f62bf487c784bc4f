/*
 * Runs MyBatis statements whose id is read from the sqlid key of the same JSON map that is passed
 * as their parameters. Paging goes through the list query; insert and delete go through update.
 */
package com.syravan.base.mapper;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.github.pagehelper.PageHelper;

import java.util.List;

import org.mybatis.spring.SqlSessionTemplate;
import org.springframework.beans.factory.annotation.Autowired;

/** 执行 sqlid 所指的语句 */
public class BaseMapper {

	@Autowired
	private SqlSessionTemplate sqlSession;

	/** 分页查询 */
	public <T> Page<T> selectList(JSONObject map) {
		// PageHelper reads pageNum and pageSize from the map and pages the next query on this
		// thread, which is why that query's result can be cast to Page.
		PageHelper.startPage(map);
		return (Page<T>) selectLists(map);
	}
	/** 查询 */
	public <T> List<T> selectLists(JSONObject map) {
		return sqlSession.selectList(map.getString("sqlid"), map);
	}
	/** 新增 */
	public int insert(JSONObject map) {
		// SqlSession update runs any write statement and returns the affected row count.
		return update(map);
	}
	/** 更新 */
	public int update(JSONObject map) {
		return sqlSession.update(map.getString("sqlid"), map);
	}
	/** 删除 */
	public int delete(JSONObject map) {
		return update(map);
	}
}
