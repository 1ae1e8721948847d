/*
 * View model for the game screen that adds no state or behaviour; its constructor passes all five
 * dependencies, in the same order, to WebViewModel.
 */
package com.cyravex.games.ui.details;

import com.google.android.material.navigation.i;
import com.cyravex.core_common.config.Configuration;
import com.cyravex.core_common.utils.ConnectivityChecker;
import com.cyravex.core_network.repositories.AuthRepository;
import com.cyravex.webview.WebViewModel;

public final class GameViewModel extends WebViewModel {

	public GameViewModel(
		AuthRepository authRepository,
		androidx.work.impl.model.h workDao,
		i navigation,
		Configuration configuration,
		ConnectivityChecker networkManager
	) {
		super(authRepository, workDao, navigation, configuration, networkManager);
	}
}
