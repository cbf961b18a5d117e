/*
 * Adds nothing to its inherited container of attributes and nested sections.
 */
package com.telbetix.layconverter.xml2json.dto;

public class LayoutFormat extends AbstractLayoutSectionContainer {

}
