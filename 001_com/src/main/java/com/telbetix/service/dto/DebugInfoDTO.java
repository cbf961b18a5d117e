package com.telbetix.service.dto;

/**
 * DTO for the debugging info
 */
public class DebugInfoDTO {

	/**
	 * Debugging info as text
	 */
	private String info;

	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}
}
