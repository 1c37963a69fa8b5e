/*
 * Empty marker interface with no methods for implementers to supply.
 */
package com.bravatro.hanhan.common;

public interface IBlockGiftDialog {
}
