/*
 * Keeps an input field's settings and its value as text, and converts that text to and from dates
 * and numbers. Every typed setter goes through setValue, so a subclass that overrides setValue
 * sees typed updates as well.
 */
package it.zenviro.transformer.smeupobj.input;

import it.zenviro.loocup.connector.reader.TelbetixMessage;

import java.io.Serializable;
import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * An input field of a panel, with the settings read from its Fld element and its value as text.
 */
public abstract class InputField implements Serializable {
	private static final long serialVersionUID = 1L;
	/**
	 * Eight digits, year then month then day, zero padded.
	 */
	private static final String DATE_FORMAT = "yyyyMMdd";

	private String name;
	private String IO;
	private String useAs;
	private String obb;
	private String ctl;
	private boolean autoEnter;
	private String graphComp;
	private String extension;
	private String value;
	private TelbetixMessage message;

	/**
	 * The value read as a yyyyMMdd date; null when the value is empty.
	 */
	public Date getFieldAsDate() {
		// An empty string counts as no value, so a cleared field reads as null rather than raising
		// a parse error.
		if (value == null || value.isEmpty())
			return null;
		try {
			// A fresh formatter per call avoids sharing SimpleDateFormat, which is not thread
			// safe.
			return new SimpleDateFormat(DATE_FORMAT).parse(value);
		} catch (ParseException e) {
			// Text that cannot be parsed fails with the field's name and value instead of quietly
			// returning null.
			throw new IllegalStateException("Field " + name + " holds no date: " + value, e);
		}
	}

	public void setFieldAsDate(Date date) {
		// A null date clears the value rather than storing text.
		setValue(date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date));
	}

	/**
	 * The value read as a number; null when the value is empty.
	 */
	public BigDecimal getFieldAsNumber() {
		// Text such as 1,5 makes the BigDecimal constructor throw NumberFormatException. Only
		// empty or null returns null.
		return value == null || value.isEmpty() ? null : new BigDecimal(value);
	}

	public void setFieldAsNumber(BigDecimal bd) {
		// toPlainString stores 1E+3 as 1000, so the stored text never holds an exponent.
		setValue(bd == null ? null : bd.toPlainString());
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getIO() {
		return IO;
	}

	public void setIO(String IO) {
		this.IO = IO;
	}

	public String getUseAs() {
		return useAs;
	}

	public void setUseAs(String useAs) {
		this.useAs = useAs;
	}

	public String getObb() {
		return obb;
	}

	public void setObb(String obb) {
		this.obb = obb;
	}

	public String getCtl() {
		return ctl;
	}

	public void setCtl(String ctl) {
		this.ctl = ctl;
	}

	public boolean isAutoEnter() {
		return autoEnter;
	}

	public void setAutoEnter(boolean autoEnter) {
		this.autoEnter = autoEnter;
	}

	public String getGraphComp() {
		return graphComp;
	}

	public void setGraphComp(String graphComp) {
		this.graphComp = graphComp;
	}

	public String getExtension() {
		return extension;
	}

	public void setExtension(String extension) {
		this.extension = extension;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public TelbetixMessage getMessage() {
		return message;
	}

	public void setMessage(TelbetixMessage message) {
		this.message = message;
	}
}
