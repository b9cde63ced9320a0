package inno4.web.validation;

import inno4.web.validation.exception.PasswordCheckException;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * 비밀번호 생성 규칙 유효성 검사
 * 
 */
public class PasswordMakeRuleCheckUtil {
	protected final Log logger = LogFactory.getLog(getClass());
	
	/**
	 * 패스워드 유효성 체크<br>
	 * - 최소 길이 8 체크<br>
	 * - 문자종류(영문/숫자/특수문자) 조합 체크<br>
	 * - 키보드상 연속성/연속 문자/시작숫자/끝숫자 체크<br>
	 * - 아이디 포함 체크<br>
	 * - MDN/email 포함 체크<br>
	 * - 동일 문자 반복 체크
	 * @throws PasswordCheckException 
	 */
    public static void chkPasswd(String id, String password, String mdn, String email) throws PasswordCheckException {
    	//비밀번호에 3번이상 반복된 문자가 존재하면 오류 발생
    	PasswordMakeRuleCheckUtil.chkSameChar(password, 3);
    	//비밀번호에 키보드상에서 연속된 3자이상 문자가 존재하면 오류 발생
    	PasswordMakeRuleCheckUtil.chkKeyboardConsecutiveChar(password, 3);
    	//비밀번호에 3자이상 연속된 문자가 존재하면 오류 발생(ex abc, 123)
    	PasswordMakeRuleCheckUtil.chkConsecutiveChar(password, 3);
    	//비밀번호 시작이나 끝에 숫자로 되어 있으면 오류 발생
    	PasswordMakeRuleCheckUtil.chkStartAndEndNum(password);
    	//아이디가 포함되어 있는지 검사
    	PasswordMakeRuleCheckUtil.chkId(password, id);
    	//비밀번호에 문자종류(숫자, 영문, 특수문자 ) 조합사용이 유효하지 않을 때 오류 발생
    	PasswordMakeRuleCheckUtil.chkCombination(password);
    	//비밀번호에 휴대폰 번호 유효성 검사
    	PasswordMakeRuleCheckUtil.chkMobile(password, mdn);
    	//비밀번호에 이메일 유효성 검사
    	PasswordMakeRuleCheckUtil.chkEmail(password, email);
    }
    
    /**
     * 동일 문자 반복 체크
     * @param password
     * @param len
     * @throws PasswordCheckException
     */
    private static void chkSameChar(String password, int len) throws PasswordCheckException {
        // Flags a run of len identical chars ending at i. With len 3, "aab" passes and "xaaa"
        // fails. Starting at len-1 keeps i-j inside the string.
        for (int i = len-1; i < password.length(); i++) {
            boolean chkSame = true;
            char temp = password.charAt(i);
            for (int j = 1; j < len; j++) {
                if (temp != password.charAt(i-j)) {
                    chkSame = false;
                    break;
                }
            }

            if (chkSame) {
                throw new PasswordCheckException("비밀번호에 동일한 문자를 " + len + "번 이상 반복할 수 없습니다.");
            }
        }
    }
    
    /**
     * 키보드상 연속성 체크
     * @param password
     * @param len
     * @throws PasswordCheckException 
     */
    private static void chkKeyboardConsecutiveChar(String password, int len) throws PasswordCheckException {
        // The three letter rows are joined into one string, so windows that cross a row end, such
        // as "pas", also match, as well as in-row runs like "qwe" or "asd".
        String qwerty = "qwertyuiopasdfghjklzxcvbnm";	//영문키보드
        
        // Every substring of length len is tested, and a password shorter than len has no window
        // and passes.
        for (int i = 0; i < password.length()-(len-1); i++) {
        	String temp = StringUtils.substring(password, i, i+len);
        	if(StringUtils.contains(qwerty, temp)) {
            	throw new PasswordCheckException("비밀번호에 키보드상 연속된 문자("+ temp +")를 사용할 수 없습니다.");
            }
        }
    }
    
