/*
 * Has no members; HiltExplanationFragmentBase casts its generated component to this type.
 */
package com.cyravex.tracker.ui.pairing.external;

public interface ExternalPairingExplanationContract {
}
