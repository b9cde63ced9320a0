/*
 * Fixes the output of MaskUtil.getConvertMaskingString for each mask type, for empty input and for
 * an unknown type.
 */
package inno4.web.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MaskUtilTest {

	@Test
	public void masksEachType() {
		assertEquals("abc**", MaskUtil.getConvertMaskingString("abcde", "id"));
		assertEquals("a***e", MaskUtil.getConvertMaskingString("abcde", "name"));
		// A dashed number has its middle group masked, and an undashed 11-digit number has digits
		// four to seven masked.
		assertEquals("02-***-4567", MaskUtil.getConvertMaskingString("02-123-4567", "tel"));
		assertEquals("010****5678", MaskUtil.getConvertMaskingString("01012345678", "tel"));
		assertEquals("a**@x.com", MaskUtil.getConvertMaskingString("abc@x.com", "email"));
	}

	@Test
	public void emptyDataAndUnknownType() {
		// Null and empty data both give an empty string, and an unknown type returns the data
		// unmasked.
		assertEquals("", MaskUtil.getConvertMaskingString(null, "id"));
		assertEquals("", MaskUtil.getConvertMaskingString("", "id"));
		assertEquals("abcde", MaskUtil.getConvertMaskingString("abcde", "other"));
	}
}
