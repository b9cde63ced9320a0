/*
 * Checked message-only exception whose message chkPasswd uses to name the rule.
 */
package inno4.web.validation.exception;

public class PasswordCheckException extends Exception {

	public PasswordCheckException(String message) {
		super(message);
	}
}
