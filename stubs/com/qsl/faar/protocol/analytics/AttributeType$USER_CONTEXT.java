// Stands in for the QSL/Gimbal protocol enum AttributeType.USER_CONTEXT (com.qsl.faar.*, not served), named
// by its binary name in app/analytics/upload/EventReporter.
package com.qsl.faar.protocol.analytics;

public enum AttributeType$USER_CONTEXT {
    IDENTIFIER
}
