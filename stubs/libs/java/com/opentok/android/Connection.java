// Stand-in for com.opentok.android.Connection (OpenTok Android SDK): the registry serves only an old SDK.
package com.opentok.android;

public class Connection {
}
