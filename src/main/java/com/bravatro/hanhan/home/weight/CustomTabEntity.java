/*
 * Contract for a tab item: it supplies a title and a selected-state icon string.
 */
package com.bravatro.hanhan.home.weight;

public interface CustomTabEntity {

    String getTabTitle();

    String getTabSelectedIcon();

}
