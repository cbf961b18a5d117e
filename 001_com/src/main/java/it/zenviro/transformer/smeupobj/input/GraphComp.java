package it.zenviro.transformer.smeupobj.input;

/**
 * Graphic components that the Cmp attribute names.
 */
public enum GraphComp {
	IMAGE("IMG"), PROGRESSBAR("PGB");

	private final String xmlAttributeValue;

	private GraphComp(String xmlAttributeValue) {
		this.xmlAttributeValue = xmlAttributeValue;
	}

	/**
	 * @return the value of the Cmp attribute
	 */
	public String getXmlAttributeValue() {
		return xmlAttributeValue;
	}
}
