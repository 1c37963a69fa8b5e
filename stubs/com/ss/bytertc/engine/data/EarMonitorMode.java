// Stand-in for ByteRTC / VolcEngine RTC (com.ss.bytertc.engine.data), which no registry serves: ear monitor switch.
package com.ss.bytertc.engine.data;

public enum EarMonitorMode {
    EAR_MONITOR_MODE_OFF, EAR_MONITOR_MODE_ON
}
