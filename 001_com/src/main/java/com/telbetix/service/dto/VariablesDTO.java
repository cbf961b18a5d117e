/*
 * Serializable holder for four lists of expression strings taken from a TelbetixVariables object.
 * Each getter creates an empty LinkedList when its list is null, so no getter ever returns null,
 * even after a setter was given null. isEmpty is true only when all four lists are empty.
 */
package com.telbetix.service.dto;

import it.zenviro.setup.TelbetixVariables;

import java.io.Serializable;
import java.util.LinkedList;
import java.util.List;

/**
 * DTO per le variabili
 */
public class VariablesDTO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private List<String> sscExpressions = null;
	private List<String> schExpressions = null;
	private List<String> comExpressions = null;
	private List<String> looExpressions = null;
	

	/**
	 * Builds the DTO loading the given variables
	 */
	public VariablesDTO(TelbetixVariables telbetixVariables) {
		super();		
		load(telbetixVariables);
	}
	
	public VariablesDTO() {
		super();
	}
	
	/**
	 * A null argument leaves every list unchanged; otherwise each list reference the source
	 * returns is stored as is, so this DTO shares those lists, and a null one becomes an empty
	 * list on the next get.
	 */
	public void load(TelbetixVariables telbetixVariables) {
		if (telbetixVariables != null) {
			setSchExpressions(telbetixVariables.getSchExpressions());
			setSscExpressions(telbetixVariables.getSscExpressions());
			setComExpressions(telbetixVariables.getComExpressions());
			setLooExpressions(telbetixVariables.getLooExpressions());			
		}
	}

	public List<String> getSchExpressions() {
		if (null == schExpressions)
			schExpressions = new LinkedList<String>();
		return schExpressions;
	}

	public void setSchExpressions(List<String> schExpressions) {
		this.schExpressions = schExpressions;
	}
	
	public List<String> getSscExpressions() {
		if (null == sscExpressions)
			sscExpressions = new LinkedList<String>();
		return sscExpressions;
	}

	public void setSscExpressions(List<String> sscExpressions) {
		this.sscExpressions = sscExpressions;
	}
	
	/**
	 * Going through the lazy getters means this check creates any missing list as a side effect.
	 */
	public boolean isEmpty() {
		return getSscExpressions().isEmpty() && getSchExpressions().isEmpty() && getComExpressions().isEmpty() && getLooExpressions().isEmpty();
	}

	public List<String> getComExpressions() {
		if (comExpressions == null)
			comExpressions = new LinkedList<String>();
		return comExpressions;
	}

	public void setComExpressions(List<String> comExpressions) {
		this.comExpressions = comExpressions;
	}
	
	public List<String> getLooExpressions() {
		if (looExpressions == null)
			looExpressions = new LinkedList<String>();
		return looExpressions;
	}

	public void setLooExpressions(List<String> looExpressions) {
		this.looExpressions = looExpressions;
	}

	
}
