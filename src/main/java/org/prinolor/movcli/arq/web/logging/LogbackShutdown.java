/*
 * Stops the Logback logger context when Spring destroys this bean, so that appenders, including
 * the Logstash TCP ones built at startup, are stopped and release their resources.
 */
package org.prinolor.movcli.arq.web.logging;

import ch.qos.logback.classic.LoggerContext;

import javax.annotation.PreDestroy;

import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LogbackShutdown {

	@PreDestroy
	public void shutdown() {
		// The cast requires Logback to be the SLF4J binding; otherwise it throws
		// ClassCastException.
		final LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
		loggerContext.stop();
	}
}
