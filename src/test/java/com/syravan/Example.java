/*
 * Starts the application and imports the spreadsheet at the path given as the first argument
 * through PermisService. It then prints page one of the menus, at most ten per page.
 */
package com.syravan;

import com.alibaba.fastjson.JSONObject;
import com.syravan.base.service.PermisService;

import java.io.FileInputStream;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.mock.web.MockMultipartFile;

/** 示例：导入 args[0]，打印第一页 */
@SpringBootApplication
public class Example {

	public static void main(String[] args) throws Exception {
		PermisService service = SpringApplication.run(Example.class).getBean(PermisService.class);
		// The path serves both as the upload's original file name and as the file read; content
		// type stays null.
		service.importMenuFile(new MockMultipartFile("file", args[0], null, new FileInputStream(args[0])));
		System.out.println(service.getListMenus(JSONObject.parseObject("{pageNum:1,pageSize:10}")));
	}
}
