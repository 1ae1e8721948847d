/*
 * Single function object that picks one of several API-to-local-model conversions by its integer
 * kind, so one class serves games, shortcuts, messaging, player, address, program, questionnaire
 * and tracker responses. apply() switches on kind and either converts inline or forwards to
 * parseList, parsePlayer or parseTracker, which switch on kind again and so must agree with the
 * kind that routed to them. Single-object conversions check the parser result with k.a and wrap
 * either the model with o.c or the throwable with o.b, while list conversions drop items that
 * fail. Preconfigured instances for kinds 0 to 16 are exposed as constants.
 */
package com.cyravex.games.repositories;

import com.cyravex.games.models.api.response.ApiModelGame;
import com.cyravex.games.models.local.Game;
import com.cyravex.games.models.parser.GamesParser;
import com.cyravex.home.models.api.response.ApiModelShortcut;
import com.cyravex.home.models.local.Shortcut;
import com.cyravex.home.models.parser.ShortcutParser;
import com.cyravex.messaging.models.api.response.ApiModelConversation;
import com.cyravex.messaging.models.api.response.ApiModelConversationsList;
import com.cyravex.messaging.models.api.response.ApiModelMessage;
import com.cyravex.messaging.models.api.response.ApiModelUnreadCount;
import com.cyravex.messaging.models.api.response.ApiModelUser;
import com.cyravex.messaging.models.local.Conversation;
import com.cyravex.messaging.models.local.ConversationsList;
import com.cyravex.messaging.models.local.Message;
import com.cyravex.messaging.models.local.UnreadCount;
import com.cyravex.messaging.models.local.User;
import com.cyravex.messaging.models.parser.ConversationParser;
import com.cyravex.messaging.models.parser.ConversationsListParser;
import com.cyravex.messaging.models.parser.MessageParser;
import com.cyravex.messaging.models.parser.UnreadCountParser;
import com.cyravex.messaging.models.parser.UserParser;
import com.cyravex.onboarding.ui.register.SharedHelpers;
import com.cyravex.player.models.api.response.ApiModelPlayer;
import com.cyravex.player.models.local.Player;
import com.cyravex.player.models.parser.PlayerParser;
import com.cyravex.profile.models.api.response.ApiGouvModelAddressCollection;
import com.cyravex.profile.models.parser.GouvAddressCollectionParser;
import com.cyravex.program.models.api.response.ApiModelProgramDetails;
import com.cyravex.program.models.local.ProgramDetails;
import com.cyravex.program.models.parser.ProgramDetailsParser;
import com.cyravex.questionnaire.models.api.response.ApiModelQuestionnaireDetails;
import com.cyravex.questionnaire.models.local.QuestionnaireDetails;
import com.cyravex.questionnaire.models.parser.QuestionnaireDetailsParser;
import com.cyravex.tracker.models.api.response.ApiModelTracker;
import com.cyravex.tracker.models.local.Tracker;
import com.cyravex.tracker.models.parser.TrackerParser;
import com.cyravex.tracker.models.parser.TrackerProviderParser;

import io.reactivex.rxjava3.core.o;
import io.reactivex.rxjava3.functions.d;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.s;
import kotlin.j;
import kotlin.k;

