<%@ page contentType="text/html; charset=UTF-8" pageEncoding="UTF-8" %>
<%@ taglib prefix="inno4" uri="http://inno4/web/tags" %>
<!DOCTYPE html>
<html>
<head>
<meta charset="UTF-8">
<title>inno4-web tags</title>
<script>
	// Pagination 태그의 링크가 호출: 같은 파라미터에 pageNo 만 바꿔 다시 조회
	function goPage(pageNo) {
		var params = new URLSearchParams(location.search);
		params.set("pageNo", pageNo);
		location.search = params.toString();
	}
</script>
</head>
<body>
<p>mask: <inno4:mask data="${param.name}" type="name"/></p>
<p>date: <inno4:date data="${param.date}" format="${param.format}"/></p>
<p>cutString: <inno4:cutString data="${param.title}" limit="10"/></p>
<p>pagination: <inno4:pagination pageNo="${param.pageNo}" totalCount="${param.totalCount}"/></p>
</body>
</html>
