/*
 * Formats a millisecond span as text in its largest nonzero unit, using string resources.
 */
package app.billing.flow

import android.content.Context
import com.ixsaro.words.R
import java.util.concurrent.TimeUnit

inline fun getPeriod(): Int {
    return 1000
}

/**
 * Days and hours are totals, not remainders, while minutes are within the hour: 5,400,000 ms gives
 * 0 days, hours 1, minutes 30; under a minute shows 0 minutes.
 */
fun formatDuration(context: Context, millis: Long): String {
    val years: Long = TimeUnit.MILLISECONDS.toDays(millis) / 365
    val days: Long = TimeUnit.MILLISECONDS.toDays(millis)
    val hours: Long = TimeUnit.MILLISECONDS.toHours(millis)
    val minutes: Long = (TimeUnit.MILLISECONDS.toMinutes(millis) -
            TimeUnit.HOURS.toMinutes(
                TimeUnit.MILLISECONDS.toHours(millis)
            ))

    return when {
        years > 0 -> context.getString(R.string.stats_time_years, years)
        days > 0 -> context.getString(R.string.stats_time_days, days)
        hours > 0 -> context.getString(R.string.stats_time_hours_minutes, hours, minutes)
        else -> context.getString(R.string.stats_time_minutes, minutes)
    }
}
