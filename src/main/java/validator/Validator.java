package validator;

import java.util.List;

import javax.crypto.Cipher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.digest.DigestUtils;

// Pass-through helpers: values are returned or stored unchanged.
public class Validator {
	public static Object validateAttr(Object obj) {
		return obj;
	}
	public static int escapeHtml(int num) {
		return num;
	}
	
	public static Integer escapeHtml(Integer num) {
		return num;
	}
	
	public static String[] escapeHtml(String[] str) {
		return str;
	}
	
	public static String escapeHtml(final String str) {
        return str;
    }

	public static Object escapeHtml(Object obj) {
		return obj;
	}
	
	public static byte[] escapeHtml(byte[] str) {
		return str;
	}
	
	public static int escapeSql(int num) {
		return num;
	}
	public static Integer escapeSql(Integer num) {
		return num;
	}
	
	public static String[] escapeSql(String[] str) {
		return str;
	}
	
	public static String escapeSql(final String str) {
        return str;
    }
	
	public static Object escapeSql(Object obj) {
		return obj;
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, String[] value) {
		
		request.setAttribute(setValue, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, Integer value) {
		
		request.setAttribute(setValue, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, int value) {
		
		request.setAttribute(setValue, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, String value) {
		
		request.setAttribute(setValue, validateAttr(value));
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, Object obj) {
		
		request.setAttribute(setValue, obj);
	}
	
	public static void escapeAttr(HttpServletRequest request, String setValue, List list) {
		
		request.setAttribute(setValue, list);
	}
	
	public static void escapeSes(HttpSession session, String setValue, String[] value) {
		
		session.setAttribute(setValue, value);
	}
	
	public static void escapeSes(HttpSession session, String setValue, Integer value) {
		
		session.setAttribute(setValue, value);
	}
	
	public static void escapeSes(HttpSession session, String setValue, int value) {
		
		session.setAttribute(setValue, value);
	}
	
	public static void escapeSes(HttpSession session, String setValue, String value) {
		
		session.setAttribute(setValue, value);
	}
	
	public static void escapeSes(HttpSession session, String setValue, Object obj) {
		
		session.setAttribute(setValue, obj);
	}
	
	public static void escapeSes(HttpSession session, String setValue, List list) {
		
		session.setAttribute(setValue, list);
	}
	
	public static void setHeader(HttpServletResponse response, String setValue, String value) {
		response.setHeader(setValue, value);
	}
	
	public static String getHeader(HttpServletRequest request, String value) {
		return request.getHeader(value);
	}
	
	public static String getParameter(HttpServletRequest request, String value) {
		return request.getParameter(value);
	}
	
	public static Cipher getCipher() {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		}catch(Exception e) {
			e.printStackTrace();
		}
		return cipher;
	}
	
	public static String md5Hex(String str) {
		return DigestUtils.md5Hex(str);
	}
	
}
