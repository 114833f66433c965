/*
 * Checks that DateAdapter parses an xsd:dateTime and prints it in its default zone, in a named
 * zone, and in a given pattern.
 */
package org.prinolor.movcli.arq.ws.adapter;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Date;

import org.junit.jupiter.api.Test;

class DateAdapterTest {

	private static final String LIMA = "2020-01-02T03:04:05.678-05:00";

	@Test
	void parsesXsdDateTime() {
		assertEquals(1577952245678L, DateAdapter.parseDate(LIMA).getTime());
	}

	@Test
	void printsInLimaGivenZoneOrGivenFormatAndZone() {
		final Date date = new Date(1577952245678L);
		assertEquals(LIMA, DateAdapter.printDate(date));
		assertEquals("2020-01-02T09:04:05.678+01:00", DateAdapter.printDate(date, "Europe/Madrid"));
		// An unknown zone id gives 08:04, the UTC time, which is 03:04 at -05:00 plus five hours.
		assertEquals("02/01/2020 08:04", DateAdapter.printDate(date, "dd/MM/yyyy HH:mm", "No/Such_Zone"));
	}
}
