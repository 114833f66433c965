/*
 * Binds the movcli.logger properties into a list of Logstash logger entries, each one a
 * LogstashLoggerCfg. LogstashAppenders receives this bean through its constructor and walks the
 * list once at startup.
 */
package org.prinolor.movcli.arq.web.config;

import java.util.ArrayList;
import java.util.List;

import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.context.annotation.Configuration;

@Configuration
@ConfigurationProperties(prefix = "movcli.logger")
public class MovcliLoggersCfg {
	/**
	 * Bound from movcli.logger.logstash; stays empty when no entries are configured.
	 */
	private List<LogstashLoggerCfg> logstash = new ArrayList<>();

	public List<LogstashLoggerCfg> getLogstash() {
		return logstash;
	}

	/**
	 * Replacing the list after LogstashAppenders.init has run does not change the appenders
	 * already attached.
	 */
	public void setLogstash(final List<LogstashLoggerCfg> logstash) {
		this.logstash = logstash;
	}
}
