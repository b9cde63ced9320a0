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
 * 1. 클래스명 	: CutString.java
 * 2. 설  명 	: 문자열 자르기
 * <pre>
 */
public class CutString extends SimpleTagSupport {
	
	private final static Integer LIMIT = 50; // 기본 길이 

	private String data;				  // 자를문자열
	private int limit = LIMIT; 			  // 자를 길이
	private String tailStr= ".."; 		  // 잘린 후 따라 붙여질 문자열
	
	/**
	 * 태그가 실행될때 호출됩니다.
	 */
    public void doTag() throws JspException, IOException {

		JspContext context = this.getJspContext();
		JspWriter out = context.getOut();

		// The text is escaped after cutting, so the limit and the tail apply to the raw
		// characters.
		String resultString = StringEscapeUtils.escapeHtml(this.cutString());

		out.println( resultString );
    }


	public String getData() {
		return data;
	}


	public void setData(String data) {
		this.data = data;
	}


	public int getLimit() {
		return limit;
	}

	public void setLimit(int limit) {
		this.limit = limit;
	}

	private String cutString() {
		int len = data == null ? 0 : data.length();
		// The byte count only decides whether cutting is tried. The loop then counts chars below
		// 256 as one and others as two.
		if(!StringUtils.isEmpty(data) && data.getBytes().length >= limit) {
            int   cnt = 0, index = 0;
            // 일정 길이까지 ( 문자에 따른 글자 수 계산 )
            while(index < len && cnt < limit) {
                if(data.charAt(index++) < 256){    // 1글자로 세는 문자인 경우
                    cnt ++;
                }else{
                    cnt += 2;
                }
            }
            // The tail is appended only when characters remain. For example, limit 5 on "abcdefg"
            // gives "abcde..".
            if(index < len) {
            	data = new StringBuilder(data.substring(0, index)).append(tailStr).toString();
            }
		} 
		
		return data;
	}

}
