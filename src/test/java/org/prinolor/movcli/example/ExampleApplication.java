package org.prinolor.movcli.example;

import org.prinolor.movcli.arq.web.config.MovcliLoggersCfg;
import org.prinolor.movcli.arq.web.security.CustomerDetails;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;

/**
 * The library's example: an application that joins movcli-arq by component scan and ships each
 * program argument to Logstash, with the uuid of the customer named by the first argument in MDC.
 */
@SpringBootApplication(scanBasePackages = "org.prinolor.movcli.arq")
public class ExampleApplication {

	public static void main(String[] args) {
		final ConfigurableApplicationContext context = SpringApplication.run(ExampleApplication.class, args);
		// Needs at least one argument, or args[0] throws.
		final CustomerDetails customer = new CustomerDetails.CustomerDetailsBuilder(args[0]).build();
		MDC.put("customer", customer.getName());
		// Uses the first configured Logstash logger, so at least one movcli.logger.logstash entry
		// must exist.
		final Logger logger = LoggerFactory
				.getLogger(context.getBean(MovcliLoggersCfg.class).getLogstash().get(0).getName());
		for (String arg : args) {
			logger.info(arg);
		}
		// Closing the context closes the appenders' sockets.
		context.close();
	}
}
