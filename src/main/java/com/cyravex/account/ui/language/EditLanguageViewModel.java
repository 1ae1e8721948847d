/*
 * Holds the language-edit screen's state: one LiveData for the chosen Language, reachable under
 * two fields, and a fixed list of selectable options.
 */
package com.cyravex.account.ui.language;

import androidx.lifecycle.MutableLiveData;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.player.models.local.Language;

import java.util.List;

public final class EditLanguageViewModel extends BaseViewModel {
    public final MutableLiveData<Language> mutableLanguages;
    public final MutableLiveData<Language> languages;
    public final List<Language> languageOptions;

    public EditLanguageViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        // Both fields point at this one object, so a value set through mutableLanguages is exactly
        // what observers of languages receive.
        MutableLiveData<Language> languagesLiveData = new MutableLiveData<>();
        this.mutableLanguages = languagesLiveData;
        this.languages = languagesLiveData;
        this.languageOptions = kotlin.collections.CollectionsKt.listOf(Language.French, Language.English, Language.German, Language.Italiano, Language.Spanish, Language.Other);
    }
}
