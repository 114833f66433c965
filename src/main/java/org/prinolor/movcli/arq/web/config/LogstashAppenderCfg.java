/*
 * Mutable holder for one appender's Logstash destination, read and written only through its getter
 * and setter.
 */
package org.prinolor.movcli.arq.web.config;

public class LogstashAppenderCfg {
	/**
	 * Logstash TCP destination as "host:port".
	 */
	private String destination;

	public String getDestination() {
		return destination;
	}

	public void setDestination(String destination) {
		this.destination = destination;
	}
}
