/*
 * Static helpers that return values unchanged or store them as request or session attributes, plus
 * thin wrappers for servlet header and parameter access, a JCE cipher lookup and an MD5 hex
 * digest. No state is shared, so each method stands alone and can be called in any order.
 */
package validator;

import java.util.List;

import javax.crypto.Cipher;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.commons.codec.digest.DigestUtils;

// Pass-through helpers: values are returned or stored unchanged.
public class Validator {
	/**
	 * Returns its argument as given; the String escapeAttr overload routes through it, so String
	 * attributes are stored exactly as passed.
	 */
	public static Object validateAttr(Object obj) {
		return obj;
	}
	/**
	 * Each escapeHtml overload returns the same reference or value it received, and null passes
	 * through as null.
	 */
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
	
	/**
	 * escapeSql overloads also return their input; the overload is chosen by static type, so an
	 * int argument binds here rather than to the Integer form.
	 */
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
	
	/**
	 * escapeAttr overloads store the value under name on the request, and setAttribute autoboxes
	 * the int form to Integer.
	 */
	public static void escapeAttr(HttpServletRequest request, String name, String[] value) {
		
		request.setAttribute(name, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String name, Integer value) {
		
		request.setAttribute(name, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String name, int value) {
		
		request.setAttribute(name, value);
	}
	
	public static void escapeAttr(HttpServletRequest request, String name, String value) {
		
		request.setAttribute(name, validateAttr(value));
	}
	
	public static void escapeAttr(HttpServletRequest request, String name, Object obj) {
		
		request.setAttribute(name, obj);
	}
	
	public static void escapeAttr(HttpServletRequest request, String name, List list) {
		
		request.setAttribute(name, list);
	}
	
	/**
	 * escapeSes overloads do the same on the session, so the values outlive the current request.
	 */
	public static void escapeSes(HttpSession session, String name, String[] value) {
		
		session.setAttribute(name, value);
	}
	
	public static void escapeSes(HttpSession session, String name, Integer value) {
		
		session.setAttribute(name, value);
	}
	
	public static void escapeSes(HttpSession session, String name, int value) {
		
		session.setAttribute(name, value);
	}
	
	public static void escapeSes(HttpSession session, String name, String value) {
		
		session.setAttribute(name, value);
	}
	
	public static void escapeSes(HttpSession session, String name, Object obj) {
		
		session.setAttribute(name, obj);
	}
	
	public static void escapeSes(HttpSession session, String name, List list) {
		
		session.setAttribute(name, list);
	}
	
	public static void setHeader(HttpServletResponse response, String name, String value) {
		response.setHeader(name, value);
	}
	
	/**
	 * getHeader and getParameter return null when the header or parameter is absent.
	 */
	public static String getHeader(HttpServletRequest request, String name) {
		return request.getHeader(name);
	}
	
	public static String getParameter(HttpServletRequest request, String name) {
		return request.getParameter(name);
	}
	
	/**
	 * Returns null if getInstance throws, after printing the stack trace, so callers must
	 * null-check; the cipher still needs init before use.
	 */
	public static Cipher getCipher() {
		Cipher cipher = null;
		try {
			cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
		}catch(Exception e) {
			e.printStackTrace();
		}
		return cipher;
	}
	
	/**
	 * Yields a 32-character lowercase hex string.
	 */
	public static String md5Hex(String str) {
		return DigestUtils.md5Hex(str);
	}
	
}
