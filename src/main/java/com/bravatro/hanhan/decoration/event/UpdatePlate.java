/*
 * Declares an empty type with no fields or methods, so only its class identity carries
 * information.
 */
package com.bravatro.hanhan.decoration.event;

public class UpdatePlate {
}
