/*
 * Carries the four arguments of the game detail screen: a required url plus optional gameId,
 * status and type. toBundle and fromBundle use the same four keys, and
 * ActionGamesListDestToWebviewNavigation.a writes those keys too, so fromBundle can read a bundle
 * built on either side. equals, hashCode and toString cover all four fields, so two instances
 * holding the same values compare equal.
 */
package com.cyravex.games.ui.details;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.cyravex.games.models.local.GameStatus;
import com.cyravex.games.models.local.GameType;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GameFragmentArgs implements NavArgs {

    public final String url;
    public final String gameId;
    public final GameStatus status;
    public final GameType type;

    public GameFragmentArgs(String url, String gameId, GameStatus status, GameType type) {
        this.url = url;
        this.gameId = gameId;
        this.status = status;
        this.type = type;
    }

    /**
     * Used when only a url is known; gameId, status and type stay null, and toBundle writes them
     * as null.
     */
    public GameFragmentArgs(String url) {
        this(url, null, null, null);
    }

    /**
     * Writes the keys that fromBundle reads: status as Serializable, type as Parcelable.
     */
    public final Bundle toBundle() {
        Bundle result = new Bundle();
        result.putString("url", url);
        result.putString("gameId", gameId);
        result.putSerializable("status", status);
        result.putParcelable("type", type);
        return result;
    }

    /**
     * url must be present and non-null, or this throws IllegalArgumentException. gameId, status and
     * type are null when absent (the games list passes the url only).
     */
    public static final GameFragmentArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any typed read so the app's GameStatus and GameType values
        // can be restored from parcelled data.
        bundle.setClassLoader(GameFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("url")) {
            throw new IllegalArgumentException("Required argument \"url\" is missing and does not have an android:defaultValue");
        }
        String string = bundle.getString("url");
        if (string == null) {
            throw new IllegalArgumentException("Argument \"url\" is marked as non-null but was passed a null value.");
        }
        GameStatus status;
        String string2 = bundle.getString("gameId");
        // GameStatus must implement Parcelable or Serializable, or this throws
        // UnsupportedOperationException before anything is read; an enum always passes because
        // every enum is Serializable.
        if (!Parcelable.class.isAssignableFrom(GameStatus.class) && !Serializable.class.isAssignableFrom(GameStatus.class)) {
            throw new UnsupportedOperationException(GameStatus.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // bundle.get returns whichever form was stored, so a status written with putParcelable or
        // putSerializable reads back the same way; a missing key gives null, and a value of
        // another type throws ClassCastException.
        status = (GameStatus) bundle.get("status");
        if (!Parcelable.class.isAssignableFrom(GameType.class) && !Serializable.class.isAssignableFrom(GameType.class)) {
            throw new UnsupportedOperationException(GameType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        GameType type = (GameType) bundle.get("type");
        return new GameFragmentArgs(string, string2, status, type);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GameFragmentArgs)) {
            return false;
        }
        GameFragmentArgs other = (GameFragmentArgs) object;
        if (!Intrinsics.areEqual(url, other.url)) {
            return false;
        }
        if (!Intrinsics.areEqual(gameId, other.gameId)) {
            return false;
        }
        // status and type are compared by reference with ==, unlike url and gameId.
        if (status != other.status) {
            return false;
        }
        return type == other.type;
    }

    @Override
    public final int hashCode() {
        // url is hashed with no null check, so an instance built with a null url throws
        // NullPointerException here; null optional fields count as 0.
        int result = url.hashCode();
        result = 31 * result + (gameId != null ? gameId.hashCode() : 0);
        result = 31 * result + (status != null ? status.hashCode() : 0);
        result = 31 * result + (type != null ? type.hashCode() : 0);
        return result;
    }

    @Override
    public final String toString() {
        return "GameFragmentArgs(url=" + url + ", gameId=" + gameId + ", status=" + status + ", type=" + type + ")";
    }
}
