/*
 * Empty concrete subclass of the generated view-with-fragment component base.
 */
package com.bralatra.kiosk.application;

public final class ViewWithFragmentComponentImpl extends BaseApplication_HiltComponents.ViewWithFragmentC {
}
