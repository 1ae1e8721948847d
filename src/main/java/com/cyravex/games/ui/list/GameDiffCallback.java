/*
 * Compares Game items two ways through one shared instance: v checks full equality of both games,
 * and w compares only their ids.
 */
package com.cyravex.games.ui.list;

import com.google.firebase.b;
import com.cyravex.games.models.local.Game;

import kotlin.jvm.internal.Intrinsics;

public final class GameDiffCallback extends b {
	public static final GameDiffCallback instance = new GameDiffCallback();

	@Override
	public final boolean v(Object oldItem, Object newItem) {
		return Intrinsics.areEqual((Game)oldItem, (Game)newItem);
	}

	@Override
	public final boolean w(Object oldItem, Object newItem) {
		return Intrinsics.areEqual(((Game)oldItem).getId(), ((Game)newItem).getId());
	}
}
