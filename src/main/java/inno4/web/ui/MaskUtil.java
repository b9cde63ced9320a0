/*
 * Static helpers that hide parts of an id, a personal name, a phone number or an email address
 * with asterisks. getConvertMaskingString chooses one by a type string, as the Mask tag does.
 * Every helper calls methods on its argument, so it needs a non-null value.
 */
package inno4.web.ui;

import org.apache.commons.lang.StringUtils;

/**
 * <pre>
 * 1. 클래스명   : MaskUtil.java
 * 2. 설  명   : 데이터 마스킹 처리 관련 기능
 * <pre>
 */
public class MaskUtil {

    /**
     * 아이디 마스킹처리
     * @param data
     * @return
     */
    public static String getIdMaskingString(String data){

        // Ids of three or more characters swap their last two for **, so abcde becomes abc**.
        // Shorter ids are returned unchanged.
        if(data.length() >= 3){
            data = data.substring(0, data.length() - 2);
            data += "**";
        }

        return data;
    }

    /**
     * 이름 마스킹처리
     * @param data
     * @return
     */
    public static String getNameMaskingString(String data){
        StringBuilder stb = new StringBuilder();

        // Keep the first character. For names of three or more characters, also keep the last and
        // star each one between, so a 5-character name becomes its first character, ***, then its
        // last.
        if(data.length() == 2){
            data = data.substring(0,1) + "*";
        } else if(3 <= data.length()){
            for(int i=0; i < data.length()-2; i++){
                stb.append("*");
            }
            data = data.substring(0,1) + stb + data.substring(data.length()-1, data.length());
        }
        return data;
    }

    /**
     * 전화번호 마스킹처리
     * @param data
     * @return
     */
    public static String getTelMaskingString(String data){
        StringBuilder stb = new StringBuilder();

        // Hyphenated numbers star every character of the second group, so aa-bbbb-cccc becomes
        // aa-****-cccc. Fewer than three groups make array[2] throw, and any group after the third
        // is dropped.
        if(StringUtils.contains(data, "-")){
            String[] array = data.split("-");

            for(int i=0; i < array[1].length(); i++){
                stb.append("*");
            }
            data = array[0] + "-" + stb + "-" + array[2];

            return data;
        }

        // Plain numbers of 5 to 9 characters hide the last four. Lengths 10, 11 and 12 hide four
        // characters after a 2-, 3- or 4-character prefix. Longer numbers hide the four before the
        // last four, and 4 or fewer characters stay as given.
        if(data.length() < 10 && data.length() > 4){
            data = StringUtils.substring(data, 0, data.length()-4) + "****";
        } else if(data.length() == 10){
            data = StringUtils.substring(data, 0, 2) + "****" + StringUtils.substring(data, 6, data.length());
        } else if(data.length() == 11){
            data = StringUtils.substring(data, 0, 3) + "****" + StringUtils.substring(data, 7, data.length());
        } else if(data.length() == 12){
            data = StringUtils.substring(data, 0, 4) + "****" + StringUtils.substring(data, 8, data.length());
        } else if(data.length() > 12){
            data = StringUtils.substring(data, 0, data.length()-8) + "****" + StringUtils.substring(data, data.length()-4, data.length());
        }

        return data;
    }

    /**
     * 이메일 마스킹처리
     * @param data
     * @return
     */
    public static String getEmailMaskingString(String data){
        String[] array = data.split("@");

        // A local part of three or more characters loses its last two to **, and only array[1]
        // follows the @. A value this long with no @ throws on array[1].
        if(3 <= array[0].length()){
            data = array[0].substring(0, array[0].length()-2) + "**@"+array[1];
        }

        return data;
    }

    /**
     * 마스킹 처리 문자열 반환
     * @param data
     * @param type
     * @return
     */
    public static String getConvertMaskingString(String data, String type){
        if(StringUtils.isNotEmpty(data)) {
            if (StringUtils.equals("id", type)) {
                data = getIdMaskingString(data);
            } else if (StringUtils.equals("name", type)) {
                data = getNameMaskingString(data);
            } else if (StringUtils.equals("tel", type)) {
                data = getTelMaskingString(data);
            } else if (StringUtils.equals("email", type)) {
                data = getEmailMaskingString(data);
            }
            return data;
        } else {
            return "";
        }
    }
}
