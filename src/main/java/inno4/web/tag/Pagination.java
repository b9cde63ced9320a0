/*
 * JSP tag that renders a pager as HTML anchors: first, previous, the numbered pages of the current
 * block, next and last. getPageString derives the block bounds and the last page from pageNo,
 * pageBlock, rowPerPage and totalCount. createPageLink fills an anchor template whose onclick
 * calls a page-side goPage function with the target page. doTag prints this markup unescaped, and
 * every attribute must be set before doTag because getPageString reads them and may reset pageNo.
 */
package inno4.web.tag;

import inno4.core.utils.text.StringUtil;

import java.io.IOException;

import javax.servlet.jsp.JspContext;
import javax.servlet.jsp.JspException;
import javax.servlet.jsp.JspWriter;
import javax.servlet.jsp.tagext.SimpleTagSupport;

/**
 * <pre>
 * 1. 클래스명   : Pagination.java
 * 2. 설  명   : 페이징 처리
 * <pre>
 */
public class Pagination extends SimpleTagSupport{
    private int pageNo = 1;       //현재 페이지 번호
    private int totalCount = 1;    //전체 행의 갯수
    private int rowPerPage = 20;     //한 페이지 표시 갯수
    /**
     * Width of the numbered block. It must be positive, because getPageString divides by it.
     */
    private int pageBlock = 10;      //보여질 페이지 블록 (ex. 1 | 2 | 3 | ... | 9 | 10)
    private String imagePath = "/resources/img";

    /**
     * 태그가 실행될때 호출됩니다.
     */
    public void doTag() throws JspException, IOException {
        JspContext context = this.getJspContext();
        JspWriter out = context.getOut();

        String pageString = this.getPageString();

        out.println(pageString);
    }

    /**
     * @return pageNo
     */
    public int getPageNo() {
        return pageNo;
    }

    /**
     * @param pageNo 설정할 pageNo
     */
    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    /**
     * @return totalCount
     */
    public int getTotalCount() {
        return totalCount;
    }

    /**
     * @param totalCount 설정할 totalCount
     */
    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * @return rowPerPage
     */
    public int getRowPerPage() {
        return rowPerPage;
    }

    /**
     * @param rowPerPage 설정할 rowPerPage
     */
    public void setRowPerPage(int rowPerPage) {
        this.rowPerPage = rowPerPage;
    }

    /**
     * @return pageBlock
     */
    public int getPageBlock() {
        return pageBlock;
    }

    /**
     * @param pageBlock 설정할 pageBlock
     */
    public void setPageBlock(int pageBlock) {
        this.pageBlock = pageBlock;
    }

    /**
     * @return imagePath
     */
    public String getImagePath() {
        return imagePath;
    }

    /**
     * @param imagePath 설정할 imagePath
     */
    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    /**
     * 페이징 처리 문자열 반환
     */
    public String getPageString(){
        StringBuilder stb = new StringBuilder("");

        // Page numbers below 1 are treated as page 1, and the field keeps that value.
        if(pageNo < 1) this.pageNo = 1;

        // With no rows the pager is empty, and none of the arithmetic below runs.
        if(totalCount < 1) return stb.toString();

        // Integer division finds the zero-based block. For example, pageNo 13 with pageBlock 10
        // gives block 1, so currentFirst is 11 and currentlast is 20.
        int currentFirst = (((pageNo - 1) / pageBlock));
        currentFirst = currentFirst * pageBlock + 1;

        int currentlast = (((pageNo - 1) / pageBlock));
        currentlast = currentlast * pageBlock + pageBlock;

        int nextFirst = (((pageNo - 1) / pageBlock));
        nextFirst = ((nextFirst+1) * pageBlock) + 1;

        int prevLast = (((pageNo - 1) / pageBlock));
        prevLast = ((prevLast-1) * pageBlock) + pageBlock;



        // lastPage is the ceiling of totalCount divided by rowPerPage. For example, 245 rows at 20
        // per page give 12 with remainder 5, so 13 pages. A rowPerPage of 0 divides by zero.
        int lastPage = 1;
        lastPage = totalCount / rowPerPage;
        if((totalCount % rowPerPage) != 0)
            lastPage++;

        // Clip the block to the last page. In the example, currentlast drops from 20 to 13.
        currentlast = (currentlast > lastPage) ? lastPage : currentlast;

        // The first and previous arrows are both emitted on every page. On page 1, previous links
        // to the current page instead of page 0.
        if (pageNo > 1) {
            stb.append(createPageLink("arr",1,new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_first.gif\" alt=\"처음 페이지\">").toString()));
        } else {
            stb.append(createPageLink("arr", 1, new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_first.gif\" alt=\"처음 페이지\">").toString()));
        }
        if (pageNo > 1) {
            stb.append(createPageLink("arr", (pageNo - 1), new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_prev.gif\" alt=\"이전 페이지\">").toString()));
        } else {
            stb.append(createPageLink("arr", pageNo, new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_prev.gif\" alt=\"이전 페이지\">").toString()));
        }
        // Numbers run from currentFirst to the end of the block or to lastPage, whichever comes
        // first. The current page gets the on class.
        for (int j = currentFirst; j < currentFirst + pageBlock && j <= lastPage; j++) {
            if (j <= currentlast) {
                if (j == pageNo) {
                    stb.append(createPageLink("on", j, StringUtil.valueOf(j)));
                } else {
                    stb.append(createPageLink("", j, StringUtil.valueOf(j)));
                }
            }
        }
        // On the last page, next points back to the current page, while the final arrow always
        // targets lastPage.
        if (pageNo < lastPage) {
            stb.append(createPageLink("arr", (pageNo + 1), new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_next.gif\" alt=\"다음 페이지\">").toString()));
        } else {
            stb.append(createPageLink("arr", pageNo, new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_next.gif\" alt=\"다음 페이지\">").toString()));
        }
        if (pageNo < lastPage) {
            stb.append(createPageLink("arr", lastPage, new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_final.gif\" alt=\"마지막 페이지\">").toString()));
        } else {
            stb.append(createPageLink("arr", lastPage, new StringBuilder().append("<img src=\"").append(imagePath).append("/btn_page_final.gif\" alt=\"마지막 페이지\">").toString()));
        }

        return stb.toString();
    }

    /**
     * Builds one anchor by substituting placeholders in a template. The pageNo parameter shadows
     * the field.
     */
    private String createPageLink(String cssClass, int pageNo, String str){
        String pageStr = "<a class=\"#cssClass#\" href=\"#\" onclick=\"goPage('#pageNo#')\">#str#</a>";

        if("disabled".equals(cssClass)){
            pageStr = "<a class=\"#cssClass#\" href=\"#\">#str#</a>";
        }

        // replaceAll reads its second argument as a regex replacement string, so a $ or backslash
        // in cssClass or str is interpreted rather than copied, and a stray $ can throw.
        pageStr = pageStr.replaceAll("#cssClass#", cssClass);
        pageStr = pageStr.replaceAll("#pageNo#", StringUtil.valueOf(pageNo));
        pageStr = pageStr.replaceAll("#str#", str);

        return pageStr;
    }
}
