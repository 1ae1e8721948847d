/*
 * Navigation action from the games list to the web view screen, holding the same four values as
 * GameFragmentArgs. b returns the fixed action id, and a packs the values into a Bundle under the
 * keys url, gameId, status and type, which GameFragmentArgs.fromBundle reads back. equals,
 * hashCode and toString work on the four values. actionId is left out of equals and hashCode
 * because every instance has the same one.
 */
package com.cyravex.games.ui.list;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.e0;

import com.cyravex.app.R;
import com.cyravex.games.models.local.GameStatus;
import com.cyravex.games.models.local.GameType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionGamesListDestToWebviewNavigation implements e0 {
	public final String url;

	public final String gameId;

	public final GameStatus status;

	public final GameType type;

	public final int actionId;

	public ActionGamesListDestToWebviewNavigation(String url, String gameId, GameStatus status, GameType type) {
		this.url = url;
		this.gameId = gameId;
		this.status = status;
		this.type = type;
		actionId = R.id.action_games_list_dest_to_webview_navigation;
	}

	@Override
	public final int b() {
		return actionId;
	}

	@Override
	public final Bundle a() {
		Bundle bundle1 = new Bundle();
		// url and gameId are written even when null; fromBundle later rejects a missing or null
		// url with IllegalArgumentException.
		bundle1.putString("url", url);
		bundle1.putString("gameId", gameId);
		// The bundle form is chosen by class: Parcelable first, then Serializable, else
		// UnsupportedOperationException. A null status is still written under the chosen form.
		if (Parcelable.class.isAssignableFrom(GameStatus.class)) {
			bundle1.putParcelable("status", status);
		} else if (Serializable.class.isAssignableFrom(GameStatus.class)) {
			bundle1.putSerializable("status", status);
		} else {
			throw new UnsupportedOperationException(GameStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		if (Parcelable.class.isAssignableFrom(GameType.class)) {
			bundle1.putParcelable("type", type);
		} else if (Serializable.class.isAssignableFrom(GameType.class)) {
			bundle1.putSerializable("type", type);
		} else {
			throw new UnsupportedOperationException(GameType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
		}
		return bundle1;
	}

	@Override
	public final boolean equals(Object object) {
		if (this == object) {
			return true;
		}
		if (!(object instanceof ActionGamesListDestToWebviewNavigation)) {
			return false;
		}
		ActionGamesListDestToWebviewNavigation actionGamesListDestToWebviewNavigation1 = (ActionGamesListDestToWebviewNavigation)object;
		if (!Intrinsics.areEqual(url, actionGamesListDestToWebviewNavigation1.url)) {
			return false;
		}
		if (!Intrinsics.areEqual(gameId, actionGamesListDestToWebviewNavigation1.gameId)) {
			return false;
		}
		if (status != actionGamesListDestToWebviewNavigation1.status) {
			return false;
		}
		return type == actionGamesListDestToWebviewNavigation1.type;
	}

	@Override
	public final int hashCode() {
		// Uses the same 31-multiplier scheme as GameFragmentArgs, with null fields counted as 0.
		// For url "a" and the rest null, ((97*31+0)*31+0)*31+0 gives 2889727.
		int i1 = url.hashCode();
		int i = gameId == null ? 0 : gameId.hashCode();
		i1 = i1 * 31 + i;
		i = status == null ? 0 : status.hashCode();
		i1 = i1 * 31 + i;
		GameType gameType1 = type;
		i1 = i1 * 31 + (gameType1 == null ? 0 : gameType1.hashCode());
		return i1;
	}

	@Override
	public final String toString() {
		return "ActionGamesListDestToWebviewNavigation(url=" + url + ", gameId=" + gameId + ", status=" + status + ", type=" + type + ")";
	}
}
