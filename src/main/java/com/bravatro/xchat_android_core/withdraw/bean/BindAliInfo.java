/*
 * Empty class with no fields or methods; instances carry only their type.
 */
package com.bravatro.xchat_android_core.withdraw.bean;

public class BindAliInfo {
}
