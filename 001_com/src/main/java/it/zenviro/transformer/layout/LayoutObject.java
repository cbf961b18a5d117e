package it.zenviro.transformer.layout;

/**
 * An element placed in a layout.
 */
public interface LayoutObject {

	boolean isProgressBar();
}
