package it.zenviro.setup;

import java.util.ArrayList;
import java.util.List;

/**
 * Variable expressions, by the scope they are set in: sch, ssc, com and loo.
 */
public class TelbetixVariables {

	private final List<String> schExpressions = new ArrayList<>();
	private final List<String> sscExpressions = new ArrayList<>();
	private final List<String> comExpressions = new ArrayList<>();
	private final List<String> looExpressions = new ArrayList<>();

	public List<String> getSchExpressions() {
		return schExpressions;
	}

	public List<String> getSscExpressions() {
		return sscExpressions;
	}

	public List<String> getComExpressions() {
		return comExpressions;
	}

	public List<String> getLooExpressions() {
		return looExpressions;
	}

	/**
	 * True when all four lists are empty.
	 */
	public boolean isEmpty() {
		return schExpressions.isEmpty() && sscExpressions.isEmpty() && comExpressions.isEmpty()
				&& looExpressions.isEmpty();
	}
}
