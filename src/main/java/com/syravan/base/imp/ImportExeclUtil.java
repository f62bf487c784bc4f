/*
 * Reads the first sheet of an uploaded workbook into a list of objects of the model's class. The
 * first row supplies the keys. Each later row becomes a JSON object keyed by those header texts
 * and is then converted. Every cell is read as its formatted display text.
 */
package com.syravan.base.imp;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.DataFormatter;
import org.apache.poi.ss.usermodel.Row;
import org.apache.poi.ss.usermodel.Workbook;
import org.apache.poi.ss.usermodel.WorkbookFactory;
import org.springframework.web.multipart.MultipartFile;

/** Excel 导入 */
public class ImportExeclUtil {

	/** 首行为字段名，其后每行一个对象 */
	public static <T> List<T> exportInfo(MultipartFile file, String name, T model) {
		List<T> list = new ArrayList<>();
		DataFormatter formatter = new DataFormatter();
		try (Workbook book = WorkbookFactory.create(file.getInputStream())) {
			Row head = null;
			for (Row row : book.getSheetAt(0)) {
				// The first row met is kept as the header and yields no object, so a sheet with
				// only a header gives an empty list.
				if (head == null) {
					head = row;
					continue;
				}
				JSONObject json = new JSONObject();
				for (Cell cell : row) {
					// Each cell is keyed by the header cell in the same column, so a header "name"
					// fills field name; cells the row iterator skips leave fields unset.
					json.put(formatter.formatCellValue(head.getCell(cell.getColumnIndex())), formatter.formatCellValue(cell));
				}
				// The model is used only for its runtime class.
				list.add((T) json.toJavaObject(model.getClass()));
			}
		} catch (Exception e) {
			// Any read or conversion failure surfaces unchecked, naming the file.
			throw new RuntimeException("无法读取 " + name, e);
		}
		return list;
	}
}
