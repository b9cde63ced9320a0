package inno4.web.validation;

import inno4.web.validation.exception.ParameterEmptyException;
import inno4.web.validation.exception.ParameterLengthException;
import inno4.web.validation.exception.ParameterValidationException;

import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 파라미터 체크 유틸
 */
public class ParameterCheckUtil {
	protected final Log logger = LogFactory.getLog(getClass());

	/**
	 * 비여부 체크
	 * @param prm
	 * @param prmStr
	 * @return
	 */
	private static boolean isEmptyError(Map<String, String> prm, String prmStr){
		boolean isError = false;
		
		// A null or empty list of names counts as an error, so callers must always name at least
		// one parameter.
		if(StringUtils.isEmpty(prmStr)){
			isError = true;
		}else{
			// Spaces are stripped before splitting, so "a, b" and "a,b" name the same keys.
			String prms[] = prmStr.replaceAll(" ", "").split(",");
			for(int i=0; i<prms.length; i++){
				if(isError){
					break;
				}
				
				// A missing key, an empty value and the literal text "null" are all treated as not
				// entered.
				if(StringUtils.isEmpty(prm.get(prms[i])) || StringUtils.equals("null", prm.get(prms[i]) ) ){
					isError = true;
				}
			}
		}
		
		return isError;
	}
	
	/**
	 * 비여부 체크
	 * @param prm
	 * @param prmStr (입력값1,입력값2.....)
	 * @throws ParameterEmptyException
	 */
	public static void doEmptyCheck(Map<String, String> prm, String prmStr) throws ParameterEmptyException{
		
		String errorMessage = "*(별)표시는 필수 입력 항목입니다.\n필수 입력 항목을 입력해주세요.";
		
		if(isEmptyError(prm, prmStr)){
			
			throw new ParameterEmptyException(errorMessage);
		}
	}
	
	/**
	 * 유효여부 체크
	 * @param prm
	 * @param prmStr (입력값1:체크값1:체크값2....,입력값2:체크값1,....,)
	 * @return
	 */
	private static boolean isValidError(Map<String, String> prm, String prmStr){
		boolean isError = false;
		
		if(StringUtils.isEmpty(prmStr)){
			isError = true;
		}else{
			String prms[] = prmStr.replaceAll(" ", "").split(",");

			for(int i=0; i<prms.length; i++){
				if(isError){
					break;
				}
				
				// Each entry is "name:allowed1:allowed2", and the value must equal one allowed
				// value exactly, case included. For "type:A:B", "A" passes and "a" fails.
				String _prms[] = prms[i].split(":");
				
				if(_prms.length > 0){
					// The loop starts at 1 because index 0 is the parameter name. An entry holding
					// only a name has no allowed values, so it is not checked.
					for(int j=1; j<_prms.length; j++){
						if(_prms[j].equals(prm.get(_prms[0]))){
							break;	
						}

						if(j == (_prms.length-1) ){
							isError = true;
						}
					}
				}
			}
		}
		
		return isError;
	}
	
	/**
	 * 유효여부 체크
	 * @param prm
	 * @param prmStr (입력값1:체크값1:체크값2....,입력값2:체크값1,....,)
	 * @throws ParameterValidationException
	 */
	public static void doValidCheck(Map<String, String> prm, String prmStr) throws ParameterValidationException{
		
		String errorMessage = "입력값이 유효하지 않습니다.";
		
		if(isValidError(prm, prmStr)){
			
			throw new ParameterValidationException(errorMessage);
		}
	}
	
	
	/**
	 * 길이여부 체크
	 * @param prm
	 * @param prmStr (입력값:minLength:maxLength,입력값:minLength:maxLength,...)
	 * @return
	 */
	private static boolean isLengthError(Map<String, String> prm, String prmStr){
		boolean isError = false;
		
		if(StringUtils.isEmpty(prmStr)){
			isError = true;
		}else{
			String prms[] = prmStr.replaceAll(" ", "").split(",");

			for(int i=0; i<prms.length; i++){
				if(isError){
					break;
				}
				
				String _prms[] = prms[i].split(":");
				
				// Entries with more than three parts are skipped without a check.
				if(_prms.length <= 3){
					int min = Integer.parseInt(_prms[1]);
					// Max is optional. "name:2" means at least 2 chars with no upper bound, and
					// "name:2:10" means 2 to 10 inclusive.
					int max = _prms.length > 2?Integer.parseInt(_prms[2]):Integer.MAX_VALUE;
					
					// Length counts Java chars, so each Korean syllable counts as one. A missing key counts as 0.
					int length = StringUtils.length(prm.get(_prms[0]));
					
					if(length < min || length > max){
						isError = true;
					}
				}
			}
		}
		
		return isError;
	}
	
	/**
	 * 길이여부 체크
	 * @param prm
	 * @param prmStr (입력값:minLength:maxLength,입력값:minLength:maxLength,...) 
	 * @throws ParameterLengthException
	 */
	public static void doLengthCheck(Map<String, String> prm, String prmStr) throws ParameterLengthException{
		
		String errorMessage = "입력값의 길이가 맞지 않습니다.";
		
		if(isLengthError(prm, prmStr)){
			throw new ParameterLengthException(errorMessage);
		}
	}
}
