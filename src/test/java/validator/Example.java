/*
 * Serves GET requests on port 8080 through embedded Jetty. Each request's name parameter passes
 * through Validator helpers into a request attribute and a session attribute. The User-Agent
 * header is copied into an X-Agent response header. The name is then encrypted under a fresh DES
 * key and written back as hex, alongside its HTML-escaped form and MD5 hex digest. A missing name
 * ends the request with status 400 before any of this runs.
 */
package validator;

import java.io.IOException;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.codec.binary.Hex;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

// Example: a servlet that uses Validator, in embedded Jetty.
public class Example extends HttpServlet {
	@Override
	protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
		String name = Validator.getParameter(request, "name");
		if (name == null) {
			response.sendError(400);
			return;
		}
		Validator.escapeAttr(request, "name", name);
		Validator.escapeSes(request.getSession(), "name", Validator.escapeSql(name));
		Validator.setHeader(response, "X-Agent", Validator.getHeader(request, "User-Agent"));
		try {
			Cipher cipher = Validator.getCipher();
			// The key is generated per request and never stored, so nothing here can decrypt the
			// hex output later.
			cipher.init(Cipher.ENCRYPT_MODE, KeyGenerator.getInstance("DES").generateKey());
			String sealed = Hex.encodeHexString(cipher.doFinal(name.getBytes()));
			response.getWriter().println(Validator.escapeHtml(name) + " " + Validator.md5Hex(name) + " " + sealed);
		} catch (GeneralSecurityException e) {
			// Wrapping lets doGet stay within the IOException its signature declares.
			throw new IOException(e);
		}
	}

	public static void main(String[] args) throws Exception {
		Server server = new Server(8080);
		// SESSIONS turns on session support, which request.getSession() in doGet relies on.
		ServletContextHandler context = new ServletContextHandler(ServletContextHandler.SESSIONS);
		context.addServlet(new ServletHolder(new Example()), "/");
		server.setHandler(context);
		server.start();
		server.join();
	}
}
