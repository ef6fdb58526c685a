/*
 * Empty marker interface; implementers gain no methods, only the shared type.
 */
package com.norvaza.finance.bean;

public interface IBaseRequest{
	
}