    /**
     * 오름차순 연속 문자열(123, abc 등) 체크
     * @param password
     * @param len
     * @throws PasswordCheckException 
     */
    private static void chkConsecutiveChar(String password, int len) throws PasswordCheckException {
        for (int i = len-1; i < password.length(); i++) {
            boolean chkConsecutive = true;
            // Compares char codes, so any run where each char is one above the previous one fails:
            // "abc", "789", "XYZ". Descending runs such as "cba" pass.
            int temp = password.charAt(i);
            for (int j = 1; j < len; j++) {
                if (temp != password.charAt(i-j) + j) {
                    chkConsecutive = false;
                    break;
                }
            }

            if (chkConsecutive) {
                throw new PasswordCheckException("비밀번호에 연속된 문자("+ password.substring(i-(len-1), i+1) +")를 사용할 수 없습니다.");
            }
        }
    }
    
    /**
     * 시작이나 끝에 숫자로만 이루어져있을 경우
     * @param password
     * @throws PasswordCheckException 
     */
    private static void chkStartAndEndNum(String password) throws PasswordCheckException {
        // Only the first and last chars are tested. "a1b2c3d!" passes and "1abc!" fails.
        if(StringUtils.isNumeric(StringUtils.substring(password, 0, 1)) || 
        		StringUtils.isNumeric(StringUtils.substring(password, password.length()-1, password.length())) ) {
        	throw new PasswordCheckException( "비밀번호에 시작과 끝에 숫자를 사용할 수 없습니다." );
        }
    }
    
    /**
     * 아이디 포함 비교
     * @param password
     * @throws PasswordCheckException 
     */
    private static void chkId(String password, String id) throws PasswordCheckException {
    	String temp="";
        for (int i = 0; i < id.length(); i++) {
        	// Builds each rotation of the id; for id "abc" they are "abc", "bca" and "cab". A
        	// password containing any rotation, or contained in one, is rejected.
        	temp = StringUtils.substring(id, i) + StringUtils.substring(id, 0, i);
        	if(StringUtils.contains(temp, password) || StringUtils.contains(password, temp)) {
            	throw new PasswordCheckException( "비밀번호에 아이디("+ temp +")가 포함되어 있습니다." );
            }
        }
    }
    
    /**
     * 조합 규칙
     * 
     * - 8 ~ 9자리 : 3종류
     * - 10자리 이상 : 2종류
     * @param password
     * @throws PasswordCheckException
     */
    private static void chkCombination(String password) throws PasswordCheckException {
    	int len = password.length();
    	
    	// The minimum length is enforced here, after the repeat, sequence and id checks, so a
    	// short password may first fail with one of those messages.
    	if(len < 8) {
    		throw new PasswordCheckException("8자리 미만의 비밀번호를 사용할 수 없습니다.");
    	}
    	
    	boolean chkNum = chkNumber(password);
    	boolean chkEng = chkEnglish(password);
    	boolean chkSpe = chkSpecial(password);
    	int chkCnt = 0;
    	if(chkNum)	chkCnt = chkCnt+1;
    	if(chkEng)	chkCnt = chkCnt+1;
    	if(chkSpe)	chkCnt = chkCnt+1;
    	
    	// 8 or 9 chars need all three kinds, while 10 or more need any two. Upper and lower case
    	// letters count as one kind.
    	if(len < 10) {
    		if(chkCnt < 3) {
    			throw new PasswordCheckException("10자리 미만의 비밀번호는 영문자(대소문자 구분), 숫자, 특수문자(!@#$%^&*) 중 최소 3종류 조합을 사용해야 합니다.");
    		}
    	} else {
    		if(chkCnt < 2) {
    			throw new PasswordCheckException("10자리 이상의 비밀번호는 영문자(대소문자 구분), 숫자, 특수문자(!@#$%^&*) 중 최소 2종류 조합을 사용해야 합니다.");
    		}
    	}
    	
    	return;
    }
    
