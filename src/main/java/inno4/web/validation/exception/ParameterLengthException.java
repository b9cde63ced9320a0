/*
 * Checked message-only exception that doLengthCheck is expected to throw.
 */
package inno4.web.validation.exception;

public class ParameterLengthException extends Exception {

	public ParameterLengthException(String message) {
		super(message);
	}
}
