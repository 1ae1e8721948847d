package com.cyravex.account.ui.language;

// The fragment's generated component is cast to this type before injection
public interface EditLanguageComponent {
}
