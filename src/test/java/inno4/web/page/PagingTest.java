/*
 * Checks that Paging.set fills a parameter map in place with default page values and derives the
 * row range from the page number and rows per page.
 */
package inno4.web.page;

import static org.junit.Assert.assertEquals;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;

public class PagingTest {

	@Test
	public void setFillsDefaultsAndRowRange() {
		Map<String, String> prm = new HashMap<String, String>();
		Paging.set(prm);
		assertEquals("1", prm.get("pageNo"));
		assertEquals("20", prm.get("rowPerPage"));
		assertEquals("1", prm.get("startRow"));
		assertEquals("20", prm.get("endRow"));

		prm = new HashMap<String, String>();
		prm.put("pageNo", "3");
		Paging.set(prm);
		// With the default 20 rows per page, page 3 spans rows (3-1)*20+1 = 41 through 3*20 = 60.
		assertEquals("41", prm.get("startRow"));
		assertEquals("60", prm.get("endRow"));
	}
}
