/*
 * Permission record: id, parent id, name, and creation and update times, with Lombok accessors.
 */
package com.syravan.base.model;

import java.util.Date;

import lombok.Data;

@Data
public class Permission {
	private String permisId;
	private String ppermisId;
	private String name;
	private Date createTime;
	private Date updateTime;
}
