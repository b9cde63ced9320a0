/*
 * JSP tag that masks its data attribute according to the kind named in type and prints the result
 * HTML-escaped. makeMaskedData passes the value to the matching MaskUtil helper and keeps the
 * masked text in the data field.
 */
package inno4.web.tag;

import inno4.web.ui.MaskUtil;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

import org.apache.commons.lang.StringEscapeUtils;
import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * 1. 클래스명 	: Mask.java
 * 2. 설  명 	: 마스킹처리
 * <pre>
 */
public class Mask extends SimpleTagSupport {
	
	private String data;	// 마스킹 처리할 문자열
	private String type; 	// 마스킹타입
	
	/**
	 * 태그가 실행될때 호출됩니다.
	 */
    public void doTag() throws JspException, IOException {

		JspContext context = this.getJspContext();
		JspWriter out = context.getOut();

		String resultString = StringEscapeUtils.escapeHtml(this.makeMaskedData());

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
	 * @return type
	 */
	public String getType() {
		return type;
	}


	/**
	 * @param type 설정할 type
	 */
	public void setType(String type) {
		this.type = type;
	}


	/**
	 * Types are matched case-sensitively to id, name, tel and email. Any other or null type leaves
	 * data unchanged, and null or empty data gives an empty string, so the MaskUtil helpers are
	 * never handed null.
	 */
	public String makeMaskedData() {
		if(StringUtils.isNotEmpty(data)) {
			if(StringUtils.equals("id", type)) {
				data = MaskUtil.getIdMaskingString(data);
			} else if(StringUtils.equals("name", type)) {
				data = MaskUtil.getNameMaskingString(data);
			} else if(StringUtils.equals("tel", type)) {
				data = MaskUtil.getTelMaskingString(data);
			} else if(StringUtils.equals("email", type)) {
				data = MaskUtil.getEmailMaskingString(data);
			}
			return data;
		} else {
			return "";
		}
	}
}
