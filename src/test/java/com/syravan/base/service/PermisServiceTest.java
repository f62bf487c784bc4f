/*
 * Tests PermisService against a four-row menus.xlsx imported before every test. Each test runs in
 * a transaction that Spring rolls back, so each starts from the same four records. The tests cover
 * paging, deleting by ids, saving, and keyword lookup of the tree.
 */
package com.syravan.base.service;

import static org.junit.jupiter.api.Assertions.assertEquals;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.model.Permission;
import com.syravan.utils.QueryUtil;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.transaction.annotation.Transactional;

@SpringBootTest
@Transactional
class PermisServiceTest {

	@Autowired
	PermisService service;
	QueryUtil query = new QueryUtil();

	@BeforeEach
	void importMenuFile() throws Exception {
		// The resource must hold exactly four data rows, since import must report four.
		assertEquals(4, service.importMenuFile(new MockMultipartFile("f", "menus.xlsx", null, getClass().getResourceAsStream("/menus.xlsx"))));
	}

	@Test
	void getListMenus() {
		// Page 2 of size 3 holds only the fourth record, while the total still counts all four.
		JSONObject map = JSONObject.parseObject("{pageNum:2,pageSize:3}");
		assertEquals(4, service.getListMenus(map).getTotal());
		assertEquals("4", service.getListMenus(map).get(0).getPermisId());
	}

	@Test
	void deleteMenu() {
		query.setIds("1,2");
		// Deleting ids 1 and 2 reports two affected rows.
		assertEquals(2, service.deleteMenu(query));
	}

	@Test
	void saveMenu() {
		Permission model = JSONObject.parseObject("{permisId:5,ppermisId:' '}", Permission.class);
		// Flag 1 stores record 5, and flag 0 later renames that same record, as the lookup below
		// shows.
		assertEquals(1, service.saveMenu(model, 1));
		model.setName("n");
		assertEquals(1, service.saveMenu(model, 0));
		query.setKeyWord("s");
		// The blank parent id comes back as -1 in the tree node.
		assertEquals("[Ztree(id=5, pId=-1, name=n)]", service.getAllPermission(new JSONObject(), query).get("menus").toString());
	}

	@Test
	void getAllPermission() {
		query.setKeyWord("r");
		// Keyword r yields ids 1 and 3 under pers and their nodes under menus; node 3 hangs under
		// node 1.
		assertEquals("{pers=[1, 3], menus=[Ztree(id=1, pId=-1, name=system), Ztree(id=3, pId=1, name=roles)]}", service.getAllPermission(new JSONObject(), query).toString());
	}
}
