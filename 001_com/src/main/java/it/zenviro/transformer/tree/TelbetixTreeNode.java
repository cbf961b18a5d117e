package it.zenviro.transformer.tree;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.util.ArrayList;
import java.util.List;

/**
 * A tree node holding an object and its child nodes in order.
 */
public class TelbetixTreeNode {

	private TelbetixObject content;
	private final List<TelbetixTreeNode> children = new ArrayList<>();

	public TelbetixObject getContent() {
		return content;
	}

	public void setContent(TelbetixObject content) {
		this.content = content;
	}

	public List<TelbetixTreeNode> getChildren() {
		return children;
	}

	public void add(TelbetixTreeNode child) {
		children.add(child);
	}
}
