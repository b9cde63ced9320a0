/*
 * Normalises paging values in a mutable string map. An empty pageNo or rowPerPage becomes 1 or 20
 * and is written back, then the 1-based inclusive startRow and endRow are stored.
 */
package inno4.web.page;

import inno4.core.utils.text.StringUtil;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class Paging {

	public static void set(Map<String, String> prm) {

		int pageNo = 1;
		int rowPerPage = 20;

		if (StringUtils.isNotEmpty(StringUtil.valueOf(prm.get("pageNo")))) {
			pageNo = Integer.parseInt(StringUtil.valueOf(prm.get("pageNo")));
		} else {
			prm.put("pageNo", StringUtil.valueOf(pageNo));
		}

		if (StringUtils.isNotEmpty(StringUtil.valueOf(prm.get("rowPerPage")))) {
			rowPerPage = Integer.parseInt(StringUtil.valueOf(prm.get("rowPerPage")));
		} else {
			prm.put("rowPerPage", StringUtil.valueOf(rowPerPage));
		}

		// Example: pageNo 3 with rowPerPage 20 gives startRow 41 and endRow 60.
		int startRow = ((pageNo - 1) * rowPerPage) + 1;
		int endRow = rowPerPage + ((pageNo - 1) * rowPerPage);

		prm.put("startRow", StringUtil.valueOf(startRow));
		prm.put("endRow", StringUtil.valueOf(endRow));
	}

}
