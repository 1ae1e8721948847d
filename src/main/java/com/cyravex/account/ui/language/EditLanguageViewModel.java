package com.cyravex.account.ui.language;

import androidx.lifecycle.l0;

import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_ui.viewmodels.BaseViewModel;
import com.cyravex.player.models.local.Language;

import java.util.List;

public final class EditLanguageViewModel extends BaseViewModel {
    public final l0 mutableLanguages;
    public final l0 languages;
    public final List languageOptions;

    public EditLanguageViewModel(ConnectivityChecker networkManager) {
        super(networkManager);
        l0 l0Var = new l0();
        this.mutableLanguages = l0Var;
        // languages is the same instance as mutableLanguages, so anything set through one is seen
        // through the other.
        this.languages = l0Var;
        // Options keep this order; Other is offered here but gets no number in the language
        // mappings.
        this.languageOptions = com.google.android.play.core.appupdate.b.i0(new Language[]{Language.French, Language.English, Language.German, Language.Italiano, Language.Spanish, Language.Other});
    }
}
