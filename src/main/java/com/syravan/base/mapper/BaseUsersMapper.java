/*
 * Declares an empty interface with no methods of its own.
 */
package com.syravan.base.mapper;

public interface BaseUsersMapper {
}
