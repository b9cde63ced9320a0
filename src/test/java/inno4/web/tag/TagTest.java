/*
 * Runs the custom JSP tags Mask, Date, CutString and Pagination against a Spring mock page context
 * and compares the text they write to the response. The run helper does what a container would: it
 * sets the context before doTag and flushes the writer so that buffered output reaches the
 * response before it is read.
 */
package inno4.web.tag;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.junit.Test;
import org.springframework.mock.web.MockHttpServletResponse;
import org.springframework.mock.web.MockPageContext;

public class TagTest {

	/** 컨테이너처럼 setJspContext 후 doTag 를 호출하고, 응답에 쓰인 내용을 반환 */
	private static String run(SimpleTagSupport tag) throws Exception {
		MockPageContext pageContext = new MockPageContext();
		tag.setJspContext(pageContext);
		tag.doTag();
		pageContext.getOut().flush();
		return ((MockHttpServletResponse) pageContext.getResponse()).getContentAsString().trim();
	}

	@Test
	public void maskMasksThenEscapes() throws Exception {
		Mask tag = new Mask();
		tag.setData("<tom>");
		tag.setType("id");
		// Masking comes before HTML escaping: the id mask turns "<tom>" into "<to**", and escaping
		// then gives "&lt;to**".
		assertEquals("&lt;to**", run(tag));
	}

	@Test
	public void dateFormats() throws Exception {
		Date tag = new Date();
		tag.setData("2026-12-17 10:30");
		tag.setFormat("yyyy-mm");
		assertEquals("2026-12", run(tag));

		// A fresh tag with no format set gets the default output, which turns an eight-digit date
		// into dash-separated form.
		tag = new Date();
		tag.setData("20261217");
		assertEquals("2026-12-17", run(tag));
	}

	@Test
	public void cutStringCutsLongText() throws Exception {
		CutString tag = new CutString();
		tag.setData("abcdefg");
		tag.setLimit(5);
		// Text longer than the limit keeps five characters and gets ".." appended, while shorter
		// text is left unchanged.
		assertEquals("abcde..", run(tag));

		tag = new CutString();
		tag.setData("abc");
		tag.setLimit(5);
		assertEquals("abc", run(tag));
	}

	@Test
	public void paginationMarksCurrentPageAndStopsAtLast() throws Exception {
		Pagination tag = new Pagination();
		tag.setPageNo(2);
		tag.setTotalCount(45);
		String html = run(tag);
		assertTrue(html, html.contains("<a class=\"on\" href=\"#\" onclick=\"goPage('2')\">2</a>"));
		assertTrue(html, html.contains("onclick=\"goPage('3')\">3</a>"));
		// With 45 rows the last page expected is 3, so no link for page 4 may appear.
		assertFalse(html, html.contains(">4</a>"));

		tag = new Pagination();
		tag.setTotalCount(0);
		// Zero rows must produce no output at all.
		assertEquals("", run(tag));
	}
}
