/*
 * Maps each GameStatus ordinal to a case number: 1 for WAITING_ASSESSMENT, 2 for
 * WAITING_PRESCRIPTION and 0 for every other status.
 */
package com.cyravex.games.ui.list;

import com.cyravex.games.models.local.GameStatus;

public abstract class GameStatusSwitchMap
{
	public static final int[] $SwitchMap$com$cyravex$games$models$local$GameStatus;

	static {
		int[] map = new int[GameStatus.values().length];
		// A NoSuchFieldError for an absent constant is caught, which leaves that slot at 0.
		try {
			map[GameStatus.WAITING_ASSESSMENT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			map[GameStatus.WAITING_PRESCRIPTION.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$com$cyravex$games$models$local$GameStatus = map;
	}
}
