package it.zenviro.transformer.layout;

/**
 * A node of a form's layout that places T elements.
 */
public interface NodeLayout<T> {
}
