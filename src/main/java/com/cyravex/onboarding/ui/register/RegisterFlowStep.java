/*
 * Empty interface with no members, so implementing it requires no methods.
 */
package com.cyravex.onboarding.ui.register;

public interface RegisterFlowStep {

}
