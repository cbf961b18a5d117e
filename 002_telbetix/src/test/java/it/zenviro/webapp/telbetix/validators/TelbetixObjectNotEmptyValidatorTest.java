/*
 * Checks that the validator rejects a null value and an object with an empty code by throwing a
 * ValidatorException that carries an error-severity message with the bundle's text, and that it
 * accepts an object with a code. The context and the component are passed as null.
 */
package it.zenviro.webapp.telbetix.validators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import it.zenviro.transformer.smeupobj.TelbetixObject;

import javax.faces.application.FacesMessage;
import javax.faces.validator.ValidatorException;

import org.junit.Test;

public class TelbetixObjectNotEmptyValidatorTest {

	private final TelbetixObjectNotEmptyValidator validator = new TelbetixObjectNotEmptyValidator();

	@Test
	public void nullAndEmptyCodiceFailWithTheBundleText() {
		for (Object value : new Object[] { null, new TelbetixObject("CN", "CLI", "") }) {
			try {
				validator.validate(null, null, value);
				// Reached only if validate returns without throwing, which fails the test.
				fail("no exception for " + value);
			} catch (ValidatorException e) {
				assertEquals("A value is required", e.getFacesMessage().getSummary());
				assertEquals(FacesMessage.SEVERITY_ERROR, e.getFacesMessage().getSeverity());
			}
		}
	}

	@Test
	public void objectWithCodePasses() {
		// The test passes as long as validate returns normally.
		validator.validate(null, null, new TelbetixObject("CN", "CLI", "C001"));
	}
}
