/*
 * Empty marker class; an instance carries meaning only through its type.
 */
package com.galvavia.event

class RefreshBlindCreditEvent {
}
