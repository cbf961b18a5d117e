package com.telbetix.comp.api;

/**
 * Runs FUNs on the TELBETIX server and reads their XML as data structures.
 */
public interface TelbetixServiceGateway {

	/**
	 * @param type the structure to read, TelbetixTable or TelbetixTreeNode
	 * @param fun  the FUN to run, placeholders already filled
	 */
	<T> T get(Class<T> type, String fun);
}
