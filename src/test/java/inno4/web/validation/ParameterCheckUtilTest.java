package inno4.web.validation;

import static org.junit.Assert.fail;

import inno4.web.validation.exception.ParameterEmptyException;
import inno4.web.validation.exception.ParameterLengthException;
import inno4.web.validation.exception.ParameterValidationException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParameterCheckUtilTest {

	private static Map<String, String> prm(String... keyValues) {
		Map<String, String> prm = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			prm.put(keyValues[i], keyValues[i + 1]);
		}
		return prm;
	}

	@Test
	public void emptyCheck() throws Exception {
		ParameterCheckUtil.doEmptyCheck(prm("a", "1", "b", "2"), "a, b");
		for (Map<String, String> bad : new Map[] { prm("a", "1"), prm("a", "1", "b", ""), prm("a", "1", "b", "null") }) {
			try {
				ParameterCheckUtil.doEmptyCheck(bad, "a,b");
				fail("no exception for " + bad);
			} catch (ParameterEmptyException expected) {
			}
		}
	}

	@Test
	public void validCheck() throws Exception {
		ParameterCheckUtil.doValidCheck(prm("type", "A"), "type:A:B");
		try {
			ParameterCheckUtil.doValidCheck(prm("type", "a"), "type:A:B");
			fail();
		} catch (ParameterValidationException expected) {
		}
	}

	@Test
	public void lengthCheck() throws Exception {
		ParameterCheckUtil.doLengthCheck(prm("name", "ab"), "name:2:10");
		ParameterCheckUtil.doLengthCheck(prm("name", "abcdefghijk"), "name:2");
		String[][] bad = { { "a", "name:2:10" }, { "abcdefghijk", "name:2:10" }, { "a", "name:2" } };
		for (String[] c : bad) {
			try {
				ParameterCheckUtil.doLengthCheck(prm("name", c[0]), c[1]);
				fail(c[0] + " " + c[1]);
			} catch (ParameterLengthException expected) {
			}
		}
	}
}
