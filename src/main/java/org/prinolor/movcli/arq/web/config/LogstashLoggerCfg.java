/*
 * Describes one configured Logstash logger. LogstashAppenders uses the name to pick the Logback
 * logger and to name the appender, the appender settings for their TCP destination, and the
 * encoder settings for the MDC flag.
 */
package org.prinolor.movcli.arq.web.config;

public class LogstashLoggerCfg {
	/**
	 * For a name such as audit, the built appender is named logstash_audit.
	 */
	private String name;
	private LogstashAppenderCfg appender;
	private LogstashEncoderCfg encoder;

	public String getName() {
		return name;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public LogstashAppenderCfg getAppender() {
		return appender;
	}

	public void setAppender(final LogstashAppenderCfg appender) {
		this.appender = appender;
	}

	public LogstashEncoderCfg getEncoder() {
		return encoder;
	}

	public void setEncoder(final LogstashEncoderCfg encoder) {
		this.encoder = encoder;
	}
}
