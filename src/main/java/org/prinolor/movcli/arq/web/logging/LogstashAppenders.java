/*
 * At startup, builds one Logstash TCP socket appender for each configured logstash entry and adds
 * it to the Logback logger of the same name, next to any appenders that logger already has. The
 * encoder and appender are bound to the shared Logback context, which LogbackShutdown later stops.
 */
package org.prinolor.movcli.arq.web.logging;

import ch.qos.logback.classic.Logger;
import ch.qos.logback.classic.LoggerContext;

import javax.annotation.PostConstruct;

import net.logstash.logback.appender.LogstashTcpSocketAppender;
import net.logstash.logback.encoder.LogstashEncoder;

import org.prinolor.movcli.arq.web.config.LogstashLoggerCfg;
import org.prinolor.movcli.arq.web.config.MovcliLoggersCfg;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

@Component
public class LogstashAppenders {

	private MovcliLoggersCfg movcliLoggers;
	
	/**
	 * Same cast as in LogbackShutdown: it fails with ClassCastException when Logback is not the
	 * SLF4J binding.
	 */
	private LoggerContext loggerContext = (LoggerContext) LoggerFactory.getILoggerFactory();
	
	public LogstashAppenders(MovcliLoggersCfg movcliLoggers) {
		this.movcliLoggers = movcliLoggers;
	}
	
	@PostConstruct
	public void init() {
		// Throws NullPointerException at startup if an entry lacks appender or encoder.
		for (LogstashLoggerCfg loggerCfg : movcliLoggers.getLogstash()) {
			final LogstashTcpSocketAppender logstashAppender = new LogstashTcpSocketAppender();
			logstashAppender.setName("logstash_" + loggerCfg.getName());
			logstashAppender.setContext(loggerContext);
			logstashAppender.addDestination(loggerCfg.getAppender().getDestination());

			final LogstashEncoder encoder = new LogstashEncoder();
			encoder.setContext(loggerContext);
			encoder.setIncludeMdc(loggerCfg.getEncoder().isIncludeMDC());
			// Leaves Logback context properties out of each JSON event.
			encoder.setIncludeContext(false);
			// The encoder is started before it is set on the appender, and the appender is started
			// only after its destination and encoder are set, because Logback does not write
			// events through an appender that has not been started.
			encoder.start();
			logstashAppender.setEncoder(encoder);

			logstashAppender.start();

			//Obtener el logger
			Logger logger = loggerContext.getLogger(loggerCfg.getName());
			//Agregamos el appender
			logger.addAppender(logstashAppender);
		}
	}
	
}
