package com.cyravex.profile.ui;

// Implemented by the generated component that injects the profile fragment.
public interface ProfileComponent {
}
