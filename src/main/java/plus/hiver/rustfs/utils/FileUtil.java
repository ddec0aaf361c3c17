/*
 * Works out whether a file stamped with a given time has passed its seven-day lifetime, and how
 * much of that lifetime is left as day, hour or minute text. A null time counts as not expired and
 * gives empty text.
 */
package plus.hiver.rustfs.utils;

import cn.hutool.core.date.DateField;
import cn.hutool.core.date.DateTime;
import cn.hutool.core.date.DateUnit;
import cn.hutool.core.date.DateUtil;

import java.util.Date;

/**
 * 临时文件过期时间计算
 */
public class FileUtil {

	// 文件自动删除时间(天)
	private static final Integer AUTO_DEL_DAY = 7;

	/**
	 * 文件是否过期
	 */
	public static Boolean isOvertime(Date time) {
		if (time == null) {
			return false;
		}
		// The comparison is strict, so a file exactly at its expiry instant is not yet overtime.
		return DateUtil.compare(DateUtil.date(), DateUtil.offset(time, DateField.DAY_OF_MONTH, AUTO_DEL_DAY)) > 0;
	}

	/**
	 * 获取剩余时间
	 * result: X天/X小时/X分
	 */
	public static String getRestTime(Date time) {
		if (time == null) {
			return "";
		}
		String text = "";
		DateTime now = DateUtil.date();
		DateTime expireTime = DateUtil.offset(time, DateField.DAY_OF_MONTH, AUTO_DEL_DAY);
		// between() gives an absolute difference, so a file already past its expiry shows 0分.
		if (now.isAfter(expireTime)) {
			return "0分";
		}
		Long hours = DateUtil.between(now, expireTime, DateUnit.HOUR);
		// Counts are truncated and then raised by one: 30 hours left gives 1 day plus 1, so "2天".
		if (hours > 24) {
			text = DateUtil.between(now, expireTime, DateUnit.DAY) + 1 + "天";
		} else if (hours > 1 && hours <= 24) {
			text = DateUtil.between(now, expireTime, DateUnit.HOUR) + 1 + "小时";
		} else {
			// Only reached with 0 or 1 whole hours left, so 90 minutes left gives "91分".
			text = DateUtil.between(now, expireTime, DateUnit.MINUTE) + 1 + "分";
		}
		return text;
	}
}
