package inno4.core.utils.text;

/**
 * 문자열 관련 기능
 */
public class StringUtil {

	/**
	 * 객체의 문자열 값 반환 (null 이면 "")
	 * @param obj
	 * @return
	 */
	public static String valueOf(Object obj) {
		return obj == null ? "" : String.valueOf(obj);
	}
}
