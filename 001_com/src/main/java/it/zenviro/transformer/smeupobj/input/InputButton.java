package it.zenviro.transformer.smeupobj.input;

import com.telbetix.interpreter.assignments.AssigmentExecutor;
import com.telbetix.interpreter.assignments.AssignmentList;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * A panel button configured from a setup string and/or a TelbetixObject. Buttons can nest through
 * children and father to form a drop-down menu.
 */
public class InputButton {

	public static final String UPDATE = "*UPDATE";
	public static final String INSERT = "*INSERT";
	public static final String DELETE = "*DELETE";
	public static final String CHECK = "*CHECK";
	
	private TelbetixObject telbetixObject;

	private String extParameters;

	private String icon;

	private String image;

	private boolean renderLink;

	private boolean dropDownButton;

	private String tooltip;

	private String position;

	private String cssClass;

	private boolean action;

	private String style;

	private boolean hidden;

	private List<InputButton> children;

	private InputButton father;

	/**
	 * Reads key=value assignments. Only keys that are present overwrite a field, so values set
	 * earlier survive. A null or blank setup changes nothing.
	 */
	public void initFromBtnSetup(String btnSetup) {

		if (btnSetup == null || btnSetup.trim().isEmpty())
			return;

		AssignmentList assignments = AssigmentExecutor.compile(btnSetup);

		Optional.ofNullable(assignments.getAssignment("I")).ifPresent(va -> icon = va.getVariableValue().getValue());
		Optional.ofNullable(assignments.getAssignment("M")).ifPresent(va -> image = va.getVariableValue().getValue());
		Optional.ofNullable(assignments.getAssignment("H")).ifPresent(va -> tooltip = va.getVariableValue().getValue());
		Optional.ofNullable(assignments.getAssignment("P")).ifPresent(va -> position = va.getVariableValue().getValue());
		// The flag is inverted: B=Yes (any case) turns the link rendering off, and any other value
		// turns it on.
		Optional.ofNullable(assignments.getAssignment("B"))
				.ifPresent(va -> renderLink = !("Yes".equalsIgnoreCase(va.getVariableValue().getValue())));
		Optional.ofNullable(assignments.getAssignment("S")).ifPresent(va -> style = va.getVariableValue().getValue());
		// Only "hidden" (any case) hides the button. Any other V value makes it visible again.
		Optional.ofNullable(assignments.getAssignment("V"))
				.ifPresent(va -> hidden = "hidden".equalsIgnoreCase(va.getVariableValue().getValue()));
	}

	public boolean hasPosition() {
		return position != null && !position.isEmpty();
	}

	public void initIconFromTelbetixObject() {

		String i = getTelbetixObject().getI();
		if (i != null && !i.isEmpty()) {
			icon = i;
		} else {
			icon = getTelbetixObject().getCanonicalForm();
		}
	}

	/**
	 * A hidden button is never rendered. An action button whose object code is *UPDATE (any case)
	 * is not rendered either. A button with no object is rendered unless hidden.
	 */
	public boolean isRenderizable() {
		
		if (hidden)
			return false;

		if (action && telbetixObject != null) {
			return !UPDATE.equalsIgnoreCase(telbetixObject.getCodice());
		}

		return true;
	}

	/**
	 * @return the icon
	 */
	public String getIcon() {
		if (icon == null && telbetixObject != null) {
			String i = getTelbetixObject().getI();
			if (i != null && !i.isEmpty()) {
				icon = i;
			} 
		}
		return icon;
	}

	/**
	 * @return the image
	 */
	public String getImage() {
		return image;
	}

	/**
	 * @return the tooltip
	 */
	public String getTooltip() {
		return tooltip;
	}

	/**
	 * @return the position
	 */
	public String getPosition() {
		return position;
	}

	/**
	 * @return the renderLink
	 */
	public boolean isRenderLink() {
		return renderLink;
	}

	/**
	 * @return the dropDownButton
	 */
	public boolean isDropDownButton() {
		return dropDownButton;
	}

	/**
	 * @return the telbetixObject
	 */
	public TelbetixObject getTelbetixObject() {
		return telbetixObject;
	}

	/**
	 * @param telbetixObject the telbetixObject to set
	 */
	public void setTelbetixObject(TelbetixObject telbetixObject) {
		this.telbetixObject = telbetixObject;
	}

	/**
	 * @return the cssClass
	 */
	public String getCssClass() {
		return cssClass;
	}

	/**
	 * @param cssClass the cssClass to set
	 */
	public void setCssClass(String cssClass) {
		this.cssClass = cssClass;
	}

	/**
	 * @return the action
	 */
	public boolean isAction() {
		return action;
	}

	/**
	 * @param action the action to set
	 */
	public void setAction(boolean action) {
		this.action = action;
	}

	/**
	 * @return the style
	 */
	public String getStyle() {
		return style;
	}

	/**
	 * @param style the style to set
	 */
	public void setStyle(String style) {
		this.style = style;
	}

	/**
	 * @param icon the icon to set
	 */
	public void setIcon(String icon) {
		this.icon = icon;
	}

	/**
	 * @param image the image to set
	 */
	public void setImage(String image) {
		this.image = image;
	}

	/**
	 * @param renderLink the renderLink to set
	 */
	public void setRenderLink(boolean renderLink) {
		this.renderLink = renderLink;
	}

	/**
	 * @param dropDownButton the dropDownButton to set
	 */
	public void setDropDownButton(boolean dropDownButton) {
		this.dropDownButton = dropDownButton;
	}

	/**
	 * @param tooltip the tooltip to set
	 */
	public void setTooltip(String tooltip) {
		this.tooltip = tooltip;
	}

	/**
	 * @param position the position to set
	 */
	public void setPosition(String position) {
		this.position = position;
	}

	/**
	 * @return the children
	 */
	public List<InputButton> getChildren() {
		// Created on first access, so callers can always add to the list. Passing null to
		// setChildren brings back this lazy creation.
		if (children == null)
			children = new ArrayList<>();

		return children;
	}

	/**
	 * @param children the children to set
	 */
	public void setChildren(List<InputButton> children) {
		this.children = children;
	}

	/**
	 * A null child is ignored. The child's father is not set here.
	 */
	public void addChildren(InputButton child) {
		if (child != null)
			getChildren().add(child);
	}

	/**
	 * @return the father
	 */
	public InputButton getFather() {
		return father;
	}

	/**
	 * @param father the father to set
	 */
	public void setFather(InputButton father) {
		this.father = father;
	}

	/**
	 * @return the hidden
	 */
	public boolean isHidden() {
		return hidden;
	}

	/**
	 * @param hidden the hidden to set
	 */
	public void setHidden(boolean hidden) {
		this.hidden = hidden;
	}

	public String getExtParameters() {
		return extParameters;
	}

	public void setExtParameters(String extParameters) {
		this.extParameters = extParameters;
	}
}
