/*
 * Checks PasswordMakeRuleCheckUtil.chkPasswd against a fixed id, phone number and email. A
 * password that meets every rule must pass, and each broken rule must raise PasswordCheckException
 * with that rule's exact message. Because assertRejected compares the message text, any change to
 * a message's wording breaks these tests.
 */
package inno4.web.validation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import inno4.web.validation.exception.PasswordCheckException;

import org.junit.Test;

public class PasswordMakeRuleCheckUtilTest {

	private static void check(String password) throws PasswordCheckException {
		PasswordMakeRuleCheckUtil.chkPasswd("hong", password, "010-9157-2468", "kim@test.com");
	}

	private static void assertRejected(String password, String message) {
		assertEquals(message, assertThrows(PasswordCheckException.class, () -> check(password)).getMessage());
	}

	@Test
	public void passwordMeetingEveryRulePasses() throws Exception {
		check("Pw#9x7Kz");
	}

	@Test
	public void eachRuleRejectsWithItsMessage() {
		assertRejected("Paaa#9xz", "비밀번호에 동일한 문자를 3번 이상 반복할 수 없습니다.");
		assertRejected("P#qwe9xz", "비밀번호에 키보드상 연속된 문자(qwe)를 사용할 수 없습니다.");
		assertRejected("P#abc9xz", "비밀번호에 연속된 문자(abc)를 사용할 수 없습니다.");
		assertRejected("9Pw#x7Kz", "비밀번호에 시작과 끝에 숫자를 사용할 수 없습니다.");
		assertRejected("Pw#x7Kz9", "비밀번호에 시작과 끝에 숫자를 사용할 수 없습니다.");
		assertRejected("Pw#hong9z", "비밀번호에 아이디(hong)가 포함되어 있습니다.");
		assertRejected("Pw#9xz", "8자리 미만의 비밀번호를 사용할 수 없습니다.");
		// Mixed-case letters plus digits are rejected below ten characters, and mixed-case letters
		// alone are rejected at ten, so upper and lower case count as one kind.
		assertRejected("Pwx9Kzta", "10자리 미만의 비밀번호는 영문자(대소문자 구분), 숫자, 특수문자(!@#$%^&*) 중 최소 3종류 조합을 사용해야 합니다.");
		assertRejected("Pwxmkztarh", "10자리 이상의 비밀번호는 영문자(대소문자 구분), 숫자, 특수문자(!@#$%^&*) 중 최소 2종류 조합을 사용해야 합니다.");
		// The middle group of the phone number and the local part of the email are each forbidden
		// inside the password.
		assertRejected("Pw#9157z", "비밀번호에 휴대폰번호(9157)가 포함되어 사용할 수 없습니다.");
		assertRejected("Pw#kim9z", "비밀번호에 이메일 (kim)가 포함되어 사용할 수 없습니다.");
	}
}
