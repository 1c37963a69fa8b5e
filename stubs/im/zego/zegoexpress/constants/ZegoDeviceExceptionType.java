// Stand-in for the Zego Express SDK (im.zego.zegoexpress.constants), which no registry serves: device exception kinds.
package im.zego.zegoexpress.constants;

public enum ZegoDeviceExceptionType {
    UNKNOWN, GENERIC, INVALID_ID, PERMISSION_NOT_GRANTED
}
