package it.zenviro.transformer;

/**
 * A structure of data read from TELBETIX.
 */
public interface TelbetixDataStructure {

	/**
	 * @return informazioni di debug
	 */
	String getDebugInfo();
}
