/*
 * Tests the three checks in ParameterCheckUtil. Each takes a parameter map and a rule string: a
 * comma-separated name list for emptiness, name:allowed:values for an allowed set, and
 * name:min[:max] for length. Each check must return quietly when the map passes and throw its own
 * exception when it does not.
 */
package inno4.web.validation;

import static org.junit.Assert.assertThrows;

import inno4.web.validation.exception.ParameterEmptyException;
import inno4.web.validation.exception.ParameterLengthException;
import inno4.web.validation.exception.ParameterValidationException;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class ParameterCheckUtilTest {

	/**
	 * Builds a map from alternating key and value arguments, so the argument count must be even or
	 * the last key has no value to read.
	 */
	private static Map<String, String> prm(String... keyValues) {
		Map<String, String> prm = new HashMap<String, String>();
		for (int i = 0; i < keyValues.length; i += 2) {
			prm.put(keyValues[i], keyValues[i + 1]);
		}
		return prm;
	}

	@Test
	public void emptyCheck() throws Exception {
		// Spaces after the commas in the name list are tolerated.
		ParameterCheckUtil.doEmptyCheck(prm("a", "1", "b", "2"), "a, b");
		assertThrows(ParameterEmptyException.class, () -> ParameterCheckUtil.doEmptyCheck(prm("a", "1"), "a,b"));
		assertThrows(ParameterEmptyException.class, () -> ParameterCheckUtil.doEmptyCheck(prm("a", "1", "b", ""), "a,b"));
		// The literal text "null" counts as empty, just like a missing key or an empty string.
		assertThrows(ParameterEmptyException.class, () -> ParameterCheckUtil.doEmptyCheck(prm("a", "1", "b", "null"), "a,b"));
	}

	@Test
	public void validCheck() throws Exception {
		ParameterCheckUtil.doValidCheck(prm("type", "A"), "type:A:B");
		// Matching against the allowed values is case-sensitive, and a missing parameter also
		// fails.
		assertThrows(ParameterValidationException.class, () -> ParameterCheckUtil.doValidCheck(prm("type", "a"), "type:A:B"));
		assertThrows(ParameterValidationException.class, () -> ParameterCheckUtil.doValidCheck(prm(), "type:A:B"));
	}

	@Test
	public void lengthCheck() throws Exception {
		ParameterCheckUtil.doLengthCheck(prm("name", "ab"), "name:2:10");
		// When no maximum is given only the minimum applies, so eleven characters pass.
		ParameterCheckUtil.doLengthCheck(prm("name", "abcdefghijk"), "name:2");
		assertThrows(ParameterLengthException.class, () -> ParameterCheckUtil.doLengthCheck(prm("name", "a"), "name:2:10"));
		assertThrows(ParameterLengthException.class, () -> ParameterCheckUtil.doLengthCheck(prm("name", "abcdefghijk"), "name:2:10"));
		assertThrows(ParameterLengthException.class, () -> ParameterCheckUtil.doLengthCheck(prm("name", "a"), "name:2"));
		// An absent parameter passes a minimum of 0 but fails a minimum of 2.
		ParameterCheckUtil.doLengthCheck(prm(), "name:0:10");
		assertThrows(ParameterLengthException.class, () -> ParameterCheckUtil.doLengthCheck(prm(), "name:2"));
	}
}
