/*
 * Holds a date and time of day as six separate calendar field values with no time zone attached,
 * so the same wall-clock time can later be placed into any zone. Values come from a Calendar or
 * are passed in directly, are read back one at a time by Calendar field constant, and are rebuilt
 * into a Calendar by getCalendar.
 */
package com.pb.routing.common;

import java.util.Calendar;
import java.util.TimeZone;

public class LocalTime {

	private int m_year;
	/**
	 * Calendar.MONTH is copied in and set back unchanged, so this uses Calendar's zero-based
	 * numbering, for example 0 for January.
	 */
	private int m_month;
	private int m_date;
	private int m_hour;
	private int m_minute;
	private int m_second;
	
	public LocalTime() {
		this(Calendar.getInstance());
	}
	
	public LocalTime(int year, int month, int date, int hour, int minute, int second) {
		m_year = year;
		m_month = month;
		m_date = date;
		m_hour = hour;
		m_minute = minute;
		m_second = second;
	}

	public LocalTime(Calendar calendar) {
		this(calendar.get(Calendar.YEAR),
				 calendar.get(Calendar.MONTH),
				 calendar.get(Calendar.DATE),
				 calendar.get(Calendar.HOUR_OF_DAY),
				 calendar.get(Calendar.MINUTE),
				 calendar.get(Calendar.SECOND));
	}
	
	/**
	 * Only the six stored field constants are accepted; any other, such as Calendar.DAY_OF_WEEK,
	 * throws IllegalArgumentException.
	 */
	public int get (int field) {
		int value = 0;
		switch(field) {
			case Calendar.DATE:
				value = m_date;
				break;
			case Calendar.HOUR_OF_DAY:
				value = m_hour;
				break;
			case Calendar.MINUTE:
				value = m_minute;
				break;
			case Calendar.MONTH:
				value = m_month;
				break;
			case Calendar.SECOND:
				value = m_second;
				break;
			case Calendar.YEAR:
				value = m_year;
				break;
			default:
				throw new IllegalArgumentException();
		}

		return value;
	}

	/** 
	 * Returns a Calendar object in the specified time zone.
	 * @param timeZone the desired time zone
	 * @return the calendar
	 */
	public Calendar getCalendar(TimeZone timeZone) {
		// A null zone yields null instead of falling back to the default zone.
		if (timeZone == null) return null;

		Calendar result = Calendar.getInstance();

		// The zone is set before the fields, so they are read as wall time in that zone; 12:00 in
		// two zones gives instants that differ by their offset.
		result.setTimeZone(timeZone);
		result.set(Calendar.YEAR, m_year);
		result.set(Calendar.MONTH, m_month);
		result.set(Calendar.DATE, m_date);
		result.set(Calendar.HOUR_OF_DAY, m_hour);
		result.set(Calendar.MINUTE, m_minute);
		result.set(Calendar.SECOND, m_second);

		return result;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	public String toString() {
		StringBuffer buffer = new StringBuffer();
	
		buffer.append(getClass().toString());
		buffer.append("[year=");
		buffer.append(m_year);
		buffer.append(", month=");
		buffer.append(m_month);
		buffer.append(", date=");
		buffer.append(m_date);
		buffer.append(", hour of day=");
		buffer.append(m_hour);
		buffer.append(", minute=");
		buffer.append(m_minute);
		buffer.append(", second=");
		buffer.append(m_second);
		buffer.append(']');
	
		return buffer.toString();
	}
}
