/*
 * Checks that a CustomerDetails built with a uuid and document fields returns the uuid, not the
 * document number, as its Principal name.
 */
package org.prinolor.movcli.arq.web.security;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.security.Principal;

import org.junit.jupiter.api.Test;

class CustomerDetailsTest {

	@Test
	void principalNameIsTheUuid() {
		final Principal principal = new CustomerDetails.CustomerDetailsBuilder("uuid-1").documentNumber("12345678")
				.documentType("DNI").country("PE").build();
		assertEquals("uuid-1", principal.getName());
	}
}
