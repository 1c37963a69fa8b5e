/*
 * Sends analytics click and view events through UploadPointUtils, filling in the business module
 * and page name from overridable getters that default to empty strings. Enter and leave calls form
 * a pair: entering stores the current time for this implementer in a shared weak, synchronized
 * map, and leaving reports the milliseconds since that entry. A leave with no recorded entry
 * measures from enterTime instead.
 */
package com.bravatro.hanhan.base;

import android.util.Pair;

import com.bravatro.hanhan.utils.UploadPointUtils;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public interface IBuriedPoint {

    /**
     * As an interface field this is static and final, set once when the interface is initialized,
     * so every implementer shares one value rather than its own page's start.
     */
    long enterTime = System.currentTimeMillis();

    /**
     * Entry time recorded by each implementer when it reports entering its page.
     */
    Map<IBuriedPoint, Long> pageEnterTimes = Collections.synchronizedMap(new WeakHashMap<IBuriedPoint, Long>());

    /**
     * Unlike the other click overloads, this one passes no business module.
     */
    default void uploadClickEvent(String pageName, String fun, String customPrm) {
        UploadPointUtils.uploadClick(pageName, fun, customPrm);
    }

    default void uploadClickEvent(String pageName, String fun) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, fun);
    }

    default void uploadClickEvent(String funId) {
        uploadClickEvent(getPageName(), funId);
    }

    /**
     * The argument order here is fun then pageName, the reverse of the Map overload below.
     */
    default void uploadClickEvent(String fun, String pageName, Pair<String, String>... prm) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, fun, prm);
    }

    default void uploadClickEvent(String pageName, String fun, Map<String, String> params) {
        UploadPointUtils.uploadClick(getBusinessModule(), pageName, fun, params);
    }


    default void uploadClickEvent(String fun, Pair<String, String>... prm) {
        UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), fun, prm);
    }

    default void uploadClickEvent(String fun, Map<String, String> params) {
        UploadPointUtils.uploadClick(getBusinessModule(), getPageName(), fun, params);
    }

    default void uploadViewEvent(String pageName, String funId, long time) {
        UploadPointUtils.uploadView(getBusinessModule(), pageName, funId, time);
    }

    default void uploadViewEvent(String pageName, String eventId) {
        // A time of 0 marks a view event that carries no duration.
        uploadViewEvent(pageName, eventId, 0);
    }

    default void uploadViewEvent(String eventId) {
        uploadViewEvent(getPageName(), eventId, 0);
    }

    default void uploadViewEvent(String funId, long time) {
        uploadViewEvent(getPageName(), funId, time);
    }

    default String getBusinessModule() {
        return "";
    }

    default String getPageName() {
        return "";
    }

    default Pair<String, String> getRoomPair(String roomId) {
        return Pair.create("room_uid", roomId);
    }

    default void uploadEnterPageEvent(String pageId) {
        pageEnterTimes.put(this, System.currentTimeMillis());
        uploadViewEvent(pageId);
    }

    default void uploadEnterPageEvent() {
        uploadEnterPageEvent("open_page");
    }

    default void uploadLeavePageEvent(String pageId) {
        // Duration is measured from this page's own entry, falling back to the shared enterTime.
        Long pageEnter = pageEnterTimes.get(this);
        // The map entry isn't removed, so a later leave with no new enter measures from the same
        // start; e.g. entered at 1000 ms and left at 4500 ms reports 3500.
        uploadViewEvent(pageId, System.currentTimeMillis() - (pageEnter != null ? pageEnter : enterTime));
    }

    default void uploadLeavePageEvent() {
        uploadLeavePageEvent("leave_page");
    }
}
