package com.cyvitia.nestq.classes;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.PrintWriter;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

/**
 * Connection to the trading server. Each request is one line of tab-separated fields, answered by
 * one line; a new socket is opened for each, so the program runs while the server is down.
 */
public class NestClient {

	private final String host;
	private final int port;

	public NestClient(String host, int port) {
		this.host = host;
		this.port = port;
	}

	/**
	 * Sends the fields as one request line and returns the reply line split into its fields.
	 */
	public String[] send(String... fields) throws IOException {
		try (Socket socket = new Socket(host, port);
				PrintWriter out = new PrintWriter(socket.getOutputStream(), true, StandardCharsets.UTF_8);
				BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8))) {
			out.println(String.join("\t", fields));
			String reply = in.readLine();
			if (reply == null)
				throw new IOException("the trading server closed the connection");
			return reply.split("\t", -1);
		}
	}
}
