/*
 * Checked message-only exception that doValidCheck is expected to throw.
 */
package inno4.web.validation.exception;

public class ParameterValidationException extends Exception {

	public ParameterValidationException(String message) {
		super(message);
	}
}