public final class GamesMapper implements d {
    /**
     * Each constant fixes a kind for apply(); the input must match the type that kind's case casts
     * to, or the cast there throws ClassCastException.
     */
    public static final GamesMapper GAME_PARSE = new GamesMapper(0);
    public static final GamesMapper SHORTCUTS_PARSE = new GamesMapper(1);
    public static final GamesMapper ERROR_LOG = new GamesMapper(2);
    public static final GamesMapper MESSAGES_PARSE = new GamesMapper(3);
    public static final GamesMapper USERS_PARSE = new GamesMapper(4);
    public static final GamesMapper CONVERSATIONS_PARSE = new GamesMapper(5);
    public static final GamesMapper UNREAD_COUNT_PARSE = new GamesMapper(6);
    public static final GamesMapper CONVERSATION_PARSE = new GamesMapper(7);
    public static final GamesMapper PLAYER_PARSE = new GamesMapper(8);
    /**
     * Kind 9 takes the same path as kind 8: apply() sends both to parsePlayer, whose two branches
     * are identical.
     */
    public static final GamesMapper PLAYER_PARSE_ALT = new GamesMapper(9);
    public static final GamesMapper ADDRESS_PARSE = new GamesMapper(10);
    public static final GamesMapper PROGRAM_PARSE = new GamesMapper(11);
    public static final GamesMapper QUESTIONNAIRE_PARSE = new GamesMapper(12);
    public static final GamesMapper TRACKER_PARSE = new GamesMapper(13);
    public static final GamesMapper TRACKER_PROVIDER_PARSE = new GamesMapper(14);
    /**
     * Kinds 15 and 16 are routed like 14 and 13 but reach different branches. 15 falls to
     * parseList's default, which uses fromListOfApiModelTrackerModelUnsupported, while 16 reaches
     * parseTracker's default branch, which matches the kind 13 branch.
     */
    public static final GamesMapper TRACKER_PROVIDER_PARSE_ALT = new GamesMapper(15);
    public static final GamesMapper TRACKER_PARSE_ALT = new GamesMapper(16);

    // Selects which mapping apply() performs.
    public final int kind;

    /**
     * Any int is accepted: 17 makes apply() return its input and toString report IdentityFunction,
     * and any value with no case in apply() sends it to System.getProperty.
     */
    public GamesMapper(int kind) {
        this.kind = kind;
    }

