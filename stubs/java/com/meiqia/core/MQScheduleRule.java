// Stand-in for the Meiqia customer service SDK (com.meiqia, not served by any registry): how a
// conversation is routed when the chosen agent or group is busy.
package com.meiqia.core;

public enum MQScheduleRule {
    REDIRECT_NONE,
    REDIRECT_GROUP,
    REDIRECT_ENTERPRISE
}
