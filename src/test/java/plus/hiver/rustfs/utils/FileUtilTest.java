/*
 * Checks FileUtil's expiry check and remaining-time text against file times set relative to the
 * clock, including null.
 */
package plus.hiver.rustfs.utils;

import org.junit.Test;

import java.util.Date;

import static org.junit.Assert.*;

public class FileUtilTest {

	/**
	 * 距过期还剩 minutes 分钟的文件时间
	 */
	private static Date left(double minutes) {
		// Offsets by seven days in minutes, so left(90.5) gives now minus 10079.5 minutes.
		return new Date(System.currentTimeMillis() + (long) ((minutes - 7 * 24 * 60) * 60000));
	}

	@Test
	public void isOvertime() {
		assertTrue(FileUtil.isOvertime(left(-12 * 60)));
		assertFalse(FileUtil.isOvertime(left(12 * 60)));
	}

	@Test
	public void getRestTime() {
		assertEquals("2天", FileUtil.getRestTime(left(30 * 60 + 30)));
		assertEquals("0分", FileUtil.getRestTime(left(-12 * 60)));
	}

	@Test
	public void getRestTimeInHoursAndMinutes() {
		assertEquals("25小时", FileUtil.getRestTime(left(24 * 60 + 30)));
		// The half minute is expected to show as a whole extra minute.
		assertEquals("91分", FileUtil.getRestTime(left(90.5)));
	}

	@Test
	public void nullTime() {
		assertFalse(FileUtil.isOvertime(null));
		assertEquals("", FileUtil.getRestTime(null));
	}
}
