/*
 * Handles permission records by building a JSONObject whose "sqlid" entry is PermissionMapper's
 * class name plus a statement name, then passing it to the inherited BaseMapper select, insert,
 * update or delete method. Uploaded files are read through ImportExeclUtil into Permission
 * objects, stamped with times and stored through insertMenu. saveMenu stores new records through
 * that same insertMenu call. getAllPermission returns the tree nodes together with a role's ids
 * from getPerByRoleId.
 */
package com.syravan.base.service;

import com.alibaba.fastjson.JSONObject;
import com.github.pagehelper.Page;
import com.syravan.base.imp.ImportExeclUtil;
import com.syravan.base.mapper.BaseMapper;
import com.syravan.base.mapper.PermissionMapper;
import com.syravan.base.model.Permission;
import com.syravan.base.model.Ztree;
import com.syravan.utils.QueryUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.springframework.stereotype.Service;
import org.springframework.web.multipart.MultipartFile;

@Service
public class PermisService extends BaseMapper {

	/**
	 * 导入权限
	 */
	public int importMenuFile(MultipartFile file) {
		String name = file.getOriginalFilename();
		List<Permission> menuList = ImportExeclUtil.exportInfo(
				file, name, new Permission());
		for (Permission model : menuList) {
			// Each call creates its own Date, so create and update times may differ by a
			// millisecond.
			model.setCreateTime(new Date());
			model.setUpdateTime(new Date());
		}
		return insertMenu(menuList);
	}
	/**
	 * 获取权限列表
	 */
	public Page<Permission> getListMenus(JSONObject map) {
		map.put("sqlid", PermissionMapper.class.getName()+".getAllMenu");
		return selectList(map);
	}
	/**
	 * 删除权限
	 * @param model ids 为逗号分隔的权限id
	 */
	
	public int deleteMenu(QueryUtil model) {
		JSONObject map = new JSONObject();
		// Splitting "3,5" gives ["3","5"]; an empty ids string gives one empty element, and a null
		// ids throws before any query runs.
		List<String> list = Arrays.asList(model.getIds().split(","));
		map.put("list", list);
		map.put("sqlid", PermissionMapper.class.getName()+".deleteMenu");
		return delete(map);
	}
	/**
	 * 获取权限树
	 * @param model index 为1时查询全部菜单，否则按 keyWord 中的角色id查询
	 */
	
	public Map<String,Object> getAllPermission(JSONObject map,QueryUtil model) {
		Map<String,Object> maps = new HashMap<String,Object>();
		List<String> pers = new ArrayList<String>();
		// Index 1 filters by type "1" and leaves pers empty; any other index filters by role id
		// and also fetches that role's entries.
		if (model.getIndex()==1) {
			map.put("type", "1");
		}else{
			String roleId = model.getKeyWord();
			map.put("roleId", roleId);
			pers = getPerByRoleId(roleId);
		}
		map.put("sqlid", PermissionMapper.class.getName()+".getMenuZtree");
		List<Ztree> menus =selectLists(map);
		maps.put("pers", pers);
		maps.put("menus", menus);
		return maps;
	}

	
	/**
	 * 保存
	 * @param model 
	 * @param type 为1时新增，否则更新
	 */
	public int saveMenu(Permission model, int type) {
		JSONObject map = new JSONObject();
		model.setUpdateTime(new Date());
		model.setCreateTime(new Date());
		List<Permission> menuList  = new ArrayList<Permission>();
		// A blank or null parent id becomes "-1" before either insert or update.
		if (StringUtils.isBlank(model.getPpermisId())) {
			model.setPpermisId("-1");
		}
		menuList.add(model);
		// Type 1 inserts; any other value updates, with both paths sending the one-element list
		// under "list".
		if (type == 1) {
			return insertMenu(menuList);
		}
		map.put("list", menuList);
		map.put("sqlid", PermissionMapper.class.getName()+".updateMenu");
		return update(map);
	}

	
	/**
	 * 保存
	 * @param menuList 
	 */
	public int insertMenu(List<Permission> menuList) {
		JSONObject map = new JSONObject();
		map.put("list", menuList);
		map.put("sqlid", PermissionMapper.class.getName()+".insertMenu");
		return insert(map);
	}
	/**
	 * Returns the string list that the getPerByRoleId statement yields for the given role id.
	 */
	public List<String> getPerByRoleId(String roleId){
		JSONObject map = new JSONObject();
		map.put("roleId", roleId);
		map.put("sqlid", PermissionMapper.class.getName()+".getPerByRoleId");
		return selectLists(map);
	}
}
