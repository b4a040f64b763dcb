/*
 * Declares an empty interface, so implementing it adds no members or behaviour.
 */
package com.bralatra.kiosk.application;

public interface FragmentCModule {
}
