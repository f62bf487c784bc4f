/*
 * Empty interface whose class name prefixes the statement ids PermisService sends.
 */
package com.syravan.base.mapper;

public interface PermissionMapper {
}
