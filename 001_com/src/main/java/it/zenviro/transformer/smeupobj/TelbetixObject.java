/*
 * Holds an object named by tipo, parametro and codice, along with its display text and i. Tipo and
 * parametro have no setters, so an object's class is fixed once it is built, while codice, text
 * and i can change.
 */
package it.zenviro.transformer.smeupobj;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Objects;

/**
 * An object of class tipo;parametro with its code, text and icon.
 */
public class TelbetixObject implements Serializable {

	private static final long serialVersionUID = 1L;

	private String tipo;
	private String parametro;
	private String codice;
	private String testo;
	private String i;

	public TelbetixObject() {
	}

	public TelbetixObject(String tipo, String parametro, String codice) {
		this.tipo = tipo;
		this.parametro = parametro;
		this.codice = codice;
	}

	/**
	 * tipo;parametro;codice, an unset part written as empty.
	 */
	public String getCanonicalForm() {
		// Objects.toString turns null into an empty part, so an object with only tipo CN gives
		// CN;; rather than CN;null;null.
		return Objects.toString(tipo, "") + ";" + Objects.toString(parametro, "") + ";"
				+ Objects.toString(codice, "");
	}

	public String bigDecimalToString(BigDecimal bd) {
		// toPlainString writes no exponent, so 1E+3 gives 1000.
		return bd.toPlainString();
	}

	public boolean isPassword() {
		// Calling equals on the constant keeps a null tipo or parametro from throwing. The result
		// is true only for J4 with PWD.
		return "J4".equals(tipo) && "PWD".equals(parametro);
	}

	public boolean isProgressBar() {
		return "J4".equals(tipo) && "PGB".equals(parametro);
	}

	public String getTipo() {
		return tipo;
	}

	public String getParametro() {
		return parametro;
	}

	public String getCodice() {
		return codice;
	}

	public void setCodice(String codice) {
		this.codice = codice;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public String getI() {
		return i;
	}

	public void setI(String i) {
		this.i = i;
	}
}
