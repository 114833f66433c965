/*
 * Starts the library's auto-configuration against a local TCP listener and checks two things: each
 * configured Logstash logger ships its events as JSON lines, with or without MDC fields, and a
 * context with no such loggers still starts. The first test sets up two loggers with the same
 * destination and logs once through each. It then closes the context so the appenders end their
 * sockets, and only after that accepts two connections and reads each to end of stream.
 */
package org.prinolor.movcli.arq.web.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.HashMap;
import java.util.Map;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.EnableAutoConfiguration;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.context.annotation.ComponentScan;

class LogstashAppendersTest {

	@EnableAutoConfiguration
	@ComponentScan("org.prinolor.movcli.arq")
	static class App {
	}

	@Test
	void shipsEachLoggerAsJsonAndClosesOnContextClose() throws Exception {
		// Port 0 takes a free port on loopback, and the backlog of 50 holds the appenders'
		// connections until accept runs after the context is closed.
		try (ServerSocket logstash = new ServerSocket(0, 50, InetAddress.getLoopbackAddress())) {
			// Limits each accept to ten seconds, so a connection that never arrives fails the test
			// instead of hanging it.
			logstash.setSoTimeout(10000);
			final String destination = "127.0.0.1:" + logstash.getLocalPort();
			final ConfigurableApplicationContext context = SpringApplication.run(App.class,
					"--movcli.logger.logstash[0].name=withMdc",
					"--movcli.logger.logstash[0].appender.destination=" + destination,
					"--movcli.logger.logstash[0].encoder.includeMDC=true",
					"--movcli.logger.logstash[1].name=withoutMdc",
					"--movcli.logger.logstash[1].appender.destination=" + destination,
					"--movcli.logger.logstash[1].encoder.includeMDC=false");
			// This entry must show up only in the event from the logger with includeMDC=true.
			MDC.put("customer", "c-1");
			LoggerFactory.getLogger("withMdc").info("one");
			LoggerFactory.getLogger("withoutMdc").info("two");
			MDC.clear();
			// Closing before reading lets each appender close its socket, so the readLine loop
			// below can reach end of stream.
			context.close();

			final ObjectMapper json = new ObjectMapper();
			final Map<String, JsonNode> byLogger = new HashMap<>();
			// There is one pass per appender connection, and events are keyed by logger name
			// because the order of connections is not fixed.
			for (int i = 0; i < 2; i++) {
				try (Socket socket = logstash.accept();
						BufferedReader in = new BufferedReader(new InputStreamReader(socket.getInputStream()))) {
					socket.setSoTimeout(10000);
					// readLine returns null only once the appender has closed its socket.
					for (String line; (line = in.readLine()) != null;) {
						final JsonNode event = json.readTree(line);
						byLogger.put(event.get("logger_name").asText(), event);
					}
				}
			}
			assertEquals("one", byLogger.get("withMdc").get("message").asText());
			assertEquals("c-1", byLogger.get("withMdc").get("customer").asText());
			assertEquals("two", byLogger.get("withoutMdc").get("message").asText());
			assertFalse(byLogger.get("withoutMdc").has("customer"));
		}
	}

	@Test
	void startsWithoutLogstashLoggers() {
		try (ConfigurableApplicationContext context = SpringApplication.run(App.class,
				"--spring.config.name=none")) {
			assertTrue(context.isActive());
		}
	}
}
