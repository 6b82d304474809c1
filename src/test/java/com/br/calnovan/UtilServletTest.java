/*
 * Starts an embedded Tomcat with a temporary web root whose WEB-INF holds message.properties. It
 * mounts an anonymous servlet that prints UtilServlet's parameter map and two message lookups,
 * fetches that servlet over HTTP and compares the whole response text.
 */
package com.br.calnovan;

import static org.junit.Assert.assertEquals;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.TreeMap;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.catalina.Context;
import org.apache.catalina.startup.Tomcat;
import org.junit.Test;

/**
 * The helpers inside a web application that an embedded Tomcat serves on localhost.
 */
public class UtilServletTest {

	@Test
	public void parametersAndMessagesOfAWebApplication() throws Exception {
		Path base = Files.createTempDirectory("tomcat");
		// The app folder, the parent of WEB-INF, becomes the context's document base, so the
		// servlet context finds WEB-INF/message.properties under it.
		Path web = Files.createDirectories(base.resolve("app/WEB-INF")).getParent();
		Files.writeString(web.resolve("WEB-INF/message.properties"), "1=Bienvenido\n2=Adios\n");

		Tomcat tomcat = new Tomcat();
		tomcat.setBaseDir(base.toString());
		// Port 0 lets the system pick a free port, which is read back later through getLocalPort.
		tomcat.setPort(0);
		// Creates the default HTTP connector, without which start would serve no requests.
		tomcat.getConnector();
		Context context = tomcat.addContext("/app", web.toString());
		Tomcat.addServlet(context, "prueba", new HttpServlet() {
			protected void doGet(HttpServletRequest request, HttpServletResponse response) throws IOException {
				// A TreeMap sorts the parameters by name, so the printed map has a fixed order.
				response.getWriter().print(new TreeMap<Object, Object>(UtilServlet.getParameters(request)) + " "
						+ UtilServlet.getMessage(2, getServletContext()) + " " + UtilServlet.getMessage(3, getServletContext()));
			}
		});
		context.addServletMappingDecoded("/prueba", "prueba");
		tomcat.start();
		try {
			URL url = new URL("http://localhost:" + tomcat.getConnector().getLocalPort() + "/app/prueba?nombre=Ana&color=rojo&color=azul");
			try (InputStream in = url.openStream()) {
				// A repeated parameter keeps its first value; an unknown message number gives null.
				assertEquals("{color=rojo, nombre=Ana} Adios null", new String(in.readAllBytes(), StandardCharsets.UTF_8));
			}
		} finally {
			// Stopping and destroying in finally frees the port and threads even when the
			// assertion fails.
			tomcat.stop();
			tomcat.destroy();
		}
	}
}
