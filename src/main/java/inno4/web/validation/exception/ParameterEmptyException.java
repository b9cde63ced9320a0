/*
 * Checked message-only exception that doEmptyCheck is expected to throw.
 */
package inno4.web.validation.exception;

public class ParameterEmptyException extends Exception {

	public ParameterEmptyException(String message) {
		super(message);
	}
}
