/*
 * Declares no fields or methods; an instance holds nothing beyond its type.
 */
package com.bravatro.xchat_android_core.room.auction.bean;

public class AuctionInfo {
}
