/*
 * Event classes for refreshing home tabs, the end of a refresh, and upgrade audit mode.
 */
package com.bravatro.hanhan.home.event

interface IHomeEvent{
    class RecreationChildRefreshEvent(val tabId:Int)
    class RecreationChildRefreshFinishEvent
    class EntertainChildRefreshEvent(val tabId:Int)
    class AppUpgradesAuditModeEvent
}
