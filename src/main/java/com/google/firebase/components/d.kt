/*
 * One class serves several unrelated roles. X is a kind number fixed by the constructor, and Y
 * holds the object that role works on. Each method casts Y to the type it needs without checking
 * X, so calling a method on an instance of the wrong kind fails at the cast. The Bundle kind reads
 * notification fields through w, which resolves keys, and p, which parses JSON arrays; the other
 * readers build on these two and log and return null for malformed values. Other methods match
 * phone-number patterns, register a push token over Retrofit, write JSON, create Gson instances,
 * and turn Analytics events into Crashlytics breadcrumbs, while the companion forwards calls to
 * every timber tree.
 */
package com.google.firebase.components

import android.content.res.Resources
import android.graphics.Color
import android.net.Uri
import android.os.BaseBundle
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import androidx.camera.camera2.internal.l2
import com.google.android.gms.internal.measurement.l4
import com.cyravex.app.AppComponent
import com.cyravex.core_network.models.api.request.ApiModelNotificationRegistration
import com.cyravex.core_network.network.NetworkManager
import com.cyravex.core_network.network.interfaces.NotificationTokenApi
import java.io.IOException
import java.io.Writer
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.util.Arrays
import java.util.EnumSet
import java.util.LinkedHashSet
import java.util.MissingFormatArgumentException
import java.util.regex.Matcher
import okhttp3.t0
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

