/*
 * Holds the per-logger flag that tells the Logstash encoder whether to include MDC entries.
 */
package org.prinolor.movcli.arq.web.config;

public class LogstashEncoderCfg {
	private boolean includeMDC;

	public boolean isIncludeMDC() {
		return includeMDC;
	}

	public void setIncludeMDC(boolean includeMDC) {
		this.includeMDC = includeMDC;
	}
}
