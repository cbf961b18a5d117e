package it.zenviro.loocup.connector.reader;

import java.io.Serializable;

/**
 * A message with its level; a popup message is shown in a window of its own.
 */
public class TelbetixMessage implements Serializable {
	private static final long serialVersionUID = 1L;

	private int livello;
	private String testo;
	private boolean popup;

	public int getLivello() {
		return livello;
	}

	public void setLivello(int livello) {
		this.livello = livello;
	}

	public String getTesto() {
		return testo;
	}

	public void setTesto(String testo) {
		this.testo = testo;
	}

	public boolean isPopup() {
		return popup;
	}

	public void setPopup(boolean popup) {
		this.popup = popup;
	}
}