public class d : com.google.firebase.crashlytics.internal.analytics.b,
  com.google.firebase.crashlytics.internal.breadcrumbs.a,
  com.google.android.gms.tasks.a<Any?, Any?>,
  com.google.android.gms.tasks.h<Void, Boolean>,
  com.google.gson.internal.n<Any?> {
  /**
   * Kind number set by the constructors. o reads it to choose between building an EnumSet and
   * calling a constructor.
   */
  @JvmField
  public var X: Int = 0
  /**
   * Per-kind state that each method casts to the type it expects.
   */
  @JvmField
  public var Y: Any? = null

  /**
   * Kinds 9, 13 and 14 get a default Y; every other kind starts with null until a secondary
   * constructor sets it.
   */
  public constructor(kind: Int) {
    this.X = kind
    this.Y = when (kind) {
      9 -> com.google.android.material.navigation.i(0)
      13 -> LinkedHashSet<Any?>()
      14 -> ThreadLocal<Any?>()
      else -> null
    }
  }

  /**
   * Sets the kind and state directly, with no check that o1 suits i1.
   */
  public constructor(i1: Int, o1: Any?) {
    X = i1
    Y = o1
  }

  public constructor(i: AppComponent) : this(10) {
    Y = i
  }

  public constructor(c: NetworkManager) : this(11) {
    Y = c
  }

  /**
   * The argument is ignored, so Y stays the ThreadLocal created for kind 14.
   */
  public constructor(o: Any?) : this(14)

  /**
   * Copies the bundle's mappings, so later changes to the caller's bundle do not affect what the
   * readers see. A null bundle throws NullPointerException with the message data.
   */
  public constructor(bundle: Bundle?) : this(5) {
    if (bundle == null) {
      throw NullPointerException("data")
    }
    Y = Bundle(bundle)
  }

  public constructor(r: kotlinx.serialization.json.internal.r) : this(12) {
    Y = r
  }

  public constructor() : this(0) {
    Y = ComponentDiscoveryService::class.java
  }

  /**
   * An empty pattern string returns false at once. Otherwise the pattern from Y's b must match at
   * the start and then over the whole sequence. For example, [0-9]{3} against 1234 passes
   * lookingAt but fails matches, giving false.
   */
  public fun A(sequence: CharSequence, f1: com.google.i18n.phonenumbers.f): Boolean {
    val s: String = f1.Y
    if (s.length == 0) {
      return false
    }

    val regexPattern = Y as com.google.android.material.navigation.i
    val regexMatcher: Matcher = regexPattern.b(s).matcher(sequence)
    return if (regexMatcher.lookingAt()) regexMatcher.matches() else false
  }

  /**
   * Keeps only keys that start with google.c.a., plus from. For example, {google.c.a.c_id, from,
   * gcm.n.title} becomes {google.c.a.c_id, from}. The loop walks Y's key set and removes from the
   * copy, so it never changes the set it iterates.
   */
  public fun B(): Bundle {
    val bundle = Bundle(Y as Bundle)
    for (s in (Y as Bundle).keySet()) {
      if (!s.startsWith("google.c.a.") && s != "from") {
        bundle.remove(s)
      }
    }
    return bundle
  }

  /**
   * Builds the token API from Y's base URL, HTTP client and converter factory. It then sends
   * platform android, this device's id and token. A callback built from the manager, 2 and token
   * goes into a, and the result then has c and g applied with the scheduler e.c.
   */
  public fun C(token: String): io.reactivex.rxjava3.internal.operators.completable.e {
    val c1 = Y as NetworkManager
    val l1: l2 = c1.newRetrofitBuilder()
    l1.c(c1.apiConfig.baseUrl.toString())
    l1.f(c1.httpClient)
    l1.a(c1.converterFactory)
    val api = l1.e().b(NotificationTokenApi::class.java) as NotificationTokenApi
    val a1 = api.registerNotification(ApiModelNotificationRegistration("android", c1.deviceInfo.deviceId(), token))
    val c2 = androidx.room.rxjava3.c(c1, 2, token)
    val m_2 = kotlin.jvm.internal.k.m_2
    val l_2 = kotlin.jvm.internal.k.l_2
    val a2 = a1.a(m_2, m_2, c2, l_2, l_2, l_2)
    val c3 = io.reactivex.rxjava3.schedulers.e.c
    return a2.c(c3).g(c3).g(c3).c(c3)
  }

  /**
   * Y must hold an encoders.json.d. Its four fields and writer build an e, o1 is passed to h, j is
   * called, and e1.b is flushed last. IOException from any of these propagates to the caller.
   */
  @Throws(IOException::class)
  public fun j(writer: Writer, o1: Any?) {
    val d1 = Y as com.google.firebase.encoders.json.d
    val e1 = com.google.firebase.encoders.json.e(writer, d1.a, d1.b, d1.c, d1.d)
    e1.h(o1)
    e1.j()
    e1.b.flush()
  }

  /**
   * Ignores its input and returns l4.A(true) on every call.
   */
  public override fun k(o1: Void?): com.google.android.gms.tasks.q<Boolean> {
    return l4.A(true)
  }

  /**
   * Returns true for 1 or for true in any letter case. A missing value, or any other value, gives
   * false.
   */
  public fun l(s: String): Boolean {
    val s1 = w(s)
    return "1" == s1 || java.lang.Boolean.parseBoolean(s1)
  }

  /**
   * A missing or empty value gives null without logging. A value that does not parse, such as 12a,
   * is logged and also gives null.
   */
  public fun m(s: String): Int? {
    val s1 = w(s)
    if (!TextUtils.isEmpty(s1)) {
      try {
        return Integer.parseInt(s1)
      } catch (e1: NumberFormatException) {
        Log.w("NotificationParams", "Couldn't parse value of " + E(s) + "(" + s1 + ") into an int")
        return null
      }
    }
    return null
  }

  /**
   * Returns null for every task passed in.
   */
  public override fun n(i1: com.google.android.gms.tasks.i<Any?>): Any? {
    return null
  }

  /**
   * Kind 7 treats Y as the declared EnumSet type and returns an empty EnumSet of its element
   * class. Every other kind treats Y as a no-argument Constructor and invokes it.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun o(): Any? {
    return when (X) {
      7 -> {
        val type: Type? = Y as Type?
        if (type !is ParameterizedType) {
          throw com.google.gson.r("Invalid EnumSet type: " + (Y as Type).toString())
        }
        // Takes the single type argument, for example Foo from EnumSet<Foo>. A wildcard or
        // parameterized argument is not a Class and is rejected below.
        val elementType: Type = type.actualTypeArguments[0]
        if (elementType !is Class<*>) {
          throw com.google.gson.r("Invalid EnumSet type: " + (Y as Type).toString())
        }
        EnumSet.noneOf(elementType as Class<Nothing>)
      }
      else ->
        try {
          (Y as Constructor<*>).newInstance()
        } catch (e1: InstantiationException) {
          throw RuntimeException(
            "Failed to invoke constructor '" +
              com.google.gson.internal.reflect.c.b(Y as Constructor<*>) +
              "' with no args",
            e1
          )
        } catch (e1: InvocationTargetException) {
          // Rethrows with the constructor's own exception as the cause, rather than the reflective
          // wrapper.
          throw RuntimeException(
            "Failed to invoke constructor '" +
              com.google.gson.internal.reflect.c.b(Y as Constructor<*>) +
              "' with no args",
            e1.cause
          )
        } catch (e1: IllegalAccessException) {
          val a = com.google.gson.internal.reflect.c.a
          throw RuntimeException(
            "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
            e1
          )
        }
    }
  }

  /**
   * Missing, empty and malformed values all give null, but only the malformed case is logged; E
   * shortens the key in the log.
   */
  public fun p(s: String): JSONArray? {
    val s1 = w(s)
    if (!TextUtils.isEmpty(s1)) {
      try {
        return JSONArray(s1)
      } catch (e1: JSONException) {
        Log.w("NotificationParams", "Malformed JSON for key " + E(s) + ": " + s1 + ", falling back to default")
        return null
      }
    }
    return null
  }

  /**
   * Expects exactly three entries: a colour string and two ints. For example, ["#FF0000", 100,
   * 200] gives {-65536, 100, 200}. An unknown colour string makes parseColor throw
   * IllegalArgumentException, which is caught below.
   */
  public fun q(): IntArray? {
    val array = p("gcm.n.light_settings")
    if (array == null) {
      return null
    }
    val ints = IntArray(3)
    try {
      if (array.length() != 3) {
        throw JSONException("lightSettings don't have all three fields")
      }
      val parseColor = Color.parseColor(array.optString(0))
      // A colour that parses to -16777216 is rejected the same way: the value is logged and null
      // is returned.
      if (parseColor == -16777216) {
        throw IllegalArgumentException("Transparent color is invalid")
      }
      ints[0] = parseColor
      // optInt gives 0 for entries that are not numbers, so these two reads never throw.
      ints[1] = array.optInt(1)
      ints[2] = array.optInt(2)
      return ints
    } catch (e1: JSONException) {
      Log.w("NotificationParams", "LightSettings is invalid: " + array + ". Skipping setting LightSettings")
    } catch (e1: IllegalArgumentException) {
      Log.w(
        "NotificationParams",
        "LightSettings is invalid: " + array + ". " + e1.message + ". Skipping setting LightSettings"
      )
    }
    return null
  }

  /**
   * Prefers gcm.n.link_android and falls back to gcm.n.link only when the first is missing or
   * empty.
   */
  public fun r(): Uri? {
    var s = w("gcm.n.link_android")
    if (TextUtils.isEmpty(s)) {
      s = w("gcm.n.link")
    }
    if (!TextUtils.isEmpty(s)) {
      return Uri.parse(s)
    }
    return null
  }

  /**
   * Each entry of key_loc_args becomes its string form, so [1, "a"] gives {"1", "a"}. A missing or
   * malformed array gives null.
   */
  public fun s(s: String): Array<out Any?>? {
    val array = p(s + "_loc_args")
    if (array == null) {
      return null
    }
    val length = array.length()
    val ss = arrayOfNulls<String>(length)
    for (i1 in 0 until length) {
      ss[i1] = array.optString(i1)
    }
    return ss
  }

  /**
   * The suffixed key still goes through w, so the gcm.n. to gcm.notification. fallback applies to
   * it too.
   */
  public fun t(s: String): String? {
    return w(s + "_loc_key")
  }

  /**
   * Same rules as m, but parses a long from gcm.n.event_time.
   */
  public fun u(): Long? {
    val s = w("gcm.n.event_time")
    if (!TextUtils.isEmpty(s)) {
      try {
        return java.lang.Long.parseLong(s)
      } catch (e1: NumberFormatException) {
        Log.w(
          "NotificationParams",
          "Couldn't parse value of " + E("gcm.n.event_time") + "(" + s + ") into a long"
        )
        return null
      }
    }
    return null
  }

  /**
   * A direct value for s1 wins. Otherwise s1_loc_key names a string resource in package s,
   * formatted with s1_loc_args when present. A missing key, a missing resource or a missing format
   * argument ends in null.
   */
  public fun v(resources: Resources, s: String, s1: String): String? {
    val s2 = w(s1)
    if (!TextUtils.isEmpty(s2)) {
      return s2
    }
    val s3 = t(s1)
    if (!TextUtils.isEmpty(s3)) {
      val identifier = resources.getIdentifier(s3, "string", s)
      // getIdentifier returns 0 when no such resource exists.
      if (identifier == 0) {
        Log.w(
          "NotificationParams",
          E(s1 + "_loc_key") + " resource not found: " + s1 + " Default value will be used."
        )
      } else {
        val os = this.s(s1)
        // Without _loc_args the resource string is returned unformatted.
        if (os == null) {
          return resources.getString(identifier)
        }
        try {
          return resources.getString(identifier, *os)
        } catch (e1: MissingFormatArgumentException) {
          Log.w(
            "NotificationParams",
            "Missing format argument for " + E(s1) + ": " + Arrays.toString(os) +
              " Default value will be used.",
            e1
          )
        }
      }
    }
    return null
  }

  // Falls back to the "gcm.notification." form of a missing "gcm.n." key.
  public fun w(s: String): String? {
    // A key is rewritten only when it is absent, starts with gcm.n. and its rewritten form is
    // present. For example, a missing gcm.n.title with gcm.notification.title set reads the
    // latter.
    val bundle: BaseBundle = Y as Bundle
    var key = s
    if (!bundle.containsKey(key) && key.startsWith("gcm.n.")) {
      val s1: String = if (!key.startsWith("gcm.n.")) {
        key
      } else {
        key.replace("gcm.n.", "gcm.notification.")
      }
      if ((Y as Bundle).containsKey(s1)) {
        key = s1
      }
    }
    // getString returns null both for a missing key and for a value that is not a String.
    return bundle.getString(key)
  }

  /**
   * Needs at least two entries, so [0, 500] gives {0, 500} while [500] is logged and rejected.
   * Entries that are not numbers read as 0 through optLong.
   */
  public fun x(): LongArray? {
    val array = p("gcm.n.vibrate_timings")
    if (array == null) {
      return null
    }
    try {
      if (array.length() <= 1) {
        throw JSONException("vibrateTimings have invalid length")
      }
      val length = array.length()
      val ls = LongArray(length)
      for (i1 in 0 until length) {
        ls[i1] = array.optLong(i1)
      }
      return ls
    } catch (e1: JSONException) {
      Log.w(
        "NotificationParams",
        "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
      )
      return null
    } catch (e1: NumberFormatException) {
      Log.w(
        "NotificationParams",
        "User defined vibrateTimings is invalid: " + array + ". Skipping setting vibrateTimings."
      )
      return null
    }
  }

  /**
   * Synchronized on this instance, and Y must be the kind-13 set. Removing a route that is not in
   * the set changes nothing.
   */
  @Synchronized
  @Suppress("UNCHECKED_CAST")
  public fun c(route: t0) {
    (Y as MutableSet<Any?>).remove(route)
  }

  /**
   * Stores the receiver that b forwards to. Until this runs, Y holds whatever the constructor set.
   */
  public override fun a(p1: com.google.firebase.crashlytics.internal.common.p?) {
    Y = p1
    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
      Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null as Throwable?)
    }
  }

  /**
   * Events are dropped silently while no receiver is registered. Otherwise the event JSON,
   * prefixed with $A$:, and the milliseconds elapsed since a1.d are wrapped in an l and handed to
   * g.e.f.
   */
  public override fun b(bundle: Bundle, s: String) {
    val p1: com.google.firebase.crashlytics.internal.common.p? = Y as com.google.firebase.crashlytics.internal.common.p?
    if (p1 != null) {
      try {
        val s1 = "\$A\$:" + D(bundle, s)
        val a1: com.google.firebase.crashlytics.internal.common.r = p1.a
        val l1: Long = System.currentTimeMillis() - a1.d
        val g: com.google.firebase.crashlytics.internal.common.o = a1.g
        val l3 = com.google.firebase.crashlytics.internal.common.l(g, l1, s1)
        g.e.f(l3)
      } catch (e1: JSONException) {
        Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null as Throwable?)
      }
    }
  }

  public companion object {
    @JvmStatic
    @Throws(JSONException::class)
    public fun D(bundle: Bundle, s: String): String {
      val jSONObject = JSONObject()
      val jSONObject1 = JSONObject()
      for (s1 in bundle.keySet()) {
        jSONObject1.put(s1, bundle.get(s1))
      }
      jSONObject.put("name", s)
      jSONObject.put("parameters", jSONObject1)
      return jSONObject.toString()
    }

    @JvmStatic
    public fun E(s: String): String {
      // Shortens keys for log messages, so gcm.n.icon becomes icon, while other keys are returned
      // unchanged.
      return if (s.startsWith("gcm.n.")) s.substring("gcm.n.".length) else s
    }

    // Each of the following calls the same method once on every entry of timber.log.a.b.
    @JvmStatic
    public fun F(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        // Each tree gets its own copy of the arguments, so a tree that changes its array does not
        // affect the trees after it.
        val os = Arrays.copyOf(args, args.size)
        tree.F(*os)
      }
    }

    @JvmStatic
    public fun G() {
      for (tree in timber.log.a.b) {
        tree.G()
      }
    }

    @JvmStatic
    public fun H(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.H(*os)
      }
    }

    @JvmStatic
    public fun d(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.d(*os)
      }
    }

    @JvmStatic
    public fun e() {
      for (tree in timber.log.a.b) {
        tree.e()
      }
    }

    @JvmStatic
    public fun f(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.f(*os)
      }
    }

    @JvmStatic
    public fun g(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.g(*os)
      }
    }

    @JvmStatic
    public fun h() {
      for (tree in timber.log.a.b) {
        tree.h()
      }
    }

    @JvmStatic
    public fun i(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.i(*os)
      }
    }

    @JvmStatic
    public fun y(vararg args: Any?) {
      for (tree in timber.log.a.b) {
        val os = Arrays.copyOf(args, args.size)
        tree.y(*os)
      }
    }

    @JvmStatic
    public fun z(bundle: Bundle): Boolean {
      // True only when gcm.n.e or gcm.notification.e holds exactly the string 1. Unlike w, both
      // keys are checked directly, with no presence test.
      return java.lang.Boolean.valueOf(
        "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.n.e".replace("gcm.n.", "gcm.notification."))),
      )
    }
  }
}
