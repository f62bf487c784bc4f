/*
 * Tree node with id, parent id pId and name; Lombok supplies accessors and toString.
 */
package com.syravan.base.model;

import lombok.Data;

@Data
public class Ztree {
	private String id;
	private String pId;
	private String name;
}
