package com.belvalin.supervisor.activitys;

/**
 * Message Type Enum
 *
 */
public enum MessageTypes {
    /**
     * 空消息
     */
    NULL,
    /**
     * 业务指导消息
     */
    MESSAGE_BUSINESS_GUIDE
}
