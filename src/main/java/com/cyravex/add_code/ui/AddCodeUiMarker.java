package com.cyravex.add_code.ui;

// Implemented by the fragment's generated component; see HiltViewBindingFragment.inject().
public interface AddCodeUiMarker {
}
