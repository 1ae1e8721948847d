package com.cyravex.games.ui.list;

import com.google.firebase.b;
import com.cyravex.games.models.local.Game;
import com.cyravex.onboarding.ui.register.NullChecks;

/**
 * A single shared instance is used; the class holds no state.
 */
public final class GameDiffCallback extends b {
	public static final GameDiffCallback instance = new GameDiffCallback();

	@Override
	public final boolean v(Object oldItem, Object newItem) {
		// v compares whole Game values, while w compares only their ids.
		return NullChecks.equalsNullSafe((Game)oldItem, (Game)newItem);
	}

	@Override
	public final boolean w(Object oldItem, Object newItem) {
		return NullChecks.equalsNullSafe(((Game)oldItem).getId(), ((Game)newItem).getId());
	}
}