    /**
	 * 패스워드 입력체크 : 숫자
	 *
	 * @param      password  체크할 패스워드 스트링
	 *
	 * @return  true/false
	 */
	public static boolean chkNumber(String password) {
		for(int i=0;i<password.length();i++) {
			char temp = password.charAt(i);
			if(temp>='0' && temp <='9'){
				return true;
			}
		}
		return false;
	}

	/**
	 * 패스워드 입력체크 : 영문
	 * @param pw  체크할 패스워드 스트링
	 * @return  true/false
	 */
	public static boolean chkEnglish(String pw) {
		for(int i=0; i<pw.length(); i++) {
			char temp = pw.charAt(i);
			if(temp>='a' && temp<='z'){
				return true;
			}
			if(temp>='A' && temp<='Z'){
				return true;
			}
		}
		return false;
	}


	/**
	 * 패스워드 입력체크 : 특수문자
	 * @param pw  체크할 패스워드 스트링
	 * @return  true/false
	 */
	public static boolean chkSpecial(String pw){
		// Only these eight symbols count as special, so other punctuation adds no kind.
		String specialChar = "!@#$%^&*";

		for(int i=0; i<pw.length(); i++) {
			char temp = pw.charAt(i);
			for(int j = 0; j<specialChar.length(); j++) {
				if(temp == specialChar.charAt(j)) {
					return true;
				}
			}
		}
		return false;
	}
	
	/**
	 * 비밀번호에 휴대폰 번호 유효성 검사
	 * @param password
	 * @param mdn
	 * @throws PasswordCheckException
	 */
	private static void chkMobile(String password, String mdn) throws PasswordCheckException {
		if(StringUtils.isNotEmpty(mdn)) {
			
			// A number in neither the dashed nor the plain 010/011/016-019 format is not compared
			// at all.
			if(!mdn.matches("^01(?:0|1|[6-9])-(?:\\d{3}|\\d{4})-\\d{4}$") && 
					!mdn.matches("^01(?:0|1|[6-9])(?:\\d{3}|\\d{4})\\d{4}$")) { //정규식 체크
        		return;
        	}
			
			mdn = StringUtils.replace(mdn, "-", "");
			
			String temp1, temp2;
			// After removing dashes the number has 10 or 11 digits. "0111234567" gives "123" and
			// "4567", and "01012345678" gives "1234" and "5678". The 3-digit prefix is never
			// compared.
			if(mdn.length() == 10) {
				temp1 = StringUtils.substring(mdn, 3, 6);
				temp2 = StringUtils.substring(mdn, 6);
			} else {
				temp1 = StringUtils.substring(mdn, 3, 7);
				temp2 = StringUtils.substring(mdn, 7);
			}
			
			if(StringUtils.contains(password, temp1)){
				throw new PasswordCheckException("비밀번호에 휴대폰번호("+ temp1 +")가 포함되어 사용할 수 없습니다.");
	        }
			if(StringUtils.contains(password, temp2)){
				throw new PasswordCheckException("비밀번호에 휴대폰번호("+ temp2 +")가 포함되어 사용할 수 없습니다.");
	        }
		}
	}
	
	/**
	 * 비밀번호에 이메일 아이디(@앞부분) 포함 검사
	 * @param password
	 * @throws PasswordCheckException
	 */
	private static void chkEmail(String password, String email) throws PasswordCheckException {
		if(StringUtils.isNotEmpty(email)) {
			// An address that does not match the pattern skips the check.
			if(!email.matches("^[_a-zA-Z0-9-]+(.[_a-zA-Z0-9-]+)*@(?:\\w+\\.)+\\w+$")) { //이메일 정규식 체크
				return;
			}
			
			String emailId = StringUtils.substring(email, 0, StringUtils.indexOf(email, '@'));
			
			if(StringUtils.contains(password, emailId)){
				throw new PasswordCheckException("비밀번호에 이메일 (" + emailId + ")가 포함되어 사용할 수 없습니다.");
	        }
        }
	}
}
