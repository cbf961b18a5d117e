/*
 * JSF validator, registered as telbetixObjectNotEmptyValidator, that fails validation with an
 * error message when the value is missing or is a TelbetixObject with an empty code.
 */
package it.zenviro.webapp.telbetix.validators;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.webapp.faces.MessageBundleHelper;

import javax.faces.application.FacesMessage;
import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;
import javax.faces.validator.FacesValidator;
import javax.faces.validator.Validator;
import javax.faces.validator.ValidatorException;
import javax.inject.Inject;

@FacesValidator("telbetixObjectNotEmptyValidator")
public class TelbetixObjectNotEmptyValidator implements Validator {
	@Inject
	private MessageBundleHelper messageBundleHelper;

	private static final String BUNDLE_NAME = "messages";

	private static final String VALUE_REQUIRED_KEY = "valueRequired";

	@Override
	public void validate(FacesContext context, UIComponent component,
			Object value) throws ValidatorException {

		// Null is checked first, so the cast only runs on a present value; a value that is not a
		// TelbetixObject fails the cast with ClassCastException.
		if (null == value || ((TelbetixObject) value).getCodice().isEmpty()) {

			// The text is read under key valueRequired from the messages bundle and used as both
			// summary and detail.
			String errorMsg = new MessageBundleHelper()
					.get(BUNDLE_NAME, VALUE_REQUIRED_KEY);
			FacesMessage m = new FacesMessage(errorMsg, errorMsg);
			m.setSeverity(FacesMessage.SEVERITY_ERROR);
			throw new ValidatorException(m);
		}

	}

	public MessageBundleHelper getMessageBundleHelper() {
		return messageBundleHelper;
	}

	public void setMessageBundleHelper(MessageBundleHelper messageBundleHelper) {
		this.messageBundleHelper = messageBundleHelper;
	}
}
