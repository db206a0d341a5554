package app.net.controller;

import org.apache.http.HttpEntity;

import java.io.IOException;
import java.io.InputStream;

/**
 * What a network task needs of its connection; ConnectionRequest is the implementation.
 */
public interface NetworkController {
	void send(String url, HttpEntity content) throws IOException;

	InputStream getValidatedInputStream() throws IOException;

	void reconnect();
}