    /**
     * Reached from apply() for kinds 13 and 16; both branches run the same steps, so the result
     * does not depend on which of the two kinds called it.
     */
    public final o parseTracker(ApiModelTracker apiModelTracker) {
        switch (kind) {
            case 13:
                {
                    SharedHelpers.checkNotNullParameter(apiModelTracker, "it");
                    // The parser returns a plain Object, and k.a of it is checked for null before
                    // that same Object is cast to Tracker, so the cast happens only on that path.
                    Object fromApiModel_IoAF18A = TrackerParser.INSTANCE.fromApiModel_IoAF18A(apiModelTracker);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Tracker) fromApiModel_IoAF18A) : o.b(error);
                }
            default:
                {
                    SharedHelpers.checkNotNullParameter(apiModelTracker, "it");
                    Object fromApiModel_IoAF18A = TrackerParser.INSTANCE.fromApiModel_IoAF18A(apiModelTracker);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Tracker) fromApiModel_IoAF18A) : o.b(error);
                }
        }
    }

    @Override
    public final Object apply(Object value) {
        // s.X is kept as the fallback value returned by kind 2, and by kind 10 when parsing fails.
        Object emptyList = s.X;
        switch (kind) {
            case 0:
                {
                    // Kinds 0, 5, 6, 7, 11 and 12 follow one pattern: null-check the input, parse
                    // once, then wrap the model with o.c or the throwable from k.a with o.b. A
                    // parse failure is therefore passed on through o.b instead of being thrown
                    // here.
                    ApiModelGame apiModelGame = (ApiModelGame) value;
                    SharedHelpers.checkNotNullParameter(apiModelGame, "it");
                    Object fromApiModel_IoAF18A = GamesParser.INSTANCE.fromApiModel_IoAF18A(apiModelGame);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Game) fromApiModel_IoAF18A) : o.b(error);
                }
            case 1:
                {
                    List list = (List) value;
                    SharedHelpers.checkNotNullParameter(list, "it");
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList<>();
                    // Each shortcut is parsed separately, and a result that is an instance of j is
                    // replaced by null and skipped, so one bad entry does not fail the batch.
                    // Example: three inputs where the second yields a j give a two-element list
                    // holding the first and third in input order, and an empty input gives an
                    // empty list.
                    for (ApiModelShortcut apiModelShortcut : (Iterable<ApiModelShortcut>) iterable) {
                        Object fromApiModel_IoAF18A = ShortcutParser.INSTANCE.fromApiModel_IoAF18A(apiModelShortcut);
                        if (fromApiModel_IoAF18A instanceof j) {
                            fromApiModel_IoAF18A = null;
                        }
                        Shortcut shortcut = (Shortcut) fromApiModel_IoAF18A;
                        if (shortcut != null) {
                            arrayList.add(shortcut);
                        }
                    }
                    // Unlike kinds 3 and 4, which return the bare list, the shortcut list is
                    // wrapped with o.c.
                    return o.c(arrayList);
                }
            case 2:
                {
                    // Kind 2 receives a Throwable rather than a response model. After the null
                    // check and a call to d.H with no arguments, it discards the throwable and
                    // returns s.X wrapped with o.c.
                    SharedHelpers.checkNotNullParameter((Throwable) value, "t");
                    com.google.firebase.components.d.H(new Object[0]);
                    return o.c(emptyList);
                }
            case 3:
                // Kinds 3, 4, 14 and 15 forward to parseList, which returns a plain List that is
                // not wrapped with o.c.
                return parseList((List) value);
            case 4:
                return parseList((List) value);
            case 5:
                {
                    ApiModelConversationsList apiModelConversationsList = (ApiModelConversationsList) value;
                    SharedHelpers.checkNotNullParameter(apiModelConversationsList, "it");
                    Object fromApiModel_IoAF18A = ConversationsListParser.INSTANCE.fromApiModel_IoAF18A(apiModelConversationsList);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((ConversationsList) fromApiModel_IoAF18A) : o.b(error);
                }
            case 6:
                {
                    ApiModelUnreadCount apiModelUnreadCount = (ApiModelUnreadCount) value;
                    SharedHelpers.checkNotNullParameter(apiModelUnreadCount, "it");
                    Object fromApiModel_IoAF18A = UnreadCountParser.INSTANCE.fromApiModel_IoAF18A(apiModelUnreadCount);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    // Only the count from the parsed UnreadCount is emitted, boxed as an Integer.
                    return error == null ? o.c(Integer.valueOf(((UnreadCount) fromApiModel_IoAF18A).getCount())) : o.b(error);
                }
            case 7:
                {
                    ApiModelConversation apiModelConversation = (ApiModelConversation) value;
                    SharedHelpers.checkNotNullParameter(apiModelConversation, "it");
                    Object fromApiModel_IoAF18A = ConversationParser.INSTANCE.fromApiModel_IoAF18A(apiModelConversation);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Conversation) fromApiModel_IoAF18A) : o.b(error);
                }
            case 8:
                // Kinds 8 and 9 forward to parsePlayer.
                return parsePlayer((ApiModelPlayer) value);
            case 9:
                return parsePlayer((ApiModelPlayer) value);
            case 10:
                {
                    // Kind 10 returns the List itself rather than wrapping it: unlike the other
                    // single-object kinds, no o.c or o.b is applied on either outcome.
                    ApiGouvModelAddressCollection apiGouvModelAddressCollection = (ApiGouvModelAddressCollection) value;
                    SharedHelpers.checkNotNullParameter(apiGouvModelAddressCollection, "it");
                    Object fromApiModel_IoAF18A = GouvAddressCollectionParser.INSTANCE.fromApiModel_IoAF18A(apiGouvModelAddressCollection);
                    // Falls back to an empty list when parsing fails.
                    return (List) (k.a(fromApiModel_IoAF18A) == null ? fromApiModel_IoAF18A : emptyList);
                }
            case 11:
                {
                    ApiModelProgramDetails apiModelProgramDetails = (ApiModelProgramDetails) value;
                    SharedHelpers.checkNotNullParameter(apiModelProgramDetails, "it");
                    Object fromApiModel_IoAF18A = ProgramDetailsParser.INSTANCE.fromApiModel_IoAF18A(apiModelProgramDetails);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((ProgramDetails) fromApiModel_IoAF18A) : o.b(error);
                }
            case 12:
                {
                    ApiModelQuestionnaireDetails apiModelQuestionnaireDetails = (ApiModelQuestionnaireDetails) value;
                    SharedHelpers.checkNotNullParameter(apiModelQuestionnaireDetails, "it");
                    Object fromApiModel_IoAF18A = QuestionnaireDetailsParser.INSTANCE.fromApiModel_IoAF18A(apiModelQuestionnaireDetails);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((QuestionnaireDetails) fromApiModel_IoAF18A) : o.b(error);
                }
            case 13:
                return parseTracker((ApiModelTracker) value);
            case 14:
                return parseList((List) value);
            case 15:
                return parseList((List) value);
            case 16:
                // Kind 16 lands in parseTracker's default branch, which runs the same steps as the
                // kind 13 branch.
                return parseTracker((ApiModelTracker) value);
            case 17:
                // Kind 17 returns the input unchanged; none of the constants above is built with
                // this kind.
                return value;
            default:
                // Any other kind treats the input as a String property key and returns
                // System.getProperty of it. That is null when the property is unset, and a
                // non-String input fails the cast.
                return System.getProperty((String) value);
        }
    }

    /**
     * Reached from apply() for kinds 8 and 9; the two branches are identical, parsing with
     * PlayerParser and wrapping the Player with o.c or the k.a throwable with o.b.
     */
    public final io.reactivex.rxjava3.core.s parsePlayer(ApiModelPlayer apiModelPlayer) {
        switch (kind) {
            case 8:
                {
                    SharedHelpers.checkNotNullParameter(apiModelPlayer, "it");
                    Object fromApiModel_IoAF18A = PlayerParser.INSTANCE.fromApiModel_IoAF18A(apiModelPlayer);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Player) fromApiModel_IoAF18A) : o.b(error);
                }
            default:
                {
                    SharedHelpers.checkNotNullParameter(apiModelPlayer, "it");
                    Object fromApiModel_IoAF18A = PlayerParser.INSTANCE.fromApiModel_IoAF18A(apiModelPlayer);
                    Throwable error = k.a(fromApiModel_IoAF18A);
                    return error == null ? o.c((Player) fromApiModel_IoAF18A) : o.b(error);
                }
        }
    }

    /**
     * Returns the converted list directly, with the parser chosen by kind. A kind other than 3, 4
     * or 14 still reaches the default tracker-model branch.
     */
    public final List parseList(List list) {
        switch (kind) {
            case 3:
                {
                    SharedHelpers.checkNotNullParameter(list, "it");
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList<>();
                    // Messages that parse to a j are dropped and the rest are kept in input order;
                    // kind 4 below does the same for users.
                    for (ApiModelMessage apiModelMessage : (Iterable<ApiModelMessage>) iterable) {
                        Object fromApiModel_IoAF18A = MessageParser.INSTANCE.fromApiModel_IoAF18A(apiModelMessage);
                        if (fromApiModel_IoAF18A instanceof j) {
                            fromApiModel_IoAF18A = null;
                        }
                        Message message = (Message) fromApiModel_IoAF18A;
                        if (message != null) {
                            arrayList.add(message);
                        }
                    }
                    return arrayList;
                }
            case 4:
                {
                    SharedHelpers.checkNotNullParameter(list, "it");
                    Iterable iterable = (Iterable) list;
                    ArrayList arrayList = new ArrayList<>();
                    for (ApiModelUser apiModelUser : (Iterable<ApiModelUser>) iterable) {
                        Object fromApiModel_IoAF18A = UserParser.INSTANCE.fromApiModel_IoAF18A(apiModelUser);
                        if (fromApiModel_IoAF18A instanceof j) {
                            fromApiModel_IoAF18A = null;
                        }
                        User user = (User) fromApiModel_IoAF18A;
                        if (user != null) {
                            arrayList.add(user);
                        }
                    }
                    return arrayList;
                }
            case 14:
                SharedHelpers.checkNotNullParameter(list, "it");
                // Kind 14 hands the whole list to the tracker provider parser in one call, so any
                // per-item failure handling is left to that parser rather than done here.
                return TrackerProviderParser.INSTANCE.fromListOfApiModelTrackerProvider(list);
            default:
                SharedHelpers.checkNotNullParameter(list, "it");
                // Kind 15, and any kind without its own case here, uses the unsupported-model
                // conversion.
                return TrackerProviderParser.INSTANCE.fromListOfApiModelTrackerModelUnsupported(list);
        }
    }

    /**
     * Only kind 17 has a readable name; every other kind uses Object's default class-and-hash
     * form.
     */
    @Override
    public final String toString() {
        switch (kind) {
            case 17:
                return "IdentityFunction";
            default:
                return super.toString();
        }
    }
}
