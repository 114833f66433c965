package org.prinolor.movcli.arq.exception;

/**
 * Clase que define la excepción padre de todas las excepciones posibles del aplicación.
 * 
 */
public class BaseMovcliException extends RuntimeException {

	/**
	 * Serial para versionamiento de la clase
	 */
	private static final long serialVersionUID = -1957536394418415395L;

	/**
	 * Constructor base
	 * 
	 * @param message
	 *            Mensaje que desea ser enviado como argumento de la excepción
	 */
	public BaseMovcliException(String message) {
		// Unchecked, so callers need no throws clause; the message is passed unchanged to
		// RuntimeException.
		super(message);
	}

	/**
	 * Constructor adicional
	 * 
	 * @param message
	 *            Mensaje que desea ser enviado como argumento de la excepción
	 * @param cause
	 *            Causa de la excepción que desea ser enviado como argumento de la excepción
	 */
	public BaseMovcliException(String message, Throwable cause) {
		// Keeps the original cause so its stack trace stays attached to this exception.
		super(message, cause);
	}

}
