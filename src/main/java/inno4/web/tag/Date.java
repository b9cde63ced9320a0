/*
 * JSP tag that cuts a date string down to the part named by its format attribute and prints it
 * HTML-escaped. doTag calls formatData, which also overwrites the data field with the result.
 */
package inno4.web.tag;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * 1. 클래스명 	: Date.java
 * 2. 설  명 	: 날짜를 포맷하는 태그
 * <pre>
 */
public class Date extends SimpleTagSupport {

	private String data;				  // 포맷할 날짜
	private String format;  			  // 포맷 
	
	/**
	 * 태그가 실행될때 호출됩니다.
	 */
    public void doTag() throws JspException, IOException {

		JspContext context = this.getJspContext();
		JspWriter out = context.getOut();

		String resultString = StringEscapeUtils.escapeHtml(this.formatData());

		out.println( resultString );
    }


	/**
	 * @return data
	 */
	public String getData() {
		return data;
	}


	/**
	 * @param data 설정할 data
	 */
	public void setData(String data) {
		this.data = data;
	}


	/**
	 * @return format
	 */
	public String getFormat() {
		return format;
	}


	/**
	 * @param format 설정할 format
	 */
	public void setFormat(String format) {
		this.format = format;
	}

	public String formatData() {
		// Null or empty data prints as an empty string.
		if(StringUtils.isEmpty(data)) {
			return "";
		}
		
		// Each named format keeps a fixed prefix of 7, 13 or 16 characters. Otherwise an
		// 8-character value is split 4-2-2 and joined with hyphens, and any other value keeps its
		// first 10 characters. Data shorter than the chosen prefix makes substring throw.
		if("yyyy-mm".equals(format)) {
			data = data.substring(0, 7);
		} else if("yyyy-mm-dd-hh".equals(format)) {
			data = data.substring(0, 13);
		} else if("yyyy-mm-dd-hh-mm".equals(format)) {
			data = data.substring(0, 16);
		} else if(8 == data.length()) {
			data = new StringBuilder(data.substring(0, 4)).append("-").append(data.substring(4, 6)).append("-").append(data.substring(6, 8)).toString();
		} else {
			data = data.substring(0, 10);
		}
		
		return data;
	}
	
}
