package com.zx.http;

public class LoggerAdapter implements LogHandler {

	public LogWriter logger;
	public boolean enabled;

	public LoggerAdapter(LogWriter logger) {
		this.enabled = true;
		this.logger = Preconditions.checkNotNull(logger);
	}

	@Override
	public boolean isLoggable(int level, String tag) {
		// Only high nibble 0 or 0x10 passes. For example, 0x13 is loggable while enabled, and 0x23
		// never is.
		int levelF0 = level & 240;
		if (levelF0 == 0 || levelF0 == 16) {
			return enabled;
		}
		return false;
	}

	@Override
	public void log(int level, String tag, String msg, Throwable t) {
		int levelF0 = level & 240;
		// Levels carrying flags in the high nibble are reduced to the low nibble.
		if (levelF0 != 0) {
			// For example, 0x13 is written as level 3.
			level = level & 15;
		}
		logger.write(level, tag, msg, t);
	}
}
