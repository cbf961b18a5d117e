/*
 * Input field that accumulates values instead of holding one. Each set appends a new object built
 * from the field's type and parameter, then stores all codes joined by ';' as the underlying
 * value. The typed getters return null or an empty string. directSetValue skips accumulation.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.transformer.smeupobj.TelbetixObject;
import it.zenviro.transformer.table.form.TelbetixForm;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.stream.Collectors;

public class MultiValuesInput extends InputFieldTelbetixTable {
	private static final long serialVersionUID = 1L;

	public MultiValuesInput(TelbetixForm telbetixForm) {
		super(telbetixForm);
	}

	@Override
	public Date getFieldAsDate() {
		return null;
	}

	@Override
	public BigDecimal getFieldAsNumber() {
		return null;
	}

	@Override
	public String getValue() {
		return "";
	}

	public void directSetValue(final String v) {
		super.setValue(v);
	}

	// Appends the value as a new object and stores all codes joined by ';'
	private void setMultiValue(final String value) {
		final List<TelbetixObject> objs = getTelbetixObjectList();
		// The type and parameter template comes from getTelbetixObjectFromJL when
		// isJLTelbetixObject holds.
		final TelbetixObject so = isJLTelbetixObject() ? getTelbetixObjectFromJL() : getTelbetixObject();
		objs.add(new TelbetixObject(so.getTipo(), so.getParametro(), value));
		super.setValue(objs.stream().map(t -> t.getCodice()).collect(Collectors.joining(";")));
	}

	@Override
	public void setFieldAsDate(Date date) {
		if (null != date) {
			// Dates are appended as eight-digit year-month-day text, and a null date appends
			// nothing.
			SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMdd");
			String sDate = sdf.format(date);
			setMultiValue(sDate);
		}
	}

	@Override
	public void setFieldAsNumber(BigDecimal bd) {
		// Numbers go through setValue, so they are appended like any other value.
		String value = getTelbetixObject().bigDecimalToString(bd);
		setValue(value);
	}

	@Override
	public void setValue(final String value) {
		setMultiValue(value);
	}
}
