/*
 * Declares an auction type with no fields or methods of its own.
 */
package com.bravatro.xchat_android_core.auction.bean

class AuctionBean {
}
