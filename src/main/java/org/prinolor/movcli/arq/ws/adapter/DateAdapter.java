/*
 * Static date conversions for web-service types. Parsing delegates to the CXF runtime adapter.
 * Printing uses an ISO-8601 pattern with milliseconds and a zone offset, in America/Lima by
 * default.
 */
package org.prinolor.movcli.arq.ws.adapter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

import org.apache.cxf.xjc.runtime.DataTypeAdapter;

public class DateAdapter {

	public static Date parseDate(String val) {
		return DataTypeAdapter.parseDate(val);
	}

	public static String printDate(Date val) {
		// With the default zone the offset prints as -05:00.
		return printDate(val, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", "America/Lima");
	}

	public static String printDate(Date val, String timeZoneId) {
		return printDate(val, "yyyy-MM-dd'T'HH:mm:ss.SSSXXX", timeZoneId);
	}

	public static String printDate(Date val, String dateFormat, String timeZoneId) {
		// A new formatter is created on each call because SimpleDateFormat is not thread-safe and
		// these static methods can be called concurrently.
		SimpleDateFormat simpleDateFormat = new SimpleDateFormat(dateFormat);
		// For an unknown zone id, getTimeZone falls back to GMT, so the offset prints as Z.
		simpleDateFormat.setTimeZone(TimeZone.getTimeZone(timeZoneId));
		// A null date throws NullPointerException here.
		return simpleDateFormat.format(val.getTime());
	}
}
