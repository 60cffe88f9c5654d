/*
 * Collects event log entries as dotted strings in a synchronized list. The enabled setting is read
 * once from the EVENT_LOG_ENABLED flag at construction, so later flag changes do not affect an
 * existing buffer. appendEntry is the single place in this code that adds entries.
 */
package app.ads;

import android.text.TextUtils;

import androidx.fragment.app.a_2;

import com.google.android.gms.internal.ads.lj;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import time.Clock;

public final class EventLogBuffer
{
	/**
	 * Individual adds are synchronized on the list. Iterating over it still requires holding the
	 * list's lock.
	 */
	public final List<String> entries = Collections.synchronizedList(new ArrayList<>());
	public final Clock timeSource;
	public final lj settings;
	public final boolean enabled;
	public final LogReporter logSink;

  public EventLogBuffer(Clock timeSource, lj settings, LogReporter logSink)
  {
    this.timeSource = timeSource;
    this.settings = settings;
    Flag<Boolean> enabledFlag = Flags.EVENT_LOG_ENABLED;
    this.enabled = FlagRegistry.INSTANCE.reader.get(enabledFlag).booleanValue();
    this.logSink = logSink;
  }

	public static void appendEntry(EventLogBuffer buffer, String name, int index, long value, String suffix) {
    // Without a suffix the entry is name.index.value; for example, ("load", 2, 150, "") gives
    // "load.2.150". The +33 is only the initial capacity.
    StringBuilder builder = new StringBuilder(name.length() + 33);
    builder.append(name);
    builder.append(".");
    builder.append(index);
    builder.append(".");
    builder.append(value);
    String entry = builder.toString();
    // A suffix is appended with a dot only when it is neither null nor empty.
    if (!TextUtils.isEmpty(suffix)) {
      entry = a_2.a(new StringBuilder(String.valueOf(entry).length() + 1 + String.valueOf(suffix).length()), entry, ".", suffix);
    }

		buffer.entries.add(entry);
	}
}
