package com.telbetix.service.dto;

import java.io.Serializable;

import javax.json.bind.annotation.JsonbProperty;

/**
 * Base interface data. Uses JSON-B annotations.
 */
public interface TelbetixDataStructureDTOInterface extends Serializable{
	
	/**
	 * Returns type
	 * @return type
	 */
	@JsonbProperty("type")
	String getType();
	
}
