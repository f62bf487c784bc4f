/*
 * Query parameters: comma-separated ids, an integer index and a search keyword.
 */
package com.syravan.utils;

import lombok.Data;

@Data
public class QueryUtil {
	private String ids;
	private int index;
	private String keyWord;
}
