/*
 * Unit tests pin down Validator's observable behaviour using Spring's mock servlet objects. Its
 * escape methods hand each input back as given: the same instance for objects, and an equal value
 * for primitives and strings. Its attribute and session helpers store values unchanged under their
 * names. Header and parameter helpers read and write plainly, or yield null when absent. getCipher
 * returns a DES/ECB/PKCS5Padding cipher that round-trips, and md5Hex yields a lowercase hex
 * digest.
 */
package validator;

import static org.junit.Assert.*;

import java.util.*;
import java.util.function.Function;

import javax.crypto.*;

import org.junit.Test;
import org.springframework.mock.web.*;

public class ValidatorTest {
	/**
	 * Shared fixtures, since the assertSame checks below require these exact instances to come
	 * back.
	 */
	private final String[] strings = {"<a>"};
	private final List<String> list = Arrays.asList("<b>");
	private final Object obj = new Object();
	/**
	 * 1000 lies outside the Integer cache range of -128 to 127, so autoboxing creates a distinct
	 * object and assertSame really tests identity.
	 */
	private final Integer boxed = 1000;

	@Test
	public void escapeHtmlAndSqlHandEachTypeOnUnchanged() {
		byte[] bytes = {'<'};
		// A literal 7 is autoboxed, so it is compared by value with assertEquals, while reference
		// fixtures are compared by identity.
		assertEquals(7, Validator.escapeHtml(7));
		assertSame(boxed, Validator.escapeHtml(boxed));
		assertSame(strings, Validator.escapeHtml(strings));
		assertEquals("<i>", Validator.escapeHtml("<i>"));
		assertSame(obj, Validator.escapeHtml(obj));
		assertSame(bytes, Validator.escapeHtml(bytes));
		assertEquals(7, Validator.escapeSql(7));
		assertSame(boxed, Validator.escapeSql(boxed));
		assertSame(strings, Validator.escapeSql(strings));
		assertEquals("'1", Validator.escapeSql("'1"));
		assertSame(obj, Validator.escapeSql(obj));
		assertSame(obj, Validator.validateAttr(obj));
	}

	@Test
	public void escapeAttrAndSesStoreEachTypeUnderItsName() {
		MockHttpServletRequest request = new MockHttpServletRequest();
		Validator.escapeAttr(request, "a", strings);
		Validator.escapeAttr(request, "b", boxed);
		Validator.escapeAttr(request, "c", 7);
		Validator.escapeAttr(request, "d", "<s>");
		Validator.escapeAttr(request, "e", obj);
		Validator.escapeAttr(request, "f", list);
		assertStored(request::getAttribute);
		MockHttpSession session = new MockHttpSession();
		Validator.escapeSes(session, "a", strings);
		Validator.escapeSes(session, "b", boxed);
		Validator.escapeSes(session, "c", 7);
		Validator.escapeSes(session, "d", "<s>");
		Validator.escapeSes(session, "e", obj);
		Validator.escapeSes(session, "f", list);
		assertStored(session::getAttribute);
	}

	/**
	 * Takes the getter as a function so one set of expectations covers both request and session
	 * attributes.
	 */
	private void assertStored(Function<String, Object> attribute) {
		assertSame(strings, attribute.apply("a"));
		assertSame(boxed, attribute.apply("b"));
		assertEquals(7, attribute.apply("c"));
		assertEquals("<s>", attribute.apply("d"));
		assertSame(obj, attribute.apply("e"));
		assertSame(list, attribute.apply("f"));
	}

	@Test
	public void headersAndParametersAreSetOrReadOrNull() {
		MockHttpServletResponse response = new MockHttpServletResponse();
		Validator.setHeader(response, "X-Agent", "agent/1");
		assertEquals("agent/1", response.getHeader("X-Agent"));
		MockHttpServletRequest request = new MockHttpServletRequest();
		request.addHeader("User-Agent", "agent/1");
		request.setParameter("name", "kim");
		assertEquals("agent/1", Validator.getHeader(request, "User-Agent"));
		assertEquals("kim", Validator.getParameter(request, "name"));
		// Absent headers and parameters must come back as null, which Example's 400 branch depends
		// on.
		assertNull(Validator.getHeader(request, "Referer"));
		assertNull(Validator.getParameter(request, "age"));
	}

	@Test
	public void cipherDecryptsWhatItEncrypted() throws Exception {
		SecretKey key = KeyGenerator.getInstance("DES").generateKey();
		Cipher cipher = Validator.getCipher();
		assertEquals("DES/ECB/PKCS5Padding", cipher.getAlgorithm());
		cipher.init(Cipher.ENCRYPT_MODE, key);
		byte[] sealed = cipher.doFinal("kim".getBytes());
		// Re-initializing the same Cipher with the same key switches it to decryption; ECB mode
		// needs no IV to be carried over.
		cipher.init(Cipher.DECRYPT_MODE, key);
		assertEquals("kim", new String(cipher.doFinal(sealed)));
	}

	@Test
	public void md5HexIsTheLowercaseDigest() {
		// This is the MD5 digest of "abc" written in lowercase hex, so uppercase output would fail
		// the test.
		assertEquals("900150983cd24fb0d6963f7d28e17f72", Validator.md5Hex("abc"));
	}
}
